// Minecraft stand-in; stack sizes are not modelled.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Item {
    public Item(Properties properties) {}
    /**
     * Abstract here; Minecraft's use has a default.
     */
    public abstract InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand);

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
