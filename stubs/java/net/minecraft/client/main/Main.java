// Stand-in for Minecraft's client start.
package net.minecraft.client.main;

import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's client launcher, this only ticks a bare server twenty times.
 */
public class Main {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        server.worlds.add(new class_3218());
        for (int tick = 0; tick < 20; tick++) server.tick();
    }
}
