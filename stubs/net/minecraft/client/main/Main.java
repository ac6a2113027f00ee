// Stand-in for Minecraft: starts the game with the mod, one world and one player, and plays the lines read from standard input.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static ServerLevel level;
	public static ServerPlayer player;
	private static Commands commands;

	public static void main(String[] args) throws Exception {
		Path gameDir = Path.of(".");
		for (int i = 0; i + 1 < args.length; i++)
			if (args[i].equals("--gameDir"))
				gameDir = Path.of(args[i + 1]);
		System.out.println("Loaded mod " + start(gameDir));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String shown = run(line);
			if (!shown.isEmpty())
				System.out.println(shown);
		}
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

	public static String run(String line) {
		String[] words = line.trim().split("\\s+");
		List<String> shown = new ArrayList<>();
		Minecraft minecraft = Minecraft.m_91087_();
		Screen screen = minecraft.f_91080_;
		try {
			if (line.startsWith("/")) {
				commands.m_82117_(player.m_20203_(), line.substring(1));
			} else if (words[0].equals("place")) {
				Block block = find(ForgeRegistries.BLOCKS, words[1]);
				level.m_7731_(pos(words, 2), block.m_49966_(), 3);
				shown.add("Placed " + block.getRegistryName() + " at " + pos(words, 2));
			} else if (words[0].equals("hold")) {
				Inventory inventory = player.m_150109_();
				inventory.m_6836_(inventory.f_35977_, new ItemStack(find(ForgeRegistries.ITEMS, words[1]), count(words, 2)));
				shown.add("Holding " + player.m_21205_());
			} else if (words[0].equals("use") && words.length == 4) {
				BlockState state = level.m_8055_(pos(words, 1));
				state.m_60734_().m_6227_(state, level, pos(words, 1), player, InteractionHand.MAIN_HAND, null);
			} else if (words[0].equals("use")) {
				player.m_21205_().m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
			} else if (words[0].equals("slot")) {
				Slot slot = player.f_36096_.f_38839_.get(Integer.parseInt(words[1]));
				Item item = find(ForgeRegistries.ITEMS, words[2]);
				ItemStack held = player.m_21205_();
				ItemStack stack = held.m_41720_() == item ? held.m_41777_() : new ItemStack(item, count(words, 3));
				if (!slot.m_5857_(stack)) {
					shown.add("Slot " + words[1] + " does not take " + stack);
				} else {
					if (held.m_41720_() == item)
						player.m_150109_().m_6836_(player.m_150109_().f_35977_, ItemStack.f_41583_);
					slot.m_5852_(stack);
					shown.add("Slot " + words[1] + ": " + slot.m_7993_());
				}
			} else if (words[0].equals("click")) {
				screen.buttons.get(Integer.parseInt(words[1])).m_5691_();
			} else if (words[0].equals("tick")) {
				for (int i = 0; i < count(words, 1); i++)
					level.tick();
			} else if (words[0].equals("screen")) {
				GuiComponent.drawn.clear();
				screen.m_6305_(new PoseStack(), 0, 0, 0);
				shown.add("[" + screen.m_96636_().m_6111_() + "]");
				shown.add(String.join(", ", GuiComponent.drawn.stream().filter(d -> d.startsWith("image")).toList()));
				shown.addAll(GuiComponent.drawn.stream().filter(d -> !d.startsWith("image")).toList());
			} else if (words[0].equals("close")) {
				screen.m_7933_(256, 0, 0);
			} else if (!line.isBlank()) {
				shown.add("Unknown action: " + words[0]);
			}
		} catch (RuntimeException e) {
			shown.add("Failed: " + e);
		}
		Inventory client = minecraft.f_91074_.m_150109_();
		for (int slot = 0; slot < client.m_6643_(); slot++)
			client.m_6836_(slot, player.m_150109_().m_8020_(slot));
		client.f_35977_ = player.m_150109_().f_35977_;
		if (minecraft.f_91080_ != screen && minecraft.f_91080_ != null)
			shown.add("Opened [" + minecraft.f_91080_.m_96636_().m_6111_() + "]");
		shown.addAll(player.chat);
		player.chat.clear();
		return String.join("\n", shown);
	}

	private static <V extends net.minecraftforge.registries.IForgeRegistryEntry<V>> V find(IForgeRegistry<V> registry, String name) {
		for (ResourceLocation key : registry.getKeys())
			if (key.toString().equals(name) || key.m_135815_().equals(name))
				return registry.getValue(key);
		throw new IllegalArgumentException("Unknown name: " + name);
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private static int count(String[] words, int at) {
		return words.length > at ? Integer.parseInt(words[at]) : 1;
	}
}
