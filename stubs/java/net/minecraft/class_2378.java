// Stand-in for Minecraft's registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    /**
     * Overwrites a duplicate id; the game's registries reject it.
     */
    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return new class_6880<>(value);
    }

    public T get(class_2960 id) { return entries.get(id); }
}
