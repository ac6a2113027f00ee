// Stand-in for Minecraft.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		GuiComponent.drawn.add("text " + text);
		// Only records the text, with a fixed width of 6 per character, unlike Minecraft's
		// per-glyph widths.
		return (int) x + text.length() * 6;
	}
}
