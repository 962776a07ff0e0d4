/*
 * Mod entry point that wires up the flare content. The constructor registers items and entity
 * types on the mod event bus and subscribes setup to common setup. setup registers one dispenser
 * behavior per flare item, both built by makeDispenseBehavior and differing only in the size flag.
 * It also registers the LambDynamicLights handler when that mod is loaded.
 */
package com.dalnenex;

import com.dalnenex.compat.LDLCompat;
import com.dalnenex.entity.FlareEntity;
import com.dalnenex.init.ModEntityTypes;
import com.dalnenex.init.ModItems;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod(DalneNex.MOD_ID)
public class DalneNex {
    public static final String MOD_ID = "dalnenex";

    /**
     * The bus passed in is the mod event bus, so the deferred registers attach to its registry
     * events here, before those events fire.
     */
    public DalneNex(IEventBus bus) {
        ModItems.register(bus);
        ModEntityTypes.register(bus);
        bus.addListener(this::setup);
    }

    private void setup(FMLCommonSetupEvent event) {
        // Common setup handlers can run off the main thread, so the dispenser registrations are
        // deferred with enqueueWork to run on the main thread.
        event.enqueueWork(() -> {
            // Dispenser behavior — shoots flare like a projectile
            DispenserBlock.registerBehavior(ModItems.SMALL_FLARE.get(),
                makeDispenseBehavior(false));
            DispenserBlock.registerBehavior(ModItems.LARGE_FLARE.get(),
                makeDispenseBehavior(true));
        });

        // LambDynamicLights compatibility (optional — silently skipped if not installed)
        if (ModList.get().isLoaded("lambdynamiclights")) {
            // LDLCompat is only referenced behind the isLoaded check. Any exception from its
            // registration is swallowed, so a failure there cannot abort setup.
            try {
                LDLCompat.register();
            } catch (Exception ignored) {}
        }
    }

    /**
     * Each call builds a new behavior whose flares have the given size.
     */
    private static DispenseItemBehavior makeDispenseBehavior(boolean large) {
        return new DefaultDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                // The spawn point is just in front of the dispenser's output face.
                Position pos = DispenserBlock.getDispensePosition(source);
                FlareEntity flare = new FlareEntity(
                    ModEntityTypes.FLARE.get(), source.level(), large);
                flare.setPos(pos.x(), pos.y(), pos.z());
                // The facing's step values form a unit direction; for example, facing east gives
                // (1, 0, 0). The speed is 1.1 and the inaccuracy is 0, so dispensed flares fly
                // straight with no random spread.
                flare.shoot(
                    source.state().getValue(DispenserBlock.FACING).getStepX(),
                    source.state().getValue(DispenserBlock.FACING).getStepY(),
                    source.state().getValue(DispenserBlock.FACING).getStepZ(),
                    1.1f, 0f
                );
                source.level().addFreshEntity(flare);
                // One item is consumed per shot, and the shrunken stack is returned as the
                // dispenser's remaining contents.
                stack.shrink(1);
                return stack;
            }
        };
    }
}
