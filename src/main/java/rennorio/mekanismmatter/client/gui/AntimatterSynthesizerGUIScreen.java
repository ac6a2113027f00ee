/*
 * Draws the client screen of the antimatter synthesizer block from the block entity at the menu's
 * x, y, z, reading it again on every m_7286_ call. The screen shows a background texture, a fluid
 * gauge, an energy gauge, and the block entity's "mode" tag string. Each gauge is built in layers:
 * a full fill texture, then a gray.png draw at the same top-left whose height shrinks as the
 * stored amount grows. A "Switch" button sends button id 0 to the server and runs the same handler
 * on the client. m_7856_ passes true to f_91068_.m_90926_, and m_7379_ passes false.
 */
package rennorio.mekanismmatter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import rennorio.mekanismmatter.MekanismmatterMod;
import rennorio.mekanismmatter.network.AntimatterSynthesizerGUIButtonMessage;
import rennorio.mekanismmatter.world.inventory.AntimatterSynthesizerGUIMenu;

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

public class AntimatterSynthesizerGUIScreen extends AbstractContainerScreen<AntimatterSynthesizerGUIMenu> {
	/**
	 * Refers to the menu's static map, so every screen and menu of this type shares one map
	 * object.
	 */
	private static final HashMap<String, Object> guistate = AntimatterSynthesizerGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; every tag and capability lookup below builds a new
	 * BlockPos from these three values.
	 */
	private final int x, y, z;
	private final Player entity;

	public AntimatterSynthesizerGUIScreen(AntimatterSynthesizerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are also the width and height of the first texture draw in m_7286_, so
		// the background is drawn at 176 by 171.
		this.f_97726_ = 176;
		this.f_97727_ = 171;
	}

	private static final ResourceLocation texture = new ResourceLocation("mekanismmatter:textures/screens/antimatter_synthesizer_gui.png");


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


		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Reads tank index 1, the second tank, of the block entity's fluid capability. A missing
		// block entity or capability leaves the AtomicInteger at 0, which shows an empty gauge.
		// Dividing by 137.9 maps the amount onto the 58-pixel gauge: 4000 gives 29.0, and about
		// 8000 gives 58.
		double liquid = new Object() {
			public int getFluidTankLevel(LevelAccessor level, BlockPos pos, int tank) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity blockEntity = level.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						result.set(capability.getFluidInTank(tank).getAmount());
					});
				return result.get();
			}
		}.getFluidTankLevel(world, new BlockPos(x, y, z), 1) / 137.9;
		// This is an int divided by the int 1923, so the quotient is truncated before it becomes a
		// double. For example, 50000 gives 26, and 100000 gives 52, the full height of the
		// 52-pixel energy bar below.
		double energybar = new Object() {
			public int getEnergyStored(LevelAccessor level, BlockPos pos) {
				AtomicInteger result = new AtomicInteger(0);
				BlockEntity blockEntity = level.m_7702_(pos);
				if (blockEntity != null)
					blockEntity.getCapability(CapabilityEnergy.ENERGY, null).ifPresent(capability -> {
						result.set(capability.getEnergyStored());
					});
				return result.get();
			}
		}.getEnergyStored(world, new BlockPos(x, y, z)) / 1923;

		int liquidLevel = (int) liquid;
		int energyLevel = (int) energybar;
		

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/tank_holder_standart.png"));
		m_93133_(ms, this.f_97735_ + 151, this.f_97736_ + 16, 0, 0, 18, 60, 18, 60);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/matterfill_full_58px.png"));
				m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 17, 0, 0, 16, 58, 16, 58);
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));
		// The gray layer is drawn from the top of the fill with height 58 - liquidLevel, so the
		// visible fill rises from the bottom. A liquidLevel of 29 leaves a 29-pixel gray strip,
		// and 0 leaves the whole gauge gray.
		m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 17, 0, 0, 16, 58 - liquidLevel, 16, 58 - liquidLevel);
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/standard.png"));
		// Drawn last at the same spot, so it sits over both the fill and the gray layer.
		m_93133_(ms, this.f_97735_ + 152, this.f_97736_ + 17, 0, 0, 16, 58, 16, 58);

		//Energy

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/energybar_vertical.png"));
		m_93133_(ms, this.f_97735_ + 11, this.f_97736_ + 19, 0, 0, 6, 54, 6, 54);
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/vertical_power.png"));
		m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + 20, 0, 0, 4, 52, 4, 52);
		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/gray.png"));
		// Uses the same covering scheme as the fluid gauge, on a 52-pixel bar: an energyLevel of
		// 26 leaves 26 gray pixels at the top.
		m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + 20, 0, 0, 4, 52 - energyLevel, 4, 52 - energyLevel);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/large_right.png"));
		m_93133_(ms, this.f_97735_ + 64, this.f_97736_ + 38, 0, 0, 48, 8, 48, 8);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/input.png"));
		m_93133_(ms, this.f_97735_ + 42, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("mekanismmatter:textures/screens/output.png"));
		m_93133_(ms, this.f_97735_ + 115, this.f_97736_ + 33, 0, 0, 18, 18, 18, 18);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on the player and returning true, so
		// super never receives that key.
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

	

	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Looks up the string tag "mode" in the block entity's tile data on each call; with no
		// block entity the drawn text is empty.
		this.f_96547_.m_92883_(ms, ""+new Object() {
			public String getValue(BlockPos pos, String tag) {
				BlockEntity blockEntity = world.m_7702_(pos);
				if (blockEntity != null) {
					return blockEntity.getTileData().m_128461_(tag);
				}
				return "";
			}
		}.getValue(new BlockPos(x, y, z), "mode"), 75, 71, -12829636);
		this.f_96547_.m_92883_(ms, "Antimatter Synthesizer", 7, 6, -12829636);
	}

@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false, undoing the true that m_7856_ passed when the screen was set up.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
		
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		this.f_96541_.f_91068_.m_90926_(true);

		// The button at offset 25, 66 (46 by 20) sends id 0 with the block position to the server,
		// then calls handleButtonAction with the same arguments on the client. As a result, the
		// action runs on both sides.
		this.m_142416_(new Button(this.f_97735_ + 25, this.f_97736_ + 66, 46, 20, new TextComponent("Switch"), e -> {
			MekanismmatterMod.PACKET_HANDLER.sendToServer(new AntimatterSynthesizerGUIButtonMessage(0, x, y, z));
			AntimatterSynthesizerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}

}
