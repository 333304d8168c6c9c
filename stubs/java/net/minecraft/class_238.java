// Stand-in for Minecraft's axis-aligned box.
package net.minecraft;

/**
 * Corners aren't sorted into min and max here, unlike the game.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_1009(double x, double y, double z) {
        return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
    }

    public class_238 method_1014(double value) { return method_1009(value, value, value); }

    public boolean method_994(class_238 box) {
        return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY && minZ < box.maxZ && maxZ > box.minZ;
    }
}
