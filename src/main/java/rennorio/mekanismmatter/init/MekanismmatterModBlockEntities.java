/*
 * Declares the mod's block entity types in a Forge deferred register under the mekanismmatter
 * namespace. Each type pairs a block from MekanismmatterModBlocks with a block entity constructor
 * reference. Entries are created only once REGISTRY is registered on the mod event bus.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.block.entity.AntimatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.block.entity.CreativeGeneratorBlockEntity;
import rennorio.mekanismmatter.block.entity.MatterAnalyzerBlockEntity;
import rennorio.mekanismmatter.block.entity.MatterFabricatorBlockEntity;
import rennorio.mekanismmatter.block.entity.MatterSynthesizerBlockEntity;
import rennorio.mekanismmatter.block.entity.RecyclerBlockEntity;
import rennorio.mekanismmatter.block.entity.ScannerBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MekanismmatterModBlockEntities {
	/**
	 * The fields below call register while the class initialises, in declaration order, so this
	 * field must stay first or REGISTRY would still be null when they run.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "mekanismmatter");
	/**
	 * Each registry name matches the name its block has in MekanismmatterModBlocks;
	 * matter_fabricator is used for both the block and its block entity type.
	 */
	public static final RegistryObject<BlockEntityType<?>> MATTER_FABRICATOR = register("matter_fabricator", MekanismmatterModBlocks.MATTER_FABRICATOR,
			MatterFabricatorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RECYCLER = register("recycler", MekanismmatterModBlocks.RECYCLER,
			RecyclerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> SCANNER = register("scanner", MekanismmatterModBlocks.SCANNER,
			ScannerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MATTER_ANALYZER = register("matter_analyzer", MekanismmatterModBlocks.MATTER_ANALYZER,
			MatterAnalyzerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> MATTER_SYNTHESIZER = register("matter_synthesizer", MekanismmatterModBlocks.MATTER_SYNTHESIZER,
			MatterSynthesizerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ANTIMATTER_SYNTHESIZER = register("antimatter_synthesizer", MekanismmatterModBlocks.ANTIMATTER_SYNTHESIZER,
			AntimatterSynthesizerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CREATIVE_GENERATOR = register("creative_generator",
			MekanismmatterModBlocks.CREATIVE_GENERATOR, CreativeGeneratorBlockEntity::new);

	/**
	 * Captures the block's RegistryObject and the constructor now but uses them only inside the
	 * supplier. Forge calls that supplier when it fills the block entity registry.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block,
			BlockEntityType.BlockEntitySupplier<?> supplier) {
		// block.get() runs only inside this lambda, so the block is looked up after the block
		// registry has been filled, not while this class initialises.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
