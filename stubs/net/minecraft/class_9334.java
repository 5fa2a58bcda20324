// Stand-in for Minecraft's DataComponentTypes (class_9334).
package net.minecraft;

public final class class_9334 {
	/**
	 * These keys carry only an id and a class, with no codec.
	 */
	public static final class_9331<class_9291> field_49614 = new class_9331<>("lodestone_tracker", class_9291.class);
	public static final class_9331<Boolean> field_49641 = new class_9331<>("enchantment_glint_override", Boolean.class);
}
