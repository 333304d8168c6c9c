// Stand-in for Minecraft's damage source, of one damage type.
package net.minecraft;

public record class_1282(class_2960 type) {
    public boolean method_49708(class_2960 key) { return type.equals(key); }
}
