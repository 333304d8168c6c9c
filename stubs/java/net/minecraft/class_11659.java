// Stand-in for Minecraft's render command queue.
package net.minecraft;

import java.util.*;

public class class_11659 { public final List<String> submitted = new ArrayList<>(); }
