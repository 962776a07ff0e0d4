/*
 * Checks FlareExample's printed report for both flare sizes, then drives a client level by hand to
 * check that a client only shows effects.
 */
package com.dalnenex;

import static org.junit.Assert.*;

import com.dalnenex.entity.FlareEntity;
import com.dalnenex.example.FlareExample;
import com.dalnenex.init.*;
import dev.lambdaurora.lambdynlights.api.DynamicLightHandlers;
import java.io.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModList;
import org.junit.Test;

public class FlareTest {
    private String example(String size) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FlareExample.out = new PrintStream(out);
        FlareExample.main(new String[] {size, "4"});
        return out.toString();
    }

    @Test
    public void dispensedAndThrownFlaresLightTheirWayHitTheWallAndBurnOut() {
        String large = example("large"), small = example("small");
        assertTrue(large, large.startsWith("dynamic light 15\ndynamic light 15\n"));
        // By tick 21 both flares have stopped at z 3.85 with two extinguish sounds recorded, and a
        // level-15 light sits in the block holding the dispenser's flare: (0.50, 1.44, 3.85)
        // floors to (0, 1, 3).
        assertTrue(large, large.contains("tick 21, sounds [extinguish, extinguish]\n"
            + "  flare at 0.50 1.44 3.85 moving 0.00 0.00 0.00\n  flare at 2.50 2.47 3.85 moving 0.00 0.00 0.00\n"
            + "  light 15 at BlockPos[x=0, y=1, z=3]\n"));
        // The last report is at tick 1201, and no light block outlives the flares.
        assertTrue(large, large.endsWith("tick 1201, sounds []\nleft: dispenser 7, player 7, light blocks 0\n"));
        // small ones bounce as in FlareEntity's example
        assertTrue(small, small.startsWith("dynamic light 12\n") && small.contains("\ntick 501, sounds")
            && small.contains("  flare at 0.50 1.02 1.71 moving 0.00 -0.12 -0.02\n  flare at 2.50 1.15 -0.91")
            && small.contains("  light 12 at BlockPos[x=0, y=1, z=1]\n") && small.endsWith("light blocks 0\n"));
    }

    @Test
    public void clientShowsFlamesOnlyAndNoDynamicLightWithoutItsMod() {
        // Empties the global ModList, so setup sees no dynamic-lights mod.
        ModList.get().clear();
        FlareExample.load();
        Level client = new Level(true);
        ItemStack held = new ItemStack(ModItems.SMALL_FLARE.get(), 2);
        ModItems.SMALL_FLARE.get().use(client, new Player(client, held), InteractionHand.MAIN_HAND);
        client.addFreshEntity(new FlareEntity(ModEntityTypes.FLARE.get(), client));
        for (int tick = 0; tick < 20; tick++) client.tick();
        // Stack 2 became 1 though use spawned nothing, only the manually added flare exists,
        // twenty ticks yield ten flames and one fire sound, no blocks were set, and no handler is
        // registered.
        assertEquals("1 1 [" + "flame, ".repeat(10) + "fire] {} null", held.getCount() + " " + client.entities.size() + " "
            + client.effects + " " + client.blocks + " " + DynamicLightHandlers.HANDLERS.get(ModEntityTypes.FLARE.get()));
    }
}
