// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String FIRE_AMBIENT = "fire", CANDLE_EXTINGUISH = "extinguish";
}
