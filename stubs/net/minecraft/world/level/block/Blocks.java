// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
    public static final BlockState AIR = new BlockState("air", false, null), LIGHT = new BlockState("light", false, null),
        STONE = new BlockState("stone", true, null), DISPENSER = new BlockState("dispenser", true, null);
}
