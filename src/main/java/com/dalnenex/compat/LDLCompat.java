/*
 * Registers a LambDynamicLights handler that gives flare entities luminance 15 when large and 12
 * when small.
 */
package com.dalnenex.compat;

import com.dalnenex.init.ModEntityTypes;

import dev.lambdaurora.lambdynlights.api.DynamicLightHandlers;

public class LDLCompat {

    /**
     * Called only if LambDynamicLights is present.
     */
    public static void register() {
        DynamicLightHandlers.registerDynamicLightHandler(ModEntityTypes.FLARE.get(), flare -> flare.isLarge() ? 15 : 12);
    }
}
