/*
 * Deferred register for the two flare items. Its holders resolve only after the item registry
 * event, which fires once register has attached ITEMS to the mod bus from the DalneNex
 * constructor.
 */
package com.dalnenex.init;

import com.dalnenex.DalneNex;
import com.dalnenex.item.FlareItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(Registries.ITEM, DalneNex.MOD_ID);

    /**
     * Small flares stack to 16; the boolean passed to FlareItem is false here and true for
     * LARGE_FLARE.
     */
    public static final DeferredHolder<Item, FlareItem> SMALL_FLARE = ITEMS.register(
        "small_flare",
        () -> new FlareItem(new Item.Properties().stacksTo(16), false)
    );

    /**
     * Large flares stack to 8.
     */
    public static final DeferredHolder<Item, FlareItem> LARGE_FLARE = ITEMS.register(
        "large_flare",
        () -> new FlareItem(new Item.Properties().stacksTo(8), true)
    );

    public static void register(IEventBus bus) { ITEMS.register(bus); }
}
