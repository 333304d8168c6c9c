/*
 * After a thrown potion entity's method_7488 finishes on the server, scans the stack's effect list
 * for four class_1294 effects and triggers extra outcomes. Flags are collected first, so each
 * outcome fires at most once per impact however many matching instances the list has. Harming
 * causes one explosion at the entity, and the other three act on each living entity in a box
 * around it.
 */
package com.cyralor.potionplusplus.mixin;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1686.class)
public class PotionEntityMixin {

    @Inject(method = "method_7488", at = @At("TAIL"))
    private void potionplusplus$onCollision(class_239 hitResult, CallbackInfo ci) {
        // The cast through Object lets the mixin call the target's methods on this same instance.
        class_1686 self = (class_1686) (Object) this;

        class_1937 world = self.method_73183();
        if (!(world instanceof class_3218 serverWorld)) return;

        class_1799 stack = self.method_7495();
        class_1844 contents = stack.method_58694(class_9334.field_49651);
        if (contents == null) return;

        boolean poison = false;
        boolean slowness = false;
        boolean harming = false;
        boolean wither = false;

        for (class_1293 instance : contents.method_57397()) {
            class_6880<class_1291> type = instance.method_5579();

            // Matches by the effect value behind each holder, not by the holder object.
            if (type.comp_349() == class_1294.field_5899.comp_349()) {
                poison = true;
                continue;
            }
            
			if (type.comp_349() == class_1294.field_5909.comp_349()) {
                slowness = true;
                continue;
            }
            
			if (type.comp_349() == class_1294.field_5921.comp_349()) {
                harming = true;
                continue;
            }
            
			if (type.comp_349() == class_1294.field_5920.comp_349()) {
                wither = true;
            }
        }
		
		if (harming) {
            // A power 3.0 explosion at the potion's position, with the potion as source and
            // field_40891 as its interaction mode.
            serverWorld.method_8437(
                self,
                self.method_23317(),
                self.method_23318(),
                self.method_23321(),
                3.0f,
                class_1937.class_7867.field_40891
            );
        }
		
        if (poison || slowness || wither) {
            // method_1009 grows the box by 4 on x and z and by 2 on y. The filter keeps entities
            // for which method_5805 holds, and it does not exclude the thrower.
            class_238 box = self.method_5829().method_1009(4.0, 2.0, 4.0);
            List<class_1309> affected = serverWorld.method_8390(
                class_1309.class,
                box,
                class_1309::method_5805
            );

            for (class_1309 entity : affected) {
                if (poison) {
                    entity.method_6092(new class_1293(
                        class_1294.field_5911,
                        200,
                        2
                    ));
                }

                if (slowness) {
                    // One ownerless class_1541 is spawned at each affected entity's position, so
                    // five entities in range get five.
                    class_1541 tnt = new class_1541(serverWorld, entity.method_23317(), entity.method_23318(), entity.method_23321(), null);
                    serverWorld.method_8649(tnt);
                }

                if (wither) {
                    // Deals Float.MAX_VALUE damage from the world's method_48830 source to each
                    // affected entity.
                    entity.method_64397(serverWorld, serverWorld.method_48963().method_48830(), Float.MAX_VALUE);
                }
            }
        }
    }
}
