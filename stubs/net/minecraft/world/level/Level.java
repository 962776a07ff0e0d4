// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> effects = new ArrayList<>();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return blocks.put(pos, state) != state; }
    public Level getLightEngine() { return this; }
    public void checkBlock(BlockPos pos) {}
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    /**
     * Minecraft also ticks blocks, weather and time; here only entities.
     */
    public void tick() { List.copyOf(entities).forEach(Entity::tick); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }

    /**
     * Recorded on either side; in Minecraft only a client level shows particles.
     */
    public void addParticle(String particle, double x, double y, double z, double dx, double dy, double dz) {
        effects.add(particle);
    }

    /**
     * Likewise heard only on a client there.
     */
    public void playLocalSound(double x, double y, double z, String sound, SoundSource source, float volume, float pitch,
        boolean delay) {
        effects.add(sound);
    }

    public void playSound(Entity player, double x, double y, double z, String sound, SoundSource source, float volume,
        float pitch) {
        effects.add(sound);
    }
}
