// Minecraft stand-in, also for blocks; a block has one property at most.
package net.minecraft.world.level.block.state;

public record BlockState(String block, boolean hasCollision, Object value) {
    public BlockState defaultBlockState() { return this; }
    public boolean is(BlockState other) { return block.equals(other.block); }
    public boolean isAir() { return block.equals("air"); }
    public <T> T getValue(Class<T> property) { return property.cast(value); }
    public <T> BlockState setValue(Class<T> property, T value) { return new BlockState(block, hasCollision, value); }
}
