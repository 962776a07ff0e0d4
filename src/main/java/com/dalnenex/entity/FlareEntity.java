/*
 * Thrown flare projectile. While it flies, the server keeps a LIGHT block at its current block
 * position, and the client shows flame particles and a crackle sound. The synced size flag decides
 * the behavior: large flares give light 15, live 1200 ticks and stick to blocks, while small ones
 * give 12, live 500 ticks and bounce. lastLightPos records the light block this flare placed.
 * updateLight moves it, and removeLight clears it when the flare leaves that block or is removed,
 * unless another flare's lastLightPos still points there.
 */
package com.dalnenex.entity;

import com.dalnenex.init.ModEntityTypes;
import com.dalnenex.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class FlareEntity extends ThrowableItemProjectile {

    /**
     * Synced to clients so that isLarge reads the same on both sides; the LambDynamicLights
     * handler also uses it.
     */
    private static final EntityDataAccessor<Boolean> IS_LARGE =
        SynchedEntityData.defineId(FlareEntity.class, EntityDataSerializers.BOOLEAN);

    // Ticks since the flare was spawned
    private int tickAge = 0;
    // Last block position where we placed a light block
    private BlockPos lastLightPos = null;

    // ── Constructors ────────────────────────────────────────────────────────────

    public FlareEntity(EntityType<? extends FlareEntity> type, Level level) {
        // Leaves IS_LARGE at its default false, so a flare built this way is small and shows the
        // default item.
        super(type, level);
    }

    public FlareEntity(EntityType<? extends FlareEntity> type, Level level, boolean large) {
        super(type, level);
        // Set after super because the synced data is only defined while the superclass constructor
        // runs.
        this.entityData.set(IS_LARGE, large);
        this.setItem(new ItemStack(large ? ModItems.LARGE_FLARE.get() : ModItems.SMALL_FLARE.get()));
    }

    public FlareEntity(Level level, LivingEntity thrower, boolean large) {
        // This superclass constructor records the thrower as owner and starts the flare at the
        // thrower's position.
        super(ModEntityTypes.FLARE.get(), thrower, level);
        this.entityData.set(IS_LARGE, large);
        this.setItem(new ItemStack(large ? ModItems.LARGE_FLARE.get() : ModItems.SMALL_FLARE.get()));
    }

    // ── Entity data ─────────────────────────────────────────────────────────────

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Flares are small unless a constructor sets this to true.
        builder.define(IS_LARGE, false);
    }

    @Override
    protected Item getDefaultItem() {
        // Shown whenever no item stack was set on the flare.
        return ModItems.SMALL_FLARE.get();
    }

    public boolean isLarge() {
        return this.entityData.get(IS_LARGE);
    }

    // ── Tick logic ──────────────────────────────────────────────────────────────

    @Override
    public void tick() {
        super.tick();
        // Client and server each count their own tickAge.
        tickAge++;

        if (level().isClientSide) {
            // ── Particles ──
            if (tickAge % 2 == 0) {
                // Runs on every other tick, and each flame drifts up at 0.02.
                level().addParticle(ParticleTypes.FLAME, getX(), getY(), getZ(), 0, 0.02, 0);
            }
            // Occasional crackle sound
            if (tickAge % 20 == 0) {
                // Every 20 ticks, which is once per second at the normal tick rate.
                level().playLocalSound(getX(), getY(), getZ(),
                    SoundEvents.FIRE_AMBIENT, SoundSource.NEUTRAL, 0.5f, 1.2f, false);
            }
        } else {
            // ── Light block placement ──
            updateLight();

            // ── Lifespan ──
            int maxAge = isLarge() ? 1200 : 500; // 60s or 25s
            // tickAge > maxAge means a small flare is discarded on tick 501. discard goes through
            // remove, which clears the light.
            if (tickAge > maxAge) discard();
        }
    }

    private void updateLight() {
        BlockPos currentPos = blockPosition();
        // On the first tick lastLightPos is null and equals returns false, so the first placement
        // always goes ahead.
        if (currentPos.equals(lastLightPos)) return;

        // Remove old light
        removeLight(lastLightPos);

        // Place new light only in air or an existing light block (avoid fighting with real blocks)
        if (level().getBlockState(currentPos).isAir() ||
            level().getBlockState(currentPos).is(Blocks.LIGHT)) {

            // If the current block is solid, the old light is still removed but no new one is
            // placed. lastLightPos keeps the old position, so the next tick retries, and
            // removeLight skips because that block is no longer LIGHT.
            int lightLevel = isLarge() ? 15 : 12;
            // Flag 3 notifies neighbors and sends the change to clients.
            level().setBlock(currentPos,
                Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, lightLevel),
                3);
            // Mark light for world update
            level().getLightEngine().checkBlock(currentPos);
            // Records this block as the flare's own, so the flare skips updates until it crosses
            // into another block.
            lastLightPos = currentPos;
        }
    }

    /**
     * A null position means this flare has not placed a light yet.
     */
    private void removeLight(BlockPos pos) {
        if (pos == null) return;
        // Only LIGHT blocks are cleared, so a block that has since replaced the light is left
        // alone.
        if (!level().getBlockState(pos).is(Blocks.LIGHT)) return;
        // new AABB(pos) covers just that one block, so only flares inside it are checked. If any
        // other flare there has placed its light at pos, the block is kept.
        boolean otherFlareOwnsThis = !level().getEntitiesOfClass(FlareEntity.class,
                new AABB(pos),
                e -> e != this && pos.equals(e.lastLightPos)).isEmpty();
        if (!otherFlareOwnsThis) {
            level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            level().getLightEngine().checkBlock(pos);
        }
    }

    // ── Hit logic ───────────────────────────────────────────────────────────────

    @Override
    protected void onHit(HitResult result) {
        // super dispatches the hit to its entity and block handlers first.
        super.onHit(result);
        if (!level().isClientSide) {
            // On block hit: move off the hit face, then stick or bounce
            if (result instanceof BlockHitResult blockHit) {
                // The flare is moved 0.15 off the hit face along its normal. For example, a hit on
                // the top face at y = 65.0 leaves the flare at y = 65.15.
                var side = blockHit.getDirection();
                var hitLoc = blockHit.getLocation();
                // Offset slightly off the hit face so it doesn't clip into the block
                setPos(hitLoc.x + side.getStepX() * 0.15,
                       hitLoc.y + side.getStepY() * 0.15,
                       hitLoc.z + side.getStepZ() * 0.15);

                if (isLarge()) {
                    // Large flares fully stick: freeze motion and disable gravity
                    setDeltaMovement(Vec3.ZERO);
                    // With gravity off and zero velocity, a large flare stays where it hit.
                    setNoGravity(true);
                } else {
                    // Small flares bounce off the surface (reflect velocity on hit axis)
                    var vel = getDeltaMovement();
                    // The axis normal to the hit face is reversed at 30% speed, and the other
                    // horizontal axes keep 40%. For example, hitting a floor at (0.5, -1.0, 0.2)
                    // gives (0.2, 0.3, 0.08). On a wall hit, the vertical speed becomes -0.1.
                    double bx = side.getStepX() != 0 ? -vel.x * 0.3 : vel.x * 0.4;
                    double by = side.getStepY() != 0 ? -vel.y * 0.3 : -0.1;
                    double bz = side.getStepZ() != 0 ? -vel.z * 0.3 : vel.z * 0.4;
                    setDeltaMovement(bx, by, bz);
                }
            }
            // This runs for entity hits as well as block hits. A null player makes the server send
            // the sound to every nearby player.
            level().playSound(null, getX(), getY(), getZ(),
                SoundEvents.CANDLE_EXTINGUISH, SoundSource.NEUTRAL, 0.3f, 1.5f);
        }
    }

    @Override
    public void onClientRemoval() {
        // Remove light block when the flare is removed (server sends removal packet)
        removeLight(lastLightPos);
        super.onClientRemoval();
    }

    @Override
    public void remove(Entity.RemovalReason reason) {
        // Runs before super.remove, so the light is cleared for every removal reason, including
        // discard at the end of the lifespan.
        if (!level().isClientSide) {
            removeLight(lastLightPos);
        }
        super.remove(reason);
    }
}
