/*
 * Draws the replicator's container screen from live data of the block at the menu's x, y, z. On
 * each frame it reads fluid tank 1 and stored energy through Forge capabilities, and the
 * "storeduu", "neededuu", "itemname", "uu" and "energyneed" tile-data tags. It turns these into
 * bar heights, a progress width and text lines. Five buttons each send a
 * ReplicatorGUIButtonMessage with their index and the block position to the server, and run the
 * same handler on the client. Nothing is cached, so every value is looked up again on each draw.
 */
package rennorio.mekanismmatter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import rennorio.mekanismmatter.MekanismmatterMod;
import rennorio.mekanismmatter.network.ReplicatorGUIButtonMessage;
import rennorio.mekanismmatter.world.inventory.ReplicatorGUIMenu;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class ReplicatorGUIScreen extends AbstractContainerScreen<ReplicatorGUIMenu> {
	/**
	 * Same map object as ReplicatorGUIMenu.guistate, held as a static alias; nothing in this class
	 * reads it.
	 */
	private final static HashMap<String, Object> guistate = ReplicatorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the world, block coordinates and player from the menu, so every lookup below targets
	 * the block the menu was opened for. The 176 by 166 size is also what is passed when the main
	 * texture is drawn.
	 */
	public ReplicatorGUIScreen(ReplicatorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mekanismmatter:textures/screens/replicator_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the inherited pass and m_7025_ after it, so m_7025_ comes last in
		// the frame.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Every image below is a pair: a texture set on unit 0, then an m_93133_ call at an offset
		// from f_97735_ and f_97736_. Later pairs are drawn over earlier ones, so their order sets
		// the layering.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The anonymous helper reads tank 1, the second tank, of the block's fluid capability.
		// AtomicInteger lets the lambda store the amount, which stays 0 when there is no block
		// entity or no capability. Dividing by 137.9 scales the amount to the 58-pixel bar: 4000 /
		// 137.9 = 29.0, so 29 pixels show as filled.
		double liquid = new Object() {
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity blockEntity = level.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> result.set(capability.getFluidInTank(tank).getAmount()));
				return result.get();
			}
		}.getFluidTankLevel(world, new BlockPos(x, y, z), 1) / 137.9;
		// Energy is read the same way, but int / 19230 is integer division done before widening to
		// double, so the value is already whole. For example, 500000 / 19230 = 26, and 1000000
		// gives 52, the full 52-pixel bar.
		double energybar = new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity blockEntity = level.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> result.set(capability.getEnergyStored()));
				return result.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) / 19230;
		int liquidLevel = (int) liquid;
		int energyLevel = (int) energybar;
	    // Liquid
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/tank_holder_standart.png"));
		this.m_93133_(ms, this.f_97735_ + 7, this.f_97736_ + 13, 0, 0, 18, 60, 18, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/matterfill_full_58px.png"));
	    this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 14, 0, 0, 16, 58, 16, 58);

	    // The gray patch starts at the top of the full fill image and is 58 - liquidLevel tall, so
	    // it hides the empty part. With 29 filled, the top 29 pixels turn gray and the lower 29
	    // stay visible.
	    RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));
		this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 14, 0, 0, 16, 58 - liquidLevel, 16, 58 - liquidLevel);

		// standard.png goes over the fill and the gray patch, so it sits on top of the whole tank.
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/standard.png"));
		this.m_93133_(ms, this.f_97735_ + 8, this.f_97736_ + 14, 0, 0, 16, 58, 16, 58);
	    // Progress
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/replicator_bar.png"));
		// This is the 78 by 10 progress frame; the fill below starts one pixel in at +50, +71 and
		// is at most 76 by 8.
		this.m_93133_(ms, this.f_97735_ + 49, this.f_97736_ + 70, 0, 0, 78, 10, 78, 10);

		// Progress is storeduu / neededuu * 76, read as doubles from the block entity's tile data,
		// with the division done first. With 30 stored of 120 needed, 0.25 * 76 = 19 pixels. With
		// no block entity both lookups return -1, so the ratio is 1 and the bar is full.
		double progress = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "storeduu") / new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "neededuu") * 76;
		int progressWidth = (int)progress;
		// A stored amount above the requirement would run past the 76-pixel inner width, so the
		// width is capped: 150 of 120 gives 95, which is cut to 76.
		if (progressWidth > 76) { progressWidth = 76;};
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/replicator_barfill.png"));
		this.m_93133_(ms, this.f_97735_ + 50, this.f_97736_ + 71, 0, 0, progressWidth, 8, progressWidth, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/extra.png"));
		this.m_93133_(ms, this.f_97735_ + 133, this.f_97736_ + 63, 0, 0, 18, 18, 18, 18);
		
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/output.png"));
		this.m_93133_(ms, this.f_97735_ + 133, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/patterncard_slot.png"));
		this.m_93133_(ms, this.f_97735_ + 134, this.f_97736_ + 64, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/energybar_vertical.png"));
		this.m_93133_(ms, this.f_97735_ + 159, this.f_97736_ + 16, 0, 0, 6, 54, 6, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/vertical_power.png"));
		this.m_93133_(ms, this.f_97735_ + 160, this.f_97736_ + 17, 0, 0, 4, 52, 4, 52);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));
		// As with the tank, the gray patch of height 52 - energyLevel covers the power image from
		// the top, leaving energyLevel pixels visible at the bottom.
		this.m_93133_(ms, this.f_97735_ + 160, this.f_97736_ + 17, 0, 0, 4, 52 - energyLevel, 4, 52 - energyLevel);


		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/inner_screen.png"));
		this.m_93133_(ms, this.f_97735_ + 50, this.f_97736_ + 16, 0, 0, 76, 50, 76, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/monitor_outer.png"));
		this.m_93133_(ms, this.f_97735_ + 49, this.f_97736_ + 15, 0, 0, 78, 52, 78, 52);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/slot_replication.png"));
		this.m_93133_(ms, this.f_97735_ + 79, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/slot_replication.png"));
		this.m_93133_(ms, this.f_97735_ + 58, this.f_97736_ + 45, 0, 0, 18, 18, 18, 18);

	

		// Paired with the m_69478_ call at the top of this method.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. It is handled here with the player's m_6915_ call, and
		// returning true keeps it away from the inherited key handling. Every other key goes to
		// the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The three text lines come straight from the string tags "itemname", "uu" and
		// "energyneed", stacked 9 pixels apart at x 52 inside the monitor area. A missing block
		// entity prints an empty line.
		this.f_96547_.m_92883_(ms, "Replicator", 62, 4, -12829636);
		this.f_96547_.m_92883_(ms, "" + new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "itemname"), 52, 17, -16711774);
		this.f_96547_.m_92883_(ms, "" + new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "uu"), 52, 26, -16711774);
		this.f_96547_.m_92883_(ms, "" + new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "energyneed"), 52, 35, -16711774);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set on m_90926_ in m_7856_, so the two calls are paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The index (0 to 4) is all that tells the handler which action to take. It is sent to the
		// server with the block position and also passed to handleButtonAction on the client with
		// the same arguments, so the action runs on both sides. Indices 0 to 2 form the left
		// column, and 3 and 4 sit by the monitor slots.
		this.m_142416_(new Button(this.f_97735_ + 27, this.f_97736_ + 11, 20, 20, new TextComponent("§a▶"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ReplicatorGUIButtonMessage(0, x, y, z));
			ReplicatorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 27, this.f_97736_ + 33, 20, 20, new TextComponent("§b▶"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ReplicatorGUIButtonMessage(1, x, y, z));
			ReplicatorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 27, this.f_97736_ + 55, 20, 20, new TextComponent("§c⬛"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ReplicatorGUIButtonMessage(2, x, y, z));
			ReplicatorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 99, this.f_97736_ + 44, 20, 20, new TextComponent(">"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ReplicatorGUIButtonMessage(3, x, y, z));
			ReplicatorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 57, this.f_97736_ + 44, 20, 20, new TextComponent("<"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ReplicatorGUIButtonMessage(4, x, y, z));
			ReplicatorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}));
	}
}
