// Stand-in for Minecraft's DrawContext (class_332): records each draw where the matrix puts it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
	public record Draw(Object what, float x, float y, float scale, int color, boolean shadow) {
	}

	public final List<Draw> draws = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
	private final int width;

	public class_332(int width) {
		this.width = width;
	}

	public int method_51421() {
		return width;
	}

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	public void method_51427(class_1799 stack, int x, int y) {
		record(stack, x, y, 0, false);
	}

	public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
		record(text, x, y, color, shadow);
	}

	private void record(Object what, int x, int y, int color, boolean shadow) {
		Vector2f at = matrices.transformPosition(new Vector2f(x, y));
		// Only m00 is kept as the scale, so this captures uniform scaling on x only; DrawContext
		// renders instead of recording.
		draws.add(new Draw(what, at.x, at.y, matrices.m00(), color, shadow));
	}
}
