// Stand-in for Minecraft's explosion.
package net.minecraft;

public record class_1927(class_1297 source, double x, double y, double z, float power) { }
