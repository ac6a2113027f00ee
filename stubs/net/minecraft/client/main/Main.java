// Stand-in for Minecraft: starts the game and plays the lines read from standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Main {
	public static ServerLevel level;
	public static ServerPlayer player;
	private static Commands commands;

	/**
	 * Unlike Minecraft's launcher, which opens the game, this loads the mod from the --gameDir
	 * folder or the current one. It then plays each line from standard input and prints that
	 * line's output.
	 */
	public static void main(String[] args) throws Exception {
		int dir = List.of(args).indexOf("--gameDir") + 1;
		System.out.println("Loaded mod " + start(Path.of(dir > 0 ? args[dir] : ".")));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.print(run(line));
	}

	public static String start(Path gameDir) throws Exception {
		FMLPaths.loadAbsolutePaths(gameDir);
		String modId = ModLoader.loadMods();
		level = new ServerLevel();
		player = new ServerPlayer(level);
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.f_91073_ = new ClientLevel(level);
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, player);
		minecraft.m_91152_(null);
		commands = new Commands();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
		return modId;
	}

	/**
	 * Has no counterpart in Minecraft. It runs one slash command or one of place, hold, use, slot,
	 * click, tick, screen or close, then copies the server player's inventory to the client
	 * player. It returns the lines collected in player.chat, each ended by a newline.
	 */
	public static String run(String line) {
		String[] w = (line.trim() + " 1 1").split("\\s+");
		List<String> shown = player.chat;
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		Inventory inventory = player.m_150109_();
		ItemStack held = player.m_21205_();
		try {
			if (line.startsWith("/")) {
				commands.m_82117_(player.m_20203_(), line);
			} else if (w[0].equals("place")) {
				Block block = find(ForgeRegistries.BLOCKS, w[1]);
				level.m_7731_(pos(w, 2), block.m_49966_(), 3);
				shown.add("Placed " + block.getRegistryName() + " at " + pos(w, 2));
			} else if (w[0].equals("hold")) {
				inventory.m_6836_(inventory.f_35977_, new ItemStack(find(ForgeRegistries.ITEMS, w[1]), Integer.parseInt(w[2])));
				shown.add("Holding " + player.m_21205_());
			} else if (w[0].equals("use") && w.length > 5) {
				BlockState state = level.m_8055_(pos(w, 1));
				state.m_60734_().m_6227_(state, level, pos(w, 1), player, InteractionHand.MAIN_HAND, null);
			} else if (w[0].equals("use")) {
				held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
			} else if (w[0].equals("slot")) {
				Slot slot = player.f_36096_.f_38839_.get(Integer.parseInt(w[1]));
				boolean fromHand = held.m_41720_() == find(ForgeRegistries.ITEMS, w[2]);
				ItemStack stack = fromHand ? held : new ItemStack(find(ForgeRegistries.ITEMS, w[2]), Integer.parseInt(w[3]));
				if (slot.m_5857_(stack)) {
					slot.m_5852_(stack);
					if (fromHand)
						inventory.m_6836_(inventory.f_35977_, ItemStack.f_41583_);
				}
				shown.add("Slot " + w[1] + ": " + slot.m_7993_());
			} else if (w[0].equals("click")) {
				screen.buttons.get(Integer.parseInt(w[1])).m_5691_();
			} else if (w[0].equals("tick")) {
				for (int i = Integer.parseInt(w[1]); i > 0; i--)
					level.tick();
			} else if (w[0].equals("screen")) {
				GuiComponent.drawn.clear();
				screen.m_6305_(new PoseStack(), 0, 0, 0);
				shown.add("[" + screen.m_96636_().m_6111_() + "]");
				shown.addAll(GuiComponent.drawn);
			} else if (w[0].equals("close")) {
				screen.m_7933_(256, 0, 0);
			} else if (!line.isBlank()) {
				shown.add("Unknown action: " + w[0]);
			}
		} catch (RuntimeException e) {
			shown.add("Failed: " + e);
		}
		for (int slot = 0; slot < inventory.m_6643_(); slot++)
			minecraft.f_91074_.m_150109_().m_6836_(slot, inventory.m_8020_(slot));
		minecraft.f_91074_.m_150109_().f_35977_ = inventory.f_35977_;
		if (minecraft.f_91080_ != screen && minecraft.f_91080_ != null)
			shown.add(0, "Opened [" + minecraft.f_91080_.m_96636_().m_6111_() + "]");
		String text = String.join("\n", shown);
		shown.clear();
		return text.isEmpty() ? text : text + "\n";
	}

	private static <V extends IForgeRegistryEntry<V>> V find(IForgeRegistry<V> registry, String name) {
		for (ResourceLocation key : registry.getKeys())
			if (key.toString().equals(name) || key.m_135815_().equals(name))
				return registry.getValue(key);
		throw new IllegalArgumentException("Unknown name: " + name);
	}

	private static BlockPos pos(String[] w, int from) {
		return new BlockPos(Integer.parseInt(w[from]), Integer.parseInt(w[from + 1]), Integer.parseInt(w[from + 2]));
	}
}
