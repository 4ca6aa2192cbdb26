// Stand-in for Minecraft's ActionResult: the success that a config save listener returns.
package net.minecraft;

public enum class_1269 {
	field_5812
}
