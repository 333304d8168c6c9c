// Stand-in for Minecraft's block.
package net.minecraft;

public record class_2248(class_1792 method_8389) {
    /**
     * Drops at the exact block centre; the game offsets it randomly.
     */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        world.method_8649(new class_1542(world, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
    }
}
