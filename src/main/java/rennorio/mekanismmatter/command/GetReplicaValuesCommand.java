/*
 * Registers getreplicavalues, which runs with or without trailing text. Both branches pick an
 * entity the same way, falling back to a fake player. Both build the same map from the
 * whitespace-separated words of the raw input and pass it to GetReplicValuesProcedure.
 */
package rennorio.mekanismmatter.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import rennorio.mekanismmatter.procedures.GetReplicValuesProcedure;

import java.util.HashMap;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetReplicaValuesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("getreplicavalues")
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							HashMap<String, String> cmdparams = new HashMap<>();
							// index0 starts at -1 so the first token, the command name, is skipped
							// and later tokens are keyed "0", "1" and so on. For example,
							// "getreplicavalues iron 64" gives {"0":"iron","1":"64"}.
							int index0 = -1;
							for (String param : arguments.getInput().split("\\s+")) {
								if (index0 >= 0) {
									cmdparams.put(Integer.toString(index0), param);
								}
								index0++;
							}
							GetReplicValuesProcedure.execute(entity, cmdparams);
							return 0;
						}))
						.executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							HashMap<String, String> cmdparams = new HashMap<>();
							int index0 = -1;
							for (String param : arguments.getInput().split("\\s+")) {
								if (index0 >= 0) {
									cmdparams.put(Integer.toString(index0), param);
								}
								index0++;
							}
							GetReplicValuesProcedure.execute(entity, cmdparams);
							return 0;
						}));
	}
}
