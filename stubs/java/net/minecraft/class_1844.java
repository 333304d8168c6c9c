// Stand-in for Minecraft's potion contents component.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public record class_1844(Optional<class_6880<class_1842>> comp_2378, List<class_1293> effects) {
    public List<class_1293> method_57397() {
        return Stream.concat(comp_2378.stream().flatMap(potion -> potion.comp_349().effects().stream()), effects.stream()).toList();
    }

    /**
     * Adds every effect as-is; the game applies instant effects at once instead.
     */
    public void method_62831(class_1937 world, class_1309 user, class_1799 stack, class_10124 consumable) {
        method_57397().forEach(user::method_6092);
    }
}
