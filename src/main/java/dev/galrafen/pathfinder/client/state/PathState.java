package dev.galrafen.pathfinder.client.state;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.jetbrains.annotations.Nullable;

/**
 * Manages the client-side pathfinding state, including target coordinates
 * and direction calculations.
 *
 * @see net.fabricmc.api.Environment
 */
@Environment(EnvType.CLIENT)
public class PathState {

	/**
	 * The radius in blocks within which the player is considered to have arrived at their target
	 */
	public static final double ARRIVAL_RADIUS = 5;

	// Target coordinates, null when no target is set
	@Nullable private static Integer targetX = null;
	/**
	 * Both fields are set and cleared together, so hasTarget depends on them being null together.
	 */
	@Nullable private static Integer targetZ = null;

	/**
	 * Sets the target coordinates for pathfinding.
	 *
	 * @param x The target X coordinate
	 * @param z The target Z coordinate
	 */
	public static void setTarget(int x, int z) {
		targetX = x;
		targetZ = z;
	}

	/**
	 * Clears the current target coordinates.
	 */
	public static void clearTarget() {
		targetX = null;
		targetZ = null;
	}

	/**
	 * Checks if a target is currently set.
	 *
	 * @return true if both X and Z coordinates are set, false otherwise
	 */
	public static boolean hasTarget() {
		return targetX != null && targetZ != null;
	}

	/**
	 * Gets the target X coordinate.
	 *
	 * @return The target X coordinate, or 0 if no target is set
	 */
	public static int getTargetX() {
		// The 0 fallback cannot be told apart from a real target at 0, so check hasTarget first.
		return targetX != null ? targetX : 0;
	}

	/**
	 * Gets the target Z coordinate.
	 *
	 * @return The target Z coordinate, or 0 if no target is set
	 */
	public static int getTargetZ() {
		return targetZ != null ? targetZ : 0;
	}

	/**
	 * Calculates the distance to the target from the given position.
	 *
	 * @param playerX Current player X position
	 * @param playerZ Current player Z position
	 * @return The distance in blocks, or 0 if no target is set
	 */
	public static double getDistance(double playerX, double playerZ) {
		if (!hasTarget()) return 0.0;

		double dx = targetX - playerX;
		double dz = targetZ - playerZ;
		return Math.sqrt(dx * dx + dz * dz);
	}

	/**
	 * Checks if the given position is within arrival radius of the target.
	 *
	 * @param playerX Current player X position
	 * @param playerZ Current player Z position
	 * @return true if within ARRIVAL_RADIUS of target, false otherwise
	 */
	public static boolean isWithinArrivalRadius(double playerX, double playerZ) {
		// The comparison is inclusive, so a player exactly 5 blocks away counts as arrived.
		return getDistance(playerX, playerZ) <= ARRIVAL_RADIUS;
	}

	/**
	 * Calculates the relative yaw angle to the target from the player's perspective.
	 *
	 * @param playerX Current player X position
	 * @param playerZ Current player Z position
	 * @param playerYaw Current player's yaw rotation in degrees
	 * @return The relative angle to the target in degrees, wrapped between -180 and 180
	 */
	public static float getRelativeDirectionDegrees(double playerX, double playerZ, float playerYaw) {
		if (!hasTarget()) return 0.0f;

		// Calculate target angle as a yaw where 0° faces the +Z axis
		double dx = targetX - playerX;
		double dz = targetZ - playerZ;
		// atan2(dz, dx) gives 0 degrees along +X; subtracting 90 moves 0 degrees to +Z. For
		// example dx=0, dz=10 gives 90 - 90 = 0.
		float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		
		// Return the relative angle, wrapped between -180 and 180
		return wrapDegrees(targetYaw - playerYaw);
	}

	/**
	 * Wraps an angle in degrees to be between -180 and 180.
	 *
	 * @param degrees The angle to wrap
	 * @return The wrapped angle
	 */
	private static float wrapDegrees(float degrees) {
		// Java's remainder keeps the sign of the dividend, so the result can lie in (-360, 360)
		// and both adjustments below are needed. For example -270 becomes 90 and 270 becomes -90.
		degrees %= 360.0F;
		if (degrees >= 180.0F) {
			degrees -= 360.0F;
		}
		if (degrees < -180.0F) {
			degrees += 360.0F;
		}
		return degrees;
	}
}
