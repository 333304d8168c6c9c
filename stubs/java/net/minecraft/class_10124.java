// Stand-in for Minecraft's consumable component.
package net.minecraft;

public class class_10124 { }
