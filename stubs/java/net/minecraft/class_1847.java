// Stand-in for Minecraft's potions.
package net.minecraft;

import java.util.List;

public class class_1847 {
    public static final class_6880<class_1842> field_8986 = potion(), field_8978 = potion(), field_8963 = potion();

    /**
     * Each potion here has no effects.
     */
    private static class_6880<class_1842> potion() { return new class_6880<>(new class_1842(List.of())); }
}
