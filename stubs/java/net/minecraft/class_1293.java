// Stand-in for Minecraft's status effect instance.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    public int duration;
    public final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /**
     * The last three flags are ignored here; the game's instance stores them.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        this(type, duration, amplifier);
    }

    public class_6880<class_1291> method_5579() { return type; }
}
