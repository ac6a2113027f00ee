/*
 * Lays out the scanner's screen with its scan slot 0 at (17, 34) and the player inventory starting
 * at y 166.
 */
package rennorio.mekanismmatter.world.inventory;

import rennorio.mekanismmatter.init.MekanismmatterModMenus;
import rennorio.mekanismmatter.procedures.ScannerSlotContentChangeProcedure;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.items.SlotItemHandler;

public class ScannerGUIMenu extends MachineGUIMenu {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ScannerGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MekanismmatterModMenus.SCANNER_GUI, id, inv, extraData);
		// The slot is built by hand so that its change callback can run
		// ScannerSlotContentChangeProcedure at the menu's position after the base handling.
		this.m_38897_(new SlotItemHandler(internal, 0, 17, 34) {
			@Override
			public void m_6654_() {
				super.m_6654_();
				ScannerSlotContentChangeProcedure.execute(world, x, y, z);
			}
		});
		addPlayerSlots(inv, 166);
	}
}
