// Stand-in for Minecraft's AbstractBlock, with its Settings, as far as ORECraft calls them; Minecraft can't be had here.
package net.minecraft;

public abstract class class_4970 {
	protected class_4970(class_2251 settings) {
	}

	public static class class_2251 {
		/**
		 * Settings copied from another block.
		 */
		public static class_2251 method_9630(class_4970 block) {
			return new class_2251();
		}
	}
}
