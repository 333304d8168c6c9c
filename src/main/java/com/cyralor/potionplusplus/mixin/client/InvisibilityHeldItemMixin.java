/*
 * Adds a check at the start of a class_989 render method that ends the call early, skipping all of
 * its drawing, when the passed class_10426 state has field_53461 true.
 */
package com.cyralor.potionplusplus.mixin.client;

import net.minecraft.class_10426;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_989;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_989.class)
public class InvisibilityHeldItemMixin {

    /**
     * cancellable lets ci.cancel() end the original method, and require = 0 turns a missing target
     * into a silent no-op instead of a load failure.
     */
    @Inject(
            method = "method_17162(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10426;FF)V",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private void potionplusplus$hideHeldItemWhenInvisible(class_4587 matrices, class_11659 queue, int light,
                                                          class_10426 state, float limbAngle, float limbDistance, CallbackInfo ci) {
        if (state.field_53461) ci.cancel();
    }
}
