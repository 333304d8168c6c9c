/*
 * Ties vanilla and custom effects to extra behavior through Fabric events: one attack hook, two
 * block-break hooks, a damage veto and a pass over every online player on each server tick. Each
 * tick first recomputes the freeze flag and the jump modifiers from the whole player list, then
 * applies per-player area and self effects and syncs guardian flight. State carried across ticks
 * lives in tickSpeedFrozen, which ServerWorldTickSpeedMixin reads, and in flightGranted, which
 * holds players seen with GUARDIAN so that flight is revoked only for them.
 */
package com.cyralor.potionplusplus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

public final class SecondaryEffects {
    private SecondaryEffects() {}

    private static final class_2960 JUMP_JAM_ID = PotionPlusPlus.id("jump_jam");

    /**
     * Written once per server tick and read by the world mixin; volatile makes each read see the
     * latest write.
     */
    private static volatile boolean tickSpeedFrozen = false;

    public static boolean isTickSpeedFrozen() {
        return tickSpeedFrozen;
    }

    // Players whose flight was granted by the guardian effect, so it can be revoked later.
    private static final Set<UUID> flightGranted =
            new HashSet<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(SecondaryEffects::onServerTick);

        // When the attacker has class_1294.field_5918 on a server world, the target gets
        // method_56073(100). The same result is returned whether or not this applied.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world instanceof class_3218 && player.method_6059(class_1294.field_5918))
                entity.method_56073(100);
            return class_1269.field_5811;
        });

        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Returning false cancels the break, which happens only when method_68878 is false and
            // the player has class_1294.field_5911.
            if (!player.method_68878() && player.method_6059(class_1294.field_5911)) return false;
            return true;
        });

        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (!(world instanceof class_3218 serverWorld)) return;
            if (!player.method_6059(class_1294.field_5926)) return;

            // A roll below 0.20 drops five full stacks of the block's item.
            if (serverWorld.method_8409().method_43057() < 0.20f) {
                class_1792 item = state.method_26204().method_8389();
                // A block whose item is class_1802.field_8162 drops nothing. Each stack's size
                // comes from method_7882, so a size of 64 gives 5 × 64 = 320 items.
                if (item == class_1802.field_8162) return;

                for (int i = 0; i < 5; i++) {
                    class_2248.method_9577(serverWorld, pos, new class_1799(item, item.method_7882()));
                }
            }
        });

        // Returning false cancels the damage. GUARDIAN blocks all damage, while FEATHER_FALL
        // blocks only sources matching class_8111.field_42345.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity.method_6059(ModEffects.GUARDIAN))
                return false;

            if (entity.method_6059(ModEffects.FEATHER_FALL) && source.method_49708(class_8111.field_42345))
                return false;

            return true;
        });
    }

    private static void onServerTick(MinecraftServer server) {
        List<class_3222> players = server.method_3760().method_14571();

        // Both passes rebuild their state from scratch each tick, so losing an effect takes hold
        // on the next tick.
        handleTickSpeedFreeze(players);
        handleJumpJamming(players);

        for (class_3222 player : players) {
            class_3218 world = player.method_51469();

            if (player.method_6059(class_1294.field_5925)) {
                // Every living entity other than the player inside the box from method_1014(48.0)
                // gets field_5912 for 40 ticks, renewed each tick while the player keeps
                // field_5925.
                class_238 box = player.method_5829().method_1014(48.0);

                List<class_1309> others = world.method_8390(
                        class_1309.class,
                        box,
                        e -> e != player && e.method_5805()
                );

                for (class_1309 other : others) {
                    other.method_6092(new class_1293(
                            class_1294.field_5912,
                            40,
                            0,
                            false,
                            false,
                            false
                    ));
                }
            }

            if (player.method_6059(class_1294.field_5923)) {
                // Renewed each tick at 40 ticks, so it lasts as long as field_5923 and runs out 40
                // ticks after that.
                player.method_6092(new class_1293(
                        class_1294.field_5927,
                        40,
                        0,
                        false,
                        false,
                        true
                ));
            }

            handleGuardianFlight(player);
        }
    }

    private static void handleTickSpeedFreeze(List<class_3222> players) {
        // True if at least one player has field_5904, and false when no players are online.
        tickSpeedFrozen = players.stream().anyMatch(p -> p.method_6059(class_1294.field_5904));
    }

    // A player is jammed while any other player carries the jamming effect.
    private static void handleJumpJamming(List<class_3222> players) {
        List<class_3222> jammers = players.stream()
                .filter(p -> p.method_6059(class_1294.field_5913))
                .toList();

        for (class_3222 player : players) {
            // A lone jammer is not jammed, while two jammers jam each other.
            boolean jammed = jammers.stream().anyMatch(j -> j != player);

            class_1324 instance = player.method_5996(class_5134.field_23728);
            if (instance == null)
                continue;

            // Removed before it is re-added every tick, so the modifier never stacks and goes away
            // once no other jammer remains.
            instance.method_6200(JUMP_JAM_ID);

            if (jammed) {
                instance.method_26835(new class_1322(
                        JUMP_JAM_ID,
                        -1.0D,
                        class_1322.class_1323.field_6331
                ));
            }
        }
    }

    private static void handleGuardianFlight(class_3222 player) {
        UUID uuid = player.method_5667();

        if (player.method_6059(ModEffects.GUARDIAN)) {
            if (!player.method_31549().field_7478) {
                player.method_31549().field_7478 = true;
                player.method_7355();
            }
            flightGranted.add(uuid);
        } else if (flightGranted.remove(uuid)) {

            if (!player.method_68878() && !player.method_7325()) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                player.method_7355();
            }

        }
    }
}
