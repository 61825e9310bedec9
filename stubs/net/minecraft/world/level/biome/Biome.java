// Stand-in for Minecraft 1.20.1 (host game): a biome, by its base temperature and downfall.
package net.minecraft.world.level.biome;

public record Biome(float baseTemperature, float downfall) {
}
