// Stand-in for Minecraft's ClientPlayerEntity (class_746): a position.
package net.minecraft;

public record class_746(double x, double y, double z) {
	public double method_23317() {
		return x;
	}

	public double method_23321() {
		return z;
	}

	public int method_31478() {
		return (int) Math.floor(y);
	}
}
