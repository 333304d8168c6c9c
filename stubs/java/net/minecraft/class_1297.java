// Stand-in for Minecraft's entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final double x, y, z;
    private final UUID uuid = UUID.randomUUID();
    public int fireTicks;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_73183() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * Every entity here gets a 0.6 by 1.8 box; the game sizes boxes per entity type.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public UUID method_5667() { return uuid; }
    public void method_56073(int ticks) { fireTicks = ticks; }
}
