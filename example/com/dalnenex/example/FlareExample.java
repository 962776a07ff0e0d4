/*
 * Builds a headless scene: load() attaches the mod to a fresh event bus and runs its setup work,
 * then main lays stone, fires one flare from a dispenser and one from a player toward a wall, and
 * ticks the level until no entity remains, printing sounds, particles, flare motion and light
 * blocks every twentieth tick to out.
 */
package com.dalnenex.example;

import com.dalnenex.DalneNex;
import com.dalnenex.init.*;
import dev.lambdaurora.lambdynlights.api.DynamicLightHandlers;
import java.io.PrintStream;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

// The host: a dispenser and a player fire flares at a wall.
public class FlareExample {
    /**
     * Static so the test can redirect it; the redirect outlives main.
     */
    public static PrintStream out = System.out;

    public static void load() {
        var bus = BusBuilder.builder().build();
        new DalneNex(bus);
        // DalneNex attaches first so the post reaches it; enqueueWork only stores tasks, so they
        // run here.
        bus.post(new FMLCommonSetupEvent()).work.forEach(Runnable::run);
    }

    public static void main(String[] args) {
        // Added before load() so setup sees the dynamic-lights mod as present.
        ModList.get().add("lambdynamiclights");
        load();
        Item item = (args[0].equals("large") ? ModItems.LARGE_FLARE : ModItems.SMALL_FLARE).get();
        int wall = Integer.parseInt(args[1]);
        Level level = new Level(false);
        // Stone floor at y 0 over x -3..3 and z -4..wall, plus a wall filling z = wall from y 0 to
        // 4.
        for (int x = -3; x < 4; x++) for (int y = 0; y < 5; y++) for (int z = -4; z <= wall; z++)
            if (y == 0 || z == wall) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 3);
        BlockPos at = new BlockPos(0, 1, 0);
        level.setBlock(at, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.SOUTH), 3);
        ItemStack loaded = new ItemStack(item, 8), held = new ItemStack(item, 8);
        // Needs a behavior registered during setup, else NullPointerException; the final line
        // reads loaded's count to show what was dispensed.
        DispenserBlock.DISPENSER_REGISTRY.get(item).dispense(new BlockSource(level, at, level.getBlockState(at)), loaded);
        Player player = new Player(level, held);
        player.setPos(2.5, 1, 0.5);
        item.use(level, player, InteractionHand.MAIN_HAND);
        var dynamicLight = DynamicLightHandlers.HANDLERS.get(ModEntityTypes.FLARE.get());
        level.entities.forEach(f -> out.println("dynamic light " + dynamicLight.getLuminance(f)));
        for (int tick = 1; !level.entities.isEmpty(); tick++) {
            level.tick();
            // Reports at ticks 1, 21, 41 and so on.
            if (tick % 20 != 1) continue;
            out.println("tick " + tick + ", sounds " + level.effects);
            level.effects.clear();
            level.entities.forEach(f -> out.printf("  flare at %.2f %.2f %.2f moving %.2f %.2f %.2f%n",
                f.getX(), f.getY(), f.getZ(), f.getDeltaMovement().x, f.getDeltaMovement().y, f.getDeltaMovement().z));
            level.blocks.forEach((pos, state) -> {
                if (state.is(Blocks.LIGHT)) out.println("  light " + state.getValue(LightBlock.LEVEL) + " at " + pos);
            });
        }
        out.println("left: dispenser " + loaded.getCount() + ", player " + held.getCount() + ", light blocks "
            + level.blocks.values().stream().filter(state -> state.is(Blocks.LIGHT)).count());
    }
}
