// Stand-in for Minecraft's Blocks: the two source blocks that ORECraft copies settings from.
package net.minecraft;

public class class_2246 {
	public static final class_2248 field_10442 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_29029 = new class_2248(new class_4970.class_2251());
}
