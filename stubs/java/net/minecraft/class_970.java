// Stand-in for Minecraft's armor feature renderer.
package net.minecraft;

public class class_970 {
    public void method_17157(class_4587 matrices, class_11659 queue, int light, class_10034 state, float limbAngle, float limbDistance) {
        queue.submitted.add("armor");
    }
}
