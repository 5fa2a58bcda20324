// Stand-in for Minecraft's GlobalPos (class_4208).
package net.minecraft;

public record class_4208(class_5321 dimension, class_2338 pos) {
	public static class_4208 method_19443(class_5321 dimension, class_2338 pos) {
		return new class_4208(dimension, pos);
	}
}
