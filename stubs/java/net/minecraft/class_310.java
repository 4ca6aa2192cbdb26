// Stand-in for Minecraft's client, handed to the client lifecycle events.
package net.minecraft;

public class class_310 {
}
