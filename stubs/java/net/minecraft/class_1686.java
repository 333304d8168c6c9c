// Stand-in for Minecraft's thrown potion.
package net.minecraft;

public class class_1686 extends class_1297 {
    private final class_1799 stack;

    public class_1686(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world, x, y, z);
        this.stack = stack;
    }

    public class_1799 method_7495() { return stack; }

    /**
     * Empty here; the game's version applies the potion on impact.
     */
    public void method_7488(class_239 hitResult) { }
}
