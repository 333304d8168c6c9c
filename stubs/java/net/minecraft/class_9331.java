// Stand-in for Minecraft's data component type.
package net.minecraft;

public class class_9331<T> { }
