/*
 * Creates the seven menu types as static fields, collects them in a list while the class
 * initialises, and registers the whole list when the mod bus fires the menu registry event. Each
 * menu type wraps the factory that builds its container menu.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.world.inventory.AntimatterSynthesizerGUIMenu;
import rennorio.mekanismmatter.world.inventory.MatterAnalyzerGUIMenu;
import rennorio.mekanismmatter.world.inventory.MatterFabricatorGUIMenu;
import rennorio.mekanismmatter.world.inventory.PatternStorageGUIMenu;
import rennorio.mekanismmatter.world.inventory.RecyclerGUIMenu;
import rennorio.mekanismmatter.world.inventory.ReplicatorGUIMenu;
import rennorio.mekanismmatter.world.inventory.ScannerGUIMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MekanismmatterModMenus {
	/**
	 * Must stay declared above the menu fields: static fields initialise top to bottom, and
	 * register would otherwise add to a list that is still null.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();
	public static final MenuType<ScannerGUIMenu> SCANNER_GUI = register("scanner_gui", ScannerGUIMenu::new);
	public static final MenuType<MatterFabricatorGUIMenu> MATTER_FABRICATOR_GUI = register("matter_fabricator_gui", MatterFabricatorGUIMenu::new);
	public static final MenuType<PatternStorageGUIMenu> PATTERN_STORAGE_GUI = register("pattern_storage_gui", PatternStorageGUIMenu::new);
	public static final MenuType<RecyclerGUIMenu> RECYCLER_GUI = register("recycler_gui", RecyclerGUIMenu::new);
	public static final MenuType<MatterAnalyzerGUIMenu> MATTER_ANALYZER_GUI = register("matter_analyzer_gui", MatterAnalyzerGUIMenu::new);
	public static final MenuType<AntimatterSynthesizerGUIMenu> ANTIMATTER_SYNTHESIZER_GUI = register("antimatter_synthesizer_gui",
			AntimatterSynthesizerGUIMenu::new);
	public static final MenuType<ReplicatorGUIMenu> REPLICATOR_GUI = register("replicator_gui", ReplicatorGUIMenu::new);

	/**
	 * Sets the bare registry name and queues the type; nothing reaches the game registry until
	 * registerContainers runs.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<T>(containerFactory);
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		// Calling this static handler initialises the class first, so all seven entries are
		// already in the list when they are registered together.
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
