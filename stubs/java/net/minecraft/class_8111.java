// Stand-in for Minecraft's damage types.
package net.minecraft;

public class class_8111 { public static final class_2960 field_42345 = class_2960.method_60655("minecraft", "fall"); }
