/*
 * Creates two custom effects, each a SimpleEffect with a category constant and a color, and
 * registers them into class_7923.field_41174 under the mod's namespace. The static fields are
 * filled when the class first loads, and calling register() is what makes that load happen.
 */
package com.cyralor.potionplusplus;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class ModEffects {
    private ModEffects() {}

    public static final class_6880<class_1291> FEATHER_FALL =
            register("feather_fall", new SimpleEffect(class_4081.field_18271, 0xE6ECF5));

    public static final class_6880<class_1291> GUARDIAN =
            register("guardian", new SimpleEffect(class_4081.field_18271, 0x3FA34A));

    /**
     * Returns the registry holder, which is the form that the method_6059 checks in
     * SecondaryEffects take.
     */
    private static class_6880<class_1291> register(String name, class_1291 effect) {
        return class_2378.method_47985(
                class_7923.field_41174,
                PotionPlusPlus.id(name),
                effect
        );
    }

    // Forces class loading so the static effects above get registered.
    public static void register() {
    }
}
