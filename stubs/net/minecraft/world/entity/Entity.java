// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Entity {
	public Level f_19853_;

	protected Entity(Level world) {
		this.f_19853_ = world;
	}

	/**
	 * Always 0 64 0 here, not the entity's position.
	 */
	public BlockPos m_142538_() {
		return new BlockPos(0, 64, 0);
	}
}
