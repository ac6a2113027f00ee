/*
 * Draws the client screen for the matter fabricator menu from the block position, level and player
 * copied out of the menu. Each frame it reads that block entity's data tags and fluid capability
 * to size a progress bar and a tank gauge, then stacks the other images on top. Status text
 * (progress, efcy, mode, tank) is read as string tags from the same block entity. A single button
 * sends message id 0 with the position to the server and also runs the same handler locally.
 */
package rennorio.mekanismmatter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import rennorio.mekanismmatter.MekanismmatterMod;
import rennorio.mekanismmatter.network.MatterFabricatorGUIButtonMessage;
import rennorio.mekanismmatter.world.inventory.MatterFabricatorGUIMenu;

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
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class MatterFabricatorGUIScreen extends AbstractContainerScreen<MatterFabricatorGUIMenu> {
	private static final HashMap<String, Object> guistate = MatterFabricatorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public MatterFabricatorGUIScreen(MatterFabricatorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 186;
	}

	private static final ResourceLocation texture = new ResourceLocation("mekanismmatter:textures/screens/matter_fabricator_gui.png");

	/**
	 * Calls m_7333_, then the superclass, then m_7025_ with the mouse position, so the last call's
	 * output comes after everything the superclass draws.
	 */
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
		// Every image below is bound to slot 0 and then drawn, and later draws cover earlier ones,
		// so the order of these steps sets the layering.
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/mass_fabricator_progressbar.png"));

		// The empty bar is 154 wide at offset (10, 90), and the fill goes one pixel inside it at
		// (11, 91).
		this.m_93133_(ms, this.f_97735_ + 10, this.f_97736_ + 90, 0, 0, 154, 10, 154, 10);

		// The double tag progress12 divided by 6.58 gives the fill width in pixels: a stored 658
		// gives 100, and 1013.32 gives 154, the full bar. With no block entity the -1 becomes
		// -0.15, which truncates to 0, so no fill is drawn.
		double progress = new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(this.world, new BlockPos(x, y, z), "progress12") / 6.58;

		int progressWidth = (int) progress;

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/bar_fill.png"));

		this.m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 91, 0, 0, progressWidth, 8, progressWidth, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/tank_holder_standart.png"));

		this.m_93133_(ms, this.f_97735_ + 151, this.f_97736_ + 17, 0, 0, 18, 60, 18, 60);

		// Amount in tank index 1 from the fluid capability, divided by 137.9 to get a height in
		// pixels: 4000 gives 29.0, so 29. The AtomicInteger lets the lambda set the result, and it
		// stays 0 when there is no block entity or capability.
		double liquid = new Object() {
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger _retval = new AtomicInteger(0);

				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> _retval.set(capability.getFluidInTank(tank).getAmount()));

				return _retval.get();
			}
		}.getFluidTankLevel(this.world, new BlockPos(x, y, z), 1) / 137.9;

		int liquidLevel = (int) liquid;

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/matterfill_full_58px.png"));

		// The gauge is drawn at full height, then gray covers it from the top by 58 minus the
		// fluid height, which leaves the filled part at the bottom. With 29 pixels of fluid, gray
		// covers the top 29 rows, and with 0 it covers all 58.
		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 18, 0, 0, 16, 58, 16, 58);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));

		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 18, 0, 0, 16, 58 - liquidLevel, 16, 58 - liquidLevel);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/standard.png"));

		this.m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 18, 0, 0, 16, 58, 16, 58);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/input.png"));

		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 37, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/inner_screen.png"));

		// monitor_outer is drawn after this at one pixel up and left and two pixels larger, so it
		// covers the whole inner_screen area.
		this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 23, 0, 0, 76, 50, 76, 50);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/monitor_outer.png"));

		this.m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 22, 0, 0, 78, 52, 78, 52);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/output.png"));

		this.m_93133_(ms, this.f_97735_ + 127, this.f_97736_ + 37, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/overlay_plus.png"));

		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ + 37, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and reports the key as handled without passing it on.
	 * Every other key goes to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "Matter Fabricator", 7, 7, -12829636);
		// The text comes from the string tag progress, which is separate from the double
		// progress12 that sizes the bar, so the two can disagree. With no block entity it shows
		// just the percent sign.
		this.f_96547_.m_92883_(poseStack, "Progress: " + (new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "progress")) + "%", 10, 78, -10066330);
		// This line and the next two print the tags efcy, mode and tank at x 45, 9 pixels apart
		// from y 24, inside the monitor area drawn at (43, 23).
		this.f_96547_.m_92883_(poseStack, "" + (new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "efcy")), 45, 24, -16711766);
		this.f_96547_.m_92883_(poseStack, "" + (new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "mode")), 45, 33, -16711766);
		this.f_96547_.m_92883_(poseStack, "" + (new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128461_(tag);
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "tank")), 45, 42, -16711766);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Sends button id 0 with the block position to the server, and also runs the handler
		// directly with the local player entity.
		this.m_142416_(new Button(this.f_97735_ + 45, this.f_97736_ + 51, 72, 20, new TextComponent("Switch Mode"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new MatterFabricatorGUIButtonMessage(0, x, y, z));
			MatterFabricatorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
