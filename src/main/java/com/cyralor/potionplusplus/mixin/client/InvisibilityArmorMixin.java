/*
 * Hooks the start of a class_970 render method and cancels the whole call whenever its state
 * argument has field_53461 set.
 */
package com.cyralor.potionplusplus.mixin.client;

import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_970.class)
public class InvisibilityArmorMixin {

    /**
     * With require set to zero, Mixin applies no hook and raises no error if this target signature
     * is not found.
     */
    @Inject(
            method = "method_17157(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10034;FF)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void potionplusplus$hideArmorWhenInvisible(class_4587 matrices, class_11659 queue, int light,
                                                       class_10034 state, float limbAngle, float limbDistance, CallbackInfo ci) {
        // Cancelling at HEAD skips the entire original body, and a false flag leaves the method
        // running unchanged.
        if (state.field_53461) ci.cancel();
    }
}
