// Stand-in for Minecraft's RegistryKey (class_5321), here a world's dimension id.
package net.minecraft;

public record class_5321(String id) {
}
