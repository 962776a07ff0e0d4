// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final SynchedEntityData.Builder entityData = new SynchedEntityData.Builder();
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    protected boolean noGravity;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        defineSynchedData(entityData);
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public Level level() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
    /**
     * Always 0; Minecraft returns the entity's stored pitch and yaw.
     */
    public float getXRot() { return 0; }
    public float getYRot() { return 0; }
    public void tick() {}
    public void onClientRemoval() {}
    /**
     * Only drops it from the level list; Minecraft also marks it removed.
     */
    public void remove(RemovalReason reason) { level.entities.remove(this); }
    public void discard() { remove(RemovalReason.DISCARDED); }

    public enum RemovalReason { DISCARDED }
}
