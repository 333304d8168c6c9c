// Stand-in for Minecraft's items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(), field_8463 = new class_1792(), field_8556 = new class_1792();
}
