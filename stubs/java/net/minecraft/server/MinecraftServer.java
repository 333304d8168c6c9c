// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

/**
 * Unlike Minecraft's server, a tick here only ticks each world, then fires the end-of-tick event.
 */
public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }

    public void tick() {
        worlds.forEach(class_3218::tick);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
