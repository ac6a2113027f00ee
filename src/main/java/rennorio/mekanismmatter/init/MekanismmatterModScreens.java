/*
 * Pairs each of the mod's menu types from MekanismmatterModMenus with the screen class that draws
 * it. There are seven pairings, all made on the physical client during client setup.
 */
package rennorio.mekanismmatter.init;

import rennorio.mekanismmatter.client.gui.AntimatterSynthesizerGUIScreen;
import rennorio.mekanismmatter.client.gui.MatterAnalyzerGUIScreen;
import rennorio.mekanismmatter.client.gui.MatterFabricatorGUIScreen;
import rennorio.mekanismmatter.client.gui.PatternStorageGUIScreen;
import rennorio.mekanismmatter.client.gui.RecyclerGUIScreen;
import rennorio.mekanismmatter.client.gui.ReplicatorGUIScreen;
import rennorio.mekanismmatter.client.gui.ScannerGUIScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MekanismmatterModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the pairings on the main thread after the parallel setup stage rather
		// than on the setup thread itself.
		event.enqueueWork(() -> {
			// Each call binds a menu type to a screen constructor reference. A menu type with no
			// pairing here has no screen on the client when it opens.
			MenuScreens.m_96206_(MekanismmatterModMenus.SCANNER_GUI, ScannerGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.MATTER_FABRICATOR_GUI, MatterFabricatorGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.PATTERN_STORAGE_GUI, PatternStorageGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.RECYCLER_GUI, RecyclerGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.MATTER_ANALYZER_GUI, MatterAnalyzerGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.ANTIMATTER_SYNTHESIZER_GUI, AntimatterSynthesizerGUIScreen::new);
			MenuScreens.m_96206_(MekanismmatterModMenus.REPLICATOR_GUI, ReplicatorGUIScreen::new);
		});
	}
}
