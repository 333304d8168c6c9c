/*
 * Client entry point whose initializer does nothing.
 */
package com.cyralor.potionplusplus;

import net.fabricmc.api.ClientModInitializer;

public class PotionPlusPlusClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
