// Stand-in for Minecraft's living entity.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private float health = 20;

    public class_1309(class_1937 world, double x, double y, double z) { super(world, x, y, z); }
    public void tick() { effects.values().removeIf(effect -> --effect.duration <= 0); }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    /**
     * Replaces any effect of the same type; the game merges the two instead.
     */
    public void method_6092(class_1293 effect) { effects.put(effect.method_5579(), effect); }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.computeIfAbsent(attribute, a -> new class_1324(a.comp_349().base()));
    }

    public boolean method_5805() { return health > 0; }
    public float method_6032() { return health; }
    public float method_6063() { return 20; }
    public void method_6033(float health) { this.health = health; }

    /**
     * The game also applies armor and invulnerability time here.
     */
    public void method_64397(class_3218 world, class_1282 source, float amount) {
        if (ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount))
            health = Math.max(0, health - amount);
    }
}
