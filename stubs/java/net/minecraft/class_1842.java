// Stand-in for Minecraft's potion.
package net.minecraft;

import java.util.List;

public record class_1842(List<class_1293> effects) { }
