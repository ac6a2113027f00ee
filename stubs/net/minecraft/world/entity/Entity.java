// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public Level f_19853_;
	private Vec3 position = new Vec3(0.5, 64, 0.5);

	protected Entity(Level world) {
		this.f_19853_ = world;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public BlockPos m_142538_() {
		return new BlockPos(position.m_7096_(), position.m_7098_(), position.m_7094_());
	}

	public Direction m_6350_() {
		return Direction.NORTH;
	}
}
