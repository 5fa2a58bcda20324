// Stand-in for Minecraft's ClientWorld (class_638): its dimension.
package net.minecraft;

public record class_638(class_5321 dimension) {
	public class_5321 method_27983() {
		return dimension;
	}
}
