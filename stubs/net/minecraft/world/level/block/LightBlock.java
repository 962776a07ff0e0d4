// Minecraft stand-in.
package net.minecraft.world.level.block;

public class LightBlock {
    public static final Class<Integer> LEVEL = Integer.class;
}
