/*
 * Looks up one item string, given as command parameter "0", in the custom recipe file and reports
 * its universal matter and energy values to the calling player. Each line not starting with "#" is
 * split at its first two "?" characters into id, matter and energy, and a line counts only when
 * its id equals the item string exactly. A match produces three messages (id, energy, matter), no
 * match produces one "cannot be replicated" message, and a missing or empty parameter produces "No
 * Info!".
 */
package rennorio.mekanismmatter.procedures;

import rennorio.mekanismmatter.network.MekanismmatterModVariables;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.loading.FMLPaths;

public class GetReplicValuesProcedure {
	public static void execute(Entity entity, HashMap cmdparams) {
		if (entity == null || cmdparams == null)
			return;
		double uu = 0;
		double energy = 0;
		int firstquestionmark = 0;
		int secondquestionmark = 0;
		boolean firstqm = false;
		String itemstring = "";
		String recipeid = "";
		if (!(cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "").equals("")) {
			itemstring = (cmdparams.containsKey("0") ? cmdparams.get("0").toString() : "");
			File customrcps = new File(FMLPaths.GAMEDIR.get().toString() + MekanismmatterModVariables.configfolder, File.separator + MekanismmatterModVariables.configfilename);
			try {
				BufferedReader customrcpsReader = new BufferedReader(new FileReader(customrcps));
				String stringiterator = "";
				// Every matching line overwrites the values set by earlier ones, so the last match
				// in the file wins.
				while ((stringiterator = customrcpsReader.readLine()) != null) {
					if (!stringiterator.startsWith("#")) {
						firstqm = false;
						secondquestionmark = 0;
						// secondquestionmark is reset per line and stays 0 when the line has fewer
						// than two "?" characters, which the check below uses to skip that line.
						for (int index0 = 0; index0 < stringiterator.length(); index0++) {
							if (stringiterator.substring(index0, index0 + 1).equals("?")) {
								if (firstqm) {
									secondquestionmark = index0;
									break;
								} else {
									firstquestionmark = index0;
									firstqm = true;
								}
							}
						}
						if (secondquestionmark > 0 && itemstring.equals(stringiterator.substring(0, firstquestionmark))) {
							// Text that fails to parse becomes 0 before rounding; for
							// "stone?1?10000" the first "?" is at 5 and the second at 7, giving uu
							// 1 and energy 10000, printed as "10000.0 FE" because the rounded long
							// is stored back into a double.
							uu = Math.round(new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(stringiterator.substring(firstquestionmark + 1, secondquestionmark)));
							// Everything after the second "?" is parsed as one number, so a line
							// such as "a?1?2?3" yields energy 0.
							energy = Math.round(new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(stringiterator.substring(secondquestionmark + 1)));
							recipeid = stringiterator.substring(0, firstquestionmark);
						}
					}
				}
				customrcpsReader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// recipeid stays empty unless some line matched, which also covers a file that could
			// not be read.
			if (!recipeid.equals("")) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent(recipeid), false);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("Energy: " + energy + " FE"), false);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent("Universal Matter: " + uu + " mB"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(new TextComponent(itemstring + " cannot be replicated!"), false);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				_player.m_5661_(new TextComponent("No Info!"), false);
			}
		}
	}
}
