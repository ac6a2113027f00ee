/*
 * For a Player whose level's m_5776_ check is false, builds a TextComponent from the text form of
 * the stack returned by m_21205_ (ItemStack.f_41583_ for a non-living entity), minus everything up
 * to its first space, and passes it to m_5661_; a null entity does nothing.
 */
package rennorio.mekanismmatter.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GetIdMainHandProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
			_player.m_5661_(new TextComponent(new Object() {
				public String getId(ItemStack item) {
					String data = item + "";
					// drop the leading "<count> " of the stack's text form
					return data.substring(data.indexOf(" ") + 1);
				}
			}.getId((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_))), false);
		}
	}
}
