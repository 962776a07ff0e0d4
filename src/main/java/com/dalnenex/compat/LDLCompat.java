package com.dalnenex.compat;

/**
 * Entry point for the LambDynamicLights hook; setup reaches it only when that mod is loaded.
 */
public class LDLCompat {

    /**
     * Called only if LambDynamicLights is present.
     */
    public static void register() {
    }
}
