// Stand-in for Minecraft's world.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1927> explosions = new ArrayList<>();
    private final class_5819 random = new class_5819();

    public class_5819 method_8409() { return random; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().method_994(box) && predicate.test(entity)).toList();
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /**
     * Only records the explosion; the game also damages entities and breaks blocks.
     */
    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        explosions.add(new class_1927(source, x, y, z, power));
    }

    public class_8109 method_48963() { return new class_8109(); }
    public enum class_7867 { field_40891 }
}
