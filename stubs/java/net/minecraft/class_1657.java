// Stand-in for Minecraft's player.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_1657 extends class_1309 {
    public boolean creative, spectator;
    public int abilityUpdates;
    public final List<class_1799> inventory = new ArrayList<>();
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world) { super(world, 0, 0, 0); }
    public boolean method_68878() { return creative; }
    public boolean method_7325() { return spectator; }
    public class_1656 method_31549() { return abilities; }
    public void method_7355() { abilityUpdates++; }
    public void method_7270(class_1799 stack) { inventory.add(stack); }

    /**
     * Always deals 1 damage; the game computes it from attributes and held item.
     */
    public void attack(class_1297 target) {
        class_1937 world = method_73183();
        if (AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null) == class_1269.field_5811
                && target instanceof class_1309 living)
            living.method_64397((class_3218) world, world.method_48963().method_48830(), 1);
    }

    /**
     * Removes the block but drops no items, unlike the game.
     */
    public void breakBlock(class_2338 pos) {
        class_1937 world = method_73183();
        class_2680 state = world.blocks.get(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, this, pos, state, null)) return;
        world.blocks.remove(pos);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
    }
}
