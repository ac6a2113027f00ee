/*
 * Registers the mekansimmatter command, which accepts only sources passing the requires check at
 * level 4. It takes one message argument named action and then calls OnlineUpdateProcedure.
 */
package rennorio.mekanismmatter.command;

import rennorio.mekanismmatter.procedures.OnlineUpdateProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MekansimmatterCMDCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("mekansimmatter")
						.requires(s -> s.m_6761_(4))
						.then(Commands.m_82129_("action", MessageArgument.m_96832_()).executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null)
								entity = FakePlayerFactory.getMinecraft(world);
							// Any action text leads to the same call, since the procedure takes no
							// arguments.
							OnlineUpdateProcedure.execute();
							return 0;
						})));
	}
}
