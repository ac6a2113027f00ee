/*
 * Checks whether the item in slot 0 of the block at the given position appears as an id in the
 * custom recipe file and records the answer in the block entity's tile data. The id is the stack's
 * text form with everything up to its first space removed, and each line not starting with "#" is
 * searched for that id enclosed in "?" marks. A match stores "replicatable" true and the id under
 * "item"; no match, or a file that cannot be read, stores "replicatable" false.
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.items.CapabilityItemHandler;

public class ScannerSlotContentChangeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean replicab = false;
		String itemid = new Object() {
			public String getId(ItemStack item) {
				String data = item + "";
				// drop the leading "<count> " of the stack's text form
				return data.substring(data.indexOf(" ") + 1);
			}
		}.getId(new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, new BlockPos(x, y, z), 0));
		File conf = new File(FMLPaths.GAMEDIR.get().toString() + MekanismmatterModVariables.configfolder, File.separator + MekanismmatterModVariables.configfilename);
		try {
			BufferedReader confReader = new BufferedReader(new FileReader(conf));
			String stringiterator = "";
			// Once replicab is true the remaining lines are still read but no longer checked.
			while ((stringiterator = confReader.readLine()) != null) {
				if (!stringiterator.startsWith("#") && !replicab) {
					// Prefixing the line with "?" lets the id match at its start: for id "stone"
					// and line "stone?1?10000" the key "?stone?" is found in "?stone?1?10000".
					if (new Object() {
						public double getRepeat(String key, String string) {
							double repeat = 0;
							int position = 0;
							for (int index0 = 0; index0 < string.length(); index0++) {
								// Counts every start position where the key fits, overlapping ones
								// included, and returns 0 for an empty key or a string shorter
								// than the key.
								if (position + key.length() > string.length() || key.equals("")) {
									break;
								}
								if (string.substring(position, position + key.length()).equals(key)) {
									repeat = repeat + 1;
								}
								position = position + 1;
							}
							return repeat;
						}
					}.getRepeat("?" + itemid + "?", "?" + stringiterator) > 0) {
						replicab = true;
					}
				}
			}
			confReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (replicab) {
			// Tile data is changed only where m_5776_ is false, and each change is followed by
			// m_7260_ on the unchanged state with flag 3 for that position.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128379_("replicatable", (true));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128359_("item", (itemid));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		} else {
			// The "item" entry is not cleared here, so the last replicable id stays stored
			// alongside "replicatable" false.
			if (!world.m_5776_()) {
				BlockPos _bp = new BlockPos(x, y, z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getTileData().m_128379_("replicatable", (false));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
