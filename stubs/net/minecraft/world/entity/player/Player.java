// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemStack held;

    public Player(Level level, ItemStack held) { super(null, level); this.held = held; }
    /**
     * One stack for every hand, unlike Minecraft.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return held; }
}
