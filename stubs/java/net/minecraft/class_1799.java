// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public final class_1792 item;
    public final int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799(class_1792 item) { this(item, 1); }

    /**
     * No item defaults here: only components set on this stack are found.
     */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
    public <T> void set(class_9331<T> type, T value) { components.put(type, value); }
}
