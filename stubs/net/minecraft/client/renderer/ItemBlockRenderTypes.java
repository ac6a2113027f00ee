// Stand-in for Minecraft: render layers, not drawn here.
package net.minecraft.client.renderer;

import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
	/**
	 * Records nothing, unlike Minecraft, which stores the layer.
	 */
	public static void setRenderLayer(Block block, RenderType type) {
	}

	public static void setRenderLayer(Fluid fluid, Predicate<RenderType> predicate) {
	}
}
