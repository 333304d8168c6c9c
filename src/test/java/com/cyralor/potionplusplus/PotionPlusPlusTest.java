/*
 * Checks the mod's effect behaviour end to end on small game classes: each test spawns players and
 * mobs into one world, usually with effects that lapse after two ticks, then attacks, breaks
 * blocks, deals damage, drinks or splashes, and asserts on health, effects, entities, counters and
 * flags. The helpers all act on the server and world fields, and breakBlock reseeds the world's
 * random so roll-based outcomes repeat. Several values share one List.of per assertion, so boxed
 * types must match: 19f stays a float, 100 an int.
 */
package com.cyralor.potionplusplus;

import static net.minecraft.class_1294.*;
import static net.minecraft.class_1847.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class PotionPlusPlusTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218();
    private final class_1282 fall = new class_1282(class_8111.field_42345), magic = world.method_48963().method_48830();

    {
        // JUnit builds a new instance per test method, so each test adds its own world to a fresh
        // server.
        server.worlds.add(world);
    }

    // An online player whose effect, if any, lasts two server ticks.
    private class_3222 player(class_6880<class_1291> effect) {
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        server.method_3760().method_14571().add(player);
        // class_1309.tick takes one off and drops the effect at zero, so 3 survives two calls (3,
        // 2, 1) and ends on the third.
        if (effect != null) player.method_6092(new class_1293(effect, 3, 0));
        return player;
    }

    private class_1309 mob(double x) {
        class_1309 mob = new class_1309(world, x, 0, 0);
        world.method_8649(mob);
        return mob;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /**
     * Placing at (1, 2, 3) replaces any block already there; a null item gives a block with no
     * item.
     */
    private void breakBlock(class_3222 player, class_1792 item, long seed) {
        class_2338 pos = new class_2338(1, 2, 3);
        world.blocks.put(pos, new class_2680(new class_2248(item)));
        world.method_8409().setSeed(seed);
        player.breakBlock(pos);
    }

    @Test
    void loaderRegistersTheModsEffects() {
        assertNotNull(class_7923.field_41174.get(PotionPlusPlus.id("feather_fall")));
        assertNotNull(class_7923.field_41174.get(PotionPlusPlus.id("guardian")));
    }

    @Test
    void fireResistanceSetsTheTargetOnFire() {
        class_1309 target = mob(1);
        player(field_5918).attack(target);
        // Health 19 is the stub attack's flat 1 damage off 20, so the hit still landed beside the
        // 100 fire ticks.
        assertEquals(List.of(100, 19f), List.of(target.fireTicks, target.method_6032()));
    }

    @Test
    void weaknessStopsANonCreativePlayerBreakingBlocks() {
        class_3222 player = player(field_5911);
        breakBlock(player, null, 0);
        assertEquals(1, world.blocks.size());
        // Both breaks use one spot, so the count reaches 0 only if the creative break goes
        // through.
        player.creative = true;
        breakBlock(player, null, 0);
        assertEquals(0, world.blocks.size());
    }

    // Seeds 42 and 177147 make the world's first roll 0.73 and 0.15.
    @Test
    void luckDropsFiveStacksOnARollBelowOneFifth() {
        class_3222 player = player(field_5926);
        class_1792 item = new class_1792() { public int method_7882() { return 16; } };
        breakBlock(player, item, 42);
        breakBlock(player, class_1802.field_8162, 177147);
        breakBlock(player, item, 177147);
        List<class_1297> drops = world.entities.subList(1, world.entities.size());
        class_1542 drop = (class_1542) drops.get(4);
        // Only the third break drops: the first roll misses and the field_8162 block gives
        // nothing, so all five drops follow the player at index 0; the last holds 16, the item's
        // method_7882 value, at the block centre (1 + 0.5, 3 + 0.5).
        assertEquals(List.of(5, item, 16, 1.5, 3.5),
                List.of(drops.size(), drop.stack.item, drop.stack.count, drop.method_23317(), drop.method_23321()));
    }

    @Test
    void guardianBlocksAllDamageAndGrantsFlightWhileItLasts() {
        class_3222 player = player(ModEffects.GUARDIAN), creative = player(ModEffects.GUARDIAN);
        creative.creative = true;
        player.method_64397(world, magic, 5);
        class_1656 abilities = player.method_31549();
        tick(2);
        // Health 20 after 5 magic damage means the allow-damage event refused it; abilityUpdates
        // counts method_7355 calls.
        assertEquals(List.of(20f, true, 1), List.of(player.method_6032(), abilities.field_7478, player.abilityUpdates));
        abilities.field_7479 = true;
        // The third tick ends the two-tick effect, clearing both flags and sending a second
        // update; the creative player keeps field_7478.
        tick(1);
        assertEquals(List.of(false, false, 2), List.of(abilities.field_7478, abilities.field_7479, player.abilityUpdates));
        assertTrue(creative.method_31549().field_7478);
    }

    @Test
    void featherFallCancelsOnlyFallDamage() {
        class_3222 player = player(ModEffects.FEATHER_FALL);
        player.method_64397(world, fall, 5);
        player.method_64397(world, magic, 4);
        // Only the magic hit lands: 20 − 4 = 16.
        assertEquals(16, player.method_6032());
    }

    @Test
    void nightVisionMakesOtherEntitiesInRangeGlowUntilItLapses() {
        player(field_5925);
        class_1309 near = mob(40), far = mob(60);
        // Boxes span x ± 0.3, so near sits about 40 away and far about 60; the 42nd tick is the
        // first without near's glow.
        tick(41);
        assertEquals(List.of(true, false), List.of(near.method_6059(field_5912), far.method_6059(field_5912)));
        tick(1);
        assertFalse(near.method_6059(field_5912));
    }

    @Test
    void waterBreathingGivesConduitPower() {
        class_3222 player = player(field_5923);
        tick(1);
        assertEquals(40, player.effects.get(field_5927).duration);
    }

    @Test
    void speedFreezesRandomTicksUntilNobodyHasIt() {
        player(field_5904);
        tick(3);
        // class_3218.tick adds 3 per counted tick, so 3 after three ticks means two were frozen,
        // and 6 after four means the next one counted.
        assertEquals(3, world.chunk.randomTicks);
        tick(1);
        assertEquals(6, world.chunk.randomTicks);
    }

    @Test
    void jumpBoostJamsEveryOtherPlayerOnce() {
        List<class_3222> players = List.of(player(field_5913), player(null), player(null));
        players.get(1).method_6092(new class_1293(field_5913, 10, 0));
        tick(2);
        // A 0.42 base plus one −1 modifier gives −0.58; the third player, jammed by both others,
        // still shows −0.58 because class_1324 keeps one modifier per id.
        assertEquals(List.of(-0.58, -0.58, -0.58), jumps(players));
        tick(1);
        // Only the second player's 10-tick effect remains, so it alone is unjammed.
        assertEquals(List.of(-0.58, 0.42, -0.58), jumps(players));
    }

    private static List<Double> jumps(List<class_3222> players) {
        // Rounds to hundredths so plain literals like −0.58 can be compared.
        return players.stream().map(p -> Math.round(p.method_5996(class_5134.field_23728).method_6194() * 100) / 100.0).toList();
    }

    // The game's end of a drink of the potion, from a stack that holds its contents or not.
    private void drink(class_3222 player, class_6880<class_1842> potion, boolean held) {
        class_1844 contents = new class_1844(Optional.of(potion), List.of());
        class_1799 stack = new class_1799(null);
        if (held) stack.set(class_9334.field_49651, contents);
        // The stub's method_62831 only adds the potion's own effects, and these potions have none,
        // so the rewards come from elsewhere.
        contents.method_62831(world, player, stack, null);
    }

    @Test
    void drinkingGivesEachPotionsReward() {
        class_3222 player = player(null);
        for (class_6880<class_1842> potion : List.of(field_8986, field_8978, field_8963))
            drink(player, potion, true);
        List<class_1799> inventory = player.inventory;
        class_1293 absorption = player.effects.remove(field_5898);
        assertEquals(List.of(class_1802.field_8463, 8, class_1802.field_8556, 1, 1, 1200), List.of(inventory.get(0).item,
                inventory.get(0).count, inventory.get(1).item, inventory.get(1).count, absorption.amplifier, absorption.duration));
        player.method_6033(10);
        drink(player, field_8963, true);
        drink(player, field_8986, false);
        // At health 10 of 20, or from a stack without contents, neither drink gives anything; the
        // absorption taken out above leaves effects empty.
        assertEquals(List.of(0, 2), List.of(player.effects.size(), inventory.size()));
    }

    @Test
    void splashExplodesAndHitsEachLivingEntityInRange() {
        List<class_1309> near = List.of(mob(2), mob(-4));
        class_1309 far = mob(10);
        class_1799 stack = new class_1799(null);
        stack.set(class_9334.field_49651, new class_1844(Optional.empty(),
                Stream.of(field_5921, field_5899, field_5909, field_5920).map(effect -> new class_1293(effect, 1, 0)).toList()));
        class_1686 splash = new class_1686(world, 0, 0, 0, stack);
        splash.method_7488(null);
        // class_1927 is a record, so equality checks source, position and power of the one
        // explosion.
        assertEquals(List.of(new class_1927(splash, 0, 0, 0, 3.0f)), world.explosions);
        assertEquals(List.of(2.0, -4.0), world.entities.stream().filter(class_1541.class::isInstance).map(class_1297::method_23317).toList());
        for (class_1309 entity : near) {
            class_1293 weakness = entity.effects.get(field_5911);
            // Dead means health 0, the floor of class_1309's damage; far, 10 away, stays out of
            // range.
            assertEquals(List.of(2, 200, false), List.of(weakness.amplifier, weakness.duration, entity.method_5805()));
        }
        assertTrue(far.method_5805() && far.effects.isEmpty());
    }

    @Test
    void invisibleStatesDrawNeitherArmorNorHeldItems() {
        class_11659 queue = new class_11659();
        class_10034 armor = new class_10034();
        class_10426 held = new class_10426();
        for (boolean invisible : new boolean[] {true, false}) {
            armor.field_53461 = held.field_53461 = invisible;
            new class_970().method_17157(null, queue, 0, armor, 0, 0);
            new class_989().method_17162(null, queue, 0, held, 0, 0);
        }
        // Only the visible pass submits, one entry per renderer in call order.
        assertEquals(List.of("armor", "held item"), queue.submitted);
    }
}
