package com.cyralor.potionplusplus;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PotionPlusPlusTest {
    @Test
    void loaderRegistersTheModsEffects() {
        assertNotNull(class_7923.field_41174.get(PotionPlusPlus.id("feather_fall")));
        assertNotNull(class_7923.field_41174.get(PotionPlusPlus.id("guardian")));
    }
}
