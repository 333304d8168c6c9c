// Stand-in for Minecraft's server world.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public final class_2818 chunk = new class_2818();
    public final int randomTickSpeed = 3;

    public void tick() {
        for (class_1297 entity : List.copyOf(entities))
            if (entity instanceof class_1309 living) living.tick();
        method_18203(chunk, randomTickSpeed);
    }

    /**
     * Counts random ticks rather than ticking blocks.
     */
    public void method_18203(class_2818 chunk, int randomTickSpeed) { chunk.randomTicks += randomTickSpeed; }
}
