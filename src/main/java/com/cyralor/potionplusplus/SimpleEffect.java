/*
 * Concrete subclass that passes its category and color unchanged to the parent constructor;
 * ModEffects uses it.
 */
package com.cyralor.potionplusplus;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class SimpleEffect extends class_1291 {
    public SimpleEffect(class_4081 category, int color) {
        super(category, color);
    }
}
