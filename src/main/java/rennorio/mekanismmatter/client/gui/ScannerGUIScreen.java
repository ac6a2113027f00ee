/*
 * Draws the scanner's container screen from live data of the block at the menu's x, y, z. It shows
 * a vertical energy bar from the Forge energy capability and two text lines from the "scann" and
 * "stored" tile-data tags. A slot image appears only while ScannerShowChestProcedure.execute
 * returns true. A single Scan button sends ScannerGUIButtonMessage index 0 with the position to
 * the server and runs the same handler on the client. Every value is read again on each draw.
 */
package rennorio.mekanismmatter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import rennorio.mekanismmatter.MekanismmatterMod;
import rennorio.mekanismmatter.network.ScannerGUIButtonMessage;
import rennorio.mekanismmatter.procedures.ScannerShowChestProcedure;
import rennorio.mekanismmatter.world.inventory.ScannerGUIMenu;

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

public class ScannerGUIScreen extends AbstractContainerScreen<ScannerGUIMenu> {
	private final static HashMap<String, Object> guistate = ScannerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the world, coordinates and player from the menu so all lookups hit the block the menu
	 * was opened for; 176 by 166 is the size used to draw the main texture.
	 */
	public ScannerGUIScreen(ScannerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mekanismmatter:textures/screens/scanner_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The outer monitor frame is drawn first, so the 76 by 50 inner image placed one pixel in
		// covers all of the 78 by 52 frame except a one-pixel border.
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/monitor_outer.png"));
		this.m_93133_(ms, this.f_97735_+48, this.f_97736_+15, 0, 0, 78, 52, 78, 52);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/inner_screen.png"));
		this.m_93133_(ms, this.f_97735_+49, this.f_97736_+16, 0, 0, 76, 50, 76, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/input.png"));
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/normal.png"));
		this.m_93133_(ms, this.f_97735_ + 57, this.f_97736_ + 45, 0, 0, 14, 14, 14, 14);


		// Stored energy is scaled to the 52-pixel bar by integer division before widening to
		// double: 50000 / 1923 = 26, and 100000 gives 52. No block entity or no capability leaves
		// 0, an empty bar.
		double energybar = new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity blockEntity = level.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> result.set(capability.getEnergyStored()));
				return result.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) / 1923;
		int energyLevel = (int) energybar;
		// Energy Bar
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/energybar_vertical.png"));
		this.m_93133_(ms, this.f_97735_ + 160, this.f_97736_ + 15, 0, 0, 6, 54, 6, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/vertical_power.png"));
		this.m_93133_(ms, this.f_97735_ + 161, this.f_97736_ + 16, 0, 0, 4, 52, 4, 52);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));
		// The gray patch of height 52 - energyLevel covers the power image from the top, leaving
		// energyLevel pixels at the bottom; at 26 the upper half is gray.
		this.m_93133_(ms, this.f_97735_ + 161, this.f_97736_ + 16, 0, 0, 4, 52 - energyLevel, 4, 52 - energyLevel);

		// The procedure is asked again on every frame, so the slot frame appears and disappears as
		// its result changes for this position.
		if (ScannerShowChestProcedure.execute(world, x, y, z)) {
			RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/slot_replication.png"));
			this.m_93133_(ms, this.f_97735_ + 55, this.f_97736_ + 43, 0, 0, 18, 18, 18, 18);
		}


		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. It is handled with the player's m_6915_ call, and
		// returning true keeps it from the parent; all other keys pass through.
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
		this.f_96547_.m_92883_(ms, "Inventory", 7, 72, -12829636);
		this.f_96547_.m_92883_(ms, "Scanner", 7, 4, -12829636);
		// Both lines read string tags straight from the block entity's tile data on each draw,
		// starting at x 51 just inside the inner screen. A missing block entity prints an empty
		// line.
		this.f_96547_.m_92883_(ms, "" + new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "scann"), 51, 17, -16711799);
		this.f_96547_.m_92883_(ms, "" + new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "stored"), 51, 27, -16711799);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set on m_90926_ in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is the only action here. It is sent to the server with the block position and
		// also given to handleButtonAction on the client with the same arguments, so the handler
		// runs on both sides.
		this.m_142416_(new Button(this.f_97735_ + 79, this.f_97736_ + 42, 40, 20, new TextComponent("Scan"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new ScannerGUIButtonMessage(0, x, y, z));
			ScannerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
