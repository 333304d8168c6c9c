// Stand-in for Minecraft's held-item render state.
package net.minecraft;

public class class_10426 { public boolean field_53461; }
