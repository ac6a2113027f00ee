/*
 * Base packet for a button press in a machine screen, carrying the button id and the block
 * position as four ints. Subclasses give the ButtonAction and call the decoding constructor;
 * handler runs that action on the main thread only when the sender's open menu is a MachineGUIMenu
 * at the same position.
 */
package rennorio.mekanismmatter.network;

import rennorio.mekanismmatter.world.inventory.MachineGUIMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public abstract class GUIButtonMessage {
	protected final int buttonID, x, y, z;
	private final ButtonAction action;

	protected GUIButtonMessage(ButtonAction action, int buttonID, int x, int y, int z) {
		this.action = action;
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected GUIButtonMessage(ButtonAction action, FriendlyByteBuf buffer) {
		// Reads in the order buffer writes: buttonID, x, y, z; both must change together.
		this(action, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public void buffer(FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	public void handler(Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// Presses naming a block other than the one whose menu is open are dropped, so a
			// button message for another fabricator leaves its mode unset.
			if (context.getSender().f_36096_ instanceof MachineGUIMenu menu && menu.x == x && menu.y == y && menu.z == z)
				action.handleButtonAction(context.getSender(), buttonID, x, y, z);
		});
		// Marked handled at once, whether or not the queued action ends up running.
		context.setPacketHandled(true);
	}

	protected interface ButtonAction {
		void handleButtonAction(Player entity, int buttonID, int x, int y, int z);
	}
}
