// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock {
    public static final Class<Direction> FACING = Direction.class;
    /**
     * Unregistered items give null; Minecraft falls back to default behavior.
     */
    public static final Map<Item, DispenseItemBehavior> DISPENSER_REGISTRY = new HashMap<>();

    public static void registerBehavior(Item item, DispenseItemBehavior behavior) { DISPENSER_REGISTRY.put(item, behavior); }

    public static Position getDispensePosition(BlockSource source) {
        Direction facing = source.state().getValue(FACING);
        BlockPos pos = source.pos();
        return new Vec3(pos.x() + 0.5 + 0.7 * facing.getStepX(), pos.y() + 0.5 + 0.7 * facing.getStepY(),
            pos.z() + 0.5 + 0.7 * facing.getStepZ());
    }
}
