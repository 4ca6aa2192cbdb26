// Stand-in for Minecraft's CommandRegistryAccess, handed to the command registration event.
package net.minecraft;

public class class_7157 {
}
