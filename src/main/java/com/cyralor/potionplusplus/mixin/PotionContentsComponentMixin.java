/*
 * Runs at the end of the potion-contents component's method_62831, only on a server world and only
 * for a player user. It reads the stack's class_9334.field_49651 component, unwraps the potion
 * entry, and compares the value against three class_1847 constants in order, so at most one bonus
 * is given.
 */
package com.cyralor.potionplusplus.mixin;

import java.util.Optional;

import net.minecraft.class_10124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1844.class)
public class PotionContentsComponentMixin {

	@Inject(method = "method_62831", at = @At("TAIL"))
    private void potionplusplus$onConsume(class_1937 world, class_1309 user, class_1799 stack, class_10124 consumable, CallbackInfo ci) {

		if (!(world instanceof class_3218)) return;

		if (!(user instanceof class_1657 player)) return;


        class_1844 contents = stack.method_58694(class_9334.field_49651);
        // A stack with no component or no potion id gives no bonus.
        if (contents == null) return;

        Optional<class_6880<class_1842>> potion = contents.comp_2378();
        if (potion.isEmpty()) return;

        class_1842 value = potion.get().comp_349();

		if (value == class_1847.field_8986.comp_349()) {
            player.method_7270(new class_1799(class_1802.field_8463, 8));
        }
		else if (value == class_1847.field_8978.comp_349()) {
			player.method_7270(new class_1799(class_1802.field_8556));
		}
        else if (value == class_1847.field_8963.comp_349() && player.method_6032() >= player.method_6063()) {
			player.method_6092(new class_1293(class_1294.field_5898, 1200, 1, false, true, true));
        }
    }
}
