// Minecraft stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Vec3 location;
    private final Direction direction;

    public BlockHitResult(Vec3 location, Direction direction) { this.location = location; this.direction = direction; }
    public Vec3 getLocation() { return location; }
    public Direction getDirection() { return direction; }
}
