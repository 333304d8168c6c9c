// Stand-in for Minecraft's entity attributes.
package net.minecraft;

public class class_5134 { public static final class_6880<class_1320> field_23728 = new class_6880<>(new class_1320(0.42)); }
