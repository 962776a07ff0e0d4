/*
 * Item whose use throws a flare entity along the player's look and takes one flare from the held
 * stack; the large flag fixed at construction goes to every flare it spawns.
 */
package com.dalnenex.item;

import com.dalnenex.entity.FlareEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FlareItem extends Item {
    private final boolean large;

    public FlareItem(Item.Properties properties, boolean large) {
        super(properties);
        this.large = large;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only a server level spawns the flare, but the stack shrinks on both sides, as the client
        // test expects.
        if (!level.isClientSide) {
            FlareEntity flare = new FlareEntity(level, player, large);
            flare.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, 1.5f, 1.0f);
            level.addFreshEntity(flare);
        }
        stack.shrink(1);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
