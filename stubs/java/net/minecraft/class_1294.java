// Stand-in for Minecraft's status effects.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5918 = effect(), field_5911 = effect(), field_5926 = effect(),
            field_5925 = effect(), field_5912 = effect(), field_5923 = effect(), field_5927 = effect(),
            field_5904 = effect(), field_5913 = effect(), field_5899 = effect(), field_5909 = effect(),
            field_5921 = effect(), field_5920 = effect(), field_5898 = effect();

    /**
     * All get one category and color 0; the game's effects vary in both.
     */
    private static class_6880<class_1291> effect() { return new class_6880<>(new class_1291(class_4081.field_18271, 0)); }
}
