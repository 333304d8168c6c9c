// Stand-in for Minecraft's chunk.
package net.minecraft;

public class class_2818 { public int randomTicks; }
