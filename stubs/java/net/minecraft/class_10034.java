// Stand-in for Minecraft's armor render state.
package net.minecraft;

public class class_10034 { public boolean field_53461; }
