// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public abstract class GuiComponent {
	public static final List<String> drawn = new ArrayList<>();

	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = RenderSystem.getShaderTexture(0).m_135815_();
		// Records a text entry instead of drawing, unlike Minecraft.
		drawn.add("image " + path.substring(path.lastIndexOf('/') + 1, path.length() - 4) + " " + width + "x" + height);
	}
}
