/*
 * Holds mod-wide settings as public, mutable static fields with built-in defaults, so any code can
 * read or overwrite them. A common-setup handler is registered on the mod event bus, but its body
 * is empty, so these defaults stand unless other code assigns the fields.
 */
package rennorio.mekanismmatter.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MekanismmatterModVariables {
    public static String configfolder = "/config/mekanismmatter";
	public static String configfilename = "customrecipes.cfg";
	public static double uuvalue = 25000000.0;
	public static double scannerspeed = 1000.0;
	public static double recyclerspeed = 100.0;
	public static double antimattervalue = 1000.0;

    @SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		
    }
}
