// Stand-in for Minecraft's attribute instance.
package net.minecraft;

import java.util.*;

public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new HashMap<>();

    public class_1324(double base) { this.base = base; }
    public void method_6200(class_2960 id) { modifiers.remove(id); }
    public void method_26835(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }
    /**
     * Adds all modifiers, ignoring operation and clamping, unlike the game.
     */
    public double method_6194() { return base + modifiers.values().stream().mapToDouble(class_1322::value).sum(); }
}
