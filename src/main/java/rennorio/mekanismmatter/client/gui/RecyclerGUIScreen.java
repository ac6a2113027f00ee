/*
 * Draws the client screen for the recycler menu. Each frame it reads two values from the block at
 * the menu's position: stored energy from the energy capability, which sizes a vertical power
 * gauge, and the double tag recycprocess, which is scaled by the shared recyclerspeed value to
 * size a horizontal progress bar. Slot images and icons are then drawn over the background. Two
 * fixed labels, a key handler and an open/close flag on f_91068_ complete the screen.
 */
package rennorio.mekanismmatter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import rennorio.mekanismmatter.network.MekanismmatterModVariables;
import rennorio.mekanismmatter.world.inventory.RecyclerGUIMenu;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class RecyclerGUIScreen extends AbstractContainerScreen<RecyclerGUIMenu> {
	private static final HashMap<String, Object> guistate = RecyclerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public RecyclerGUIScreen(RecyclerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("mekanismmatter:textures/screens/recycler_gui.png");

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

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/energybar_vertical.png"));

		this.m_93133_(ms, this.f_97735_ + 159, this.f_97736_ + 14, 0, 0, 6, 54, 6, 54);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/vertical_power.png"));

		this.m_93133_(ms, this.f_97735_ + 160, this.f_97736_ + 15, 0, 0, 4, 52, 4, 52);

		// Integer division of the stored energy by 1923 gives the filled height in pixels: 50000
		// gives 26 and 100000 gives 52, the full gauge. With no block entity or capability the
		// result is 0.
		int energyLevel = new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger _retval = new AtomicInteger(0);

				BlockEntity _ent = level.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> _retval.set(capability.getEnergyStored()));

				return _retval.get();
			}
		}.getEnergyStored(this.world, new BlockPos(x, y, z)) / 1923;

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));

		// Gray covers the 52-tall power image from the top by 52 minus the energy height, so the
		// level shows at the bottom. With 26, the top 26 rows are gray, and with 0 the whole gauge
		// is gray.
		this.m_93133_(ms, this.f_97735_ + 160, this.f_97736_ + 15, 0, 0, 4, 52 - energyLevel, 4, 52 - energyLevel);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/bar.png"));

		this.m_93133_(ms, this.f_97735_ + 75, this.f_97736_ + 37, 0, 0, 25, 9, 25, 9);

		// recycprocess divided by recyclerspeed, times 23, gives the fill width. For example, 10
		// over 20 gives 0.5, times 23 is 11.5, so 11 pixels. When the two values are equal it
		// gives 23, the inside width of the 25-wide bar drawn one pixel further out.
		int barsize = (int) (new Object() {
			public double getValue(LevelAccessor world, BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null)
					return blockEntity.getTileData().m_128459_(tag);
				return -1;
			}
		}.getValue(this.world, new BlockPos(x, y, z), "recycprocess") / MekanismmatterModVariables.recyclerspeed * 23);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/barfill.png"));

		this.m_93133_(ms, this.f_97735_ + 76, this.f_97736_ + 38, 0, 0, barsize, 7, barsize, 7);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/input.png"));

		this.m_93133_(ms, this.f_97735_ + 47, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/output.png"));

		this.m_93133_(ms, this.f_97735_ + 111, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/overlay_plus.png"));

		// Drawn after input.png at the same position so it sits on top of that slot image.
		this.m_93133_(ms, this.f_97735_ + 47, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/recycle.png"));

		this.m_93133_(ms, this.f_97735_ + 80, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 calls m_6915_ on f_91074_ and reports the key as handled. Every other key goes
	 * to the superclass.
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
		this.f_96547_.m_92883_(poseStack, "Inventory", 7, 72, -12829636);
		this.f_96547_.m_92883_(poseStack, "Recycler", 7, 4, -12829636);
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
	}
}
