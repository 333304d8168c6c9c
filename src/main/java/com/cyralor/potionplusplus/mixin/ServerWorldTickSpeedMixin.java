/*
 * Changes the int argument of the server world's method_18203 to 0 while SecondaryEffects reports
 * the freeze flag, and otherwise passes it through.
 */
package com.cyralor.potionplusplus.mixin;

import com.cyralor.potionplusplus.SecondaryEffects;

import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_3218.class)
public class ServerWorldTickSpeedMixin {

    // Random ticks stop entirely while the freeze flag is set.
    @ModifyVariable(method = "method_18203", at = @At("HEAD"), argsOnly = true, require = 0)
    private int potionplusplus$freezeRandomTickSpeed(int randomTickSpeed) {
        return SecondaryEffects.isTickSpeedFrozen() ? 0 : randomTickSpeed;
    }
}
