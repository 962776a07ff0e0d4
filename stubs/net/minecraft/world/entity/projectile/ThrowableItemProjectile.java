// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity thrower,
        Level level) {
        this(type, level);
        setPos(thrower.getX(), thrower.getEyeY() - 0.1, thrower.getZ());
    }

    protected abstract Item getDefaultItem();
    public void setItem(ItemStack stack) {}
    protected void onHit(HitResult result) {}

    /**
     * Ignores inaccuracy; Minecraft adds random spread scaled by it.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        double scale = velocity / Math.sqrt(x * x + y * y + z * z);
        setDeltaMovement(x * scale, y * scale, z * scale);
    }

    /**
     * Ignores zRot and the shooter's motion, which Minecraft adds.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity,
        float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        shoot(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), velocity,
            inaccuracy);
    }

    @Override
    public void tick() {
        BlockHitResult hit;
        // a bounce may meet a second face, as in a corner
        for (int i = 0; i < 4 && (hit = firstBlockHit()) != null; i++) onHit(hit);
        Vec3 motion = getDeltaMovement();
        setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
        // Always 0.99 drag; Minecraft uses 0.8 in water.
        setDeltaMovement(motion.x * 0.99, motion.y * 0.99 - (noGravity ? 0 : 0.03), motion.z * 0.99);
    }

    // axes go y, z, x, as Direction's faces
    private BlockHitResult firstBlockHit() {
        // Whole blocks only; Minecraft clips against collision shapes.
        Vec3 motion = getDeltaMovement();
        BlockPos start = blockPosition();
        double[] from = {getY(), getZ(), getX()}, step = {motion.y, motion.z, motion.x};
        int[] block = {start.y(), start.z(), start.x()};
        while (true) {
            int axis = -1;
            double time = 1;
            for (int i = 0; i < 3; i++) {
                double t = step[i] == 0 ? 2 : (block[i] + (step[i] > 0 ? 1 : 0) - from[i]) / step[i];
                if (t <= time) { time = t; axis = i; }
            }
            if (axis < 0) return null;
            block[axis] += step[axis] > 0 ? 1 : -1;
            if (level().getBlockState(new BlockPos(block[2], block[0], block[1])).hasCollision()) {
                Vec3 at = new Vec3(from[2] + step[2] * time, from[0] + step[0] * time, from[1] + step[1] * time);
                return new BlockHitResult(at, Direction.values()[2 * axis + (step[axis] > 0 ? 0 : 1)]);
            }
        }
    }
}
