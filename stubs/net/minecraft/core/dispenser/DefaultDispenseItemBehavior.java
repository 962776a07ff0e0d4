// Minecraft stand-in.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    /**
     * Skips Minecraft's dispense sound and animation.
     */
    public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }
    protected abstract ItemStack execute(BlockSource source, ItemStack stack);
}
