/*
 * Sets up the mod when it is constructed: loads the creative tabs, attaches the block, item, fluid
 * and block entity registries to the mod event bus, and registers the four GUI button messages on
 * one shared network channel. Each message type is written by its buffer method, read back by its
 * buffer constructor and processed by its handler.
 */
package rennorio.mekanismmatter;

import rennorio.mekanismmatter.init.MekanismmatterModBlockEntities;
import rennorio.mekanismmatter.init.MekanismmatterModBlocks;
import rennorio.mekanismmatter.init.MekanismmatterModFluids;
import rennorio.mekanismmatter.init.MekanismmatterModItems;
import rennorio.mekanismmatter.init.MekanismmatterModTabs;
import rennorio.mekanismmatter.network.AntimatterSynthesizerGUIButtonMessage;
import rennorio.mekanismmatter.network.MatterFabricatorGUIButtonMessage;
import rennorio.mekanismmatter.network.ReplicatorGUIButtonMessage;
import rennorio.mekanismmatter.network.ScannerGUIButtonMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mekanismmatter")
public class MekanismmatterMod {
	public static final String MODID = "mekanismmatter";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server both accept only the exact string "1", so a peer announcing any other
	 * protocol version is refused this channel.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public MekanismmatterMod() {
		MekanismmatterModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MekanismmatterModBlocks.REGISTRY.register(bus);
		MekanismmatterModItems.REGISTRY.register(bus);
		MekanismmatterModFluids.REGISTRY.register(bus);
		MekanismmatterModBlockEntities.REGISTRY.register(bus);
		// The discriminators 0 to 3 must be unique on this channel and must match on both sides,
		// because they tell the receiver which message type a packet holds.
		PACKET_HANDLER.registerMessage(0, ScannerGUIButtonMessage.class, ScannerGUIButtonMessage::buffer, ScannerGUIButtonMessage::new, ScannerGUIButtonMessage::handler);
		PACKET_HANDLER.registerMessage(1, ReplicatorGUIButtonMessage.class, ReplicatorGUIButtonMessage::buffer, ReplicatorGUIButtonMessage::new,
				ReplicatorGUIButtonMessage::handler);
		PACKET_HANDLER.registerMessage(2, MatterFabricatorGUIButtonMessage.class, MatterFabricatorGUIButtonMessage::buffer, MatterFabricatorGUIButtonMessage::new,
				MatterFabricatorGUIButtonMessage::handler);
		PACKET_HANDLER.registerMessage(3, AntimatterSynthesizerGUIButtonMessage.class, AntimatterSynthesizerGUIButtonMessage::buffer,
				AntimatterSynthesizerGUIButtonMessage::new, AntimatterSynthesizerGUIButtonMessage::handler);
	}
}
