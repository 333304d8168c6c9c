/*
 * Server entry point: it registers the custom effects, then wires the SecondaryEffects event
 * hooks, then logs once.
 */
package com.cyralor.potionplusplus;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PotionPlusPlus implements ModInitializer {
    public static final String MOD_ID = "potionplusplus";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Builds identifiers in MOD_ID's namespace for the effect ids and the jump modifier id.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        ModEffects.register();
        SecondaryEffects.register();
        LOGGER.info("Potion++ loaded: vanilla potions now have secondary effects.");
    }
}
