// Stand-in for Minecraft 1.20.1 (host game): a position in space.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
}
