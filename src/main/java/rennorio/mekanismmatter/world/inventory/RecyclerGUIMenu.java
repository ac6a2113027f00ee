/*
 * Lays out the recycler's screen: slot 0 is the input the tick procedure consumes, slot 1 receives
 * its scrap, and the player inventory starts at y 166.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModMenus;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RecyclerGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public RecyclerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.RECYCLER_GUI, id, inv, extraData);
		addSlot(0, 48, 34, true);
		addSlot(1, 112, 34, false);
		addPlayerSlots(inv, 166);
	}
}
