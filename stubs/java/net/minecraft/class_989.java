// Stand-in for Minecraft's held-item feature renderer.
package net.minecraft;

public class class_989 {
    public void method_17162(class_4587 matrices, class_11659 queue, int light, class_10426 state, float limbAngle, float limbDistance) {
        queue.submitted.add("held item");
    }
}
