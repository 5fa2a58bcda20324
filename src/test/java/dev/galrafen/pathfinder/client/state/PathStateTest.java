/*
 * Checks PathState's geometry without a client. Distance ignores height, and arrival counts at
 * exactly 5 blocks. The relative direction is the bearing to the target measured from +Z, minus
 * the player's yaw, wrapped into the half-open range from -180 up to but not including 180.
 */
package dev.galrafen.pathfinder.client.state;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PathStateTest {
	@Test
	void distanceIsHorizontalAndArrivalRadiusInclusive() {
		PathState.setTarget(3, 4);
		assertEquals(5, PathState.getDistance(0, 0), 1e-9);
		assertTrue(PathState.isWithinArrivalRadius(0, 0));
		assertFalse(PathState.isWithinArrivalRadius(0, -0.01));
		PathState.clearTarget();
		assertEquals(0, PathState.getDistance(100, 100));
	}

	@Test
	void relativeDirectionIsYawFromPlusZWrappedToHalfOpenRange() {
		PathState.setTarget(0, 10);
		assertEquals(0, PathState.getRelativeDirectionDegrees(0, 0, 0), 1e-4);
		assertEquals(-90, PathState.getRelativeDirectionDegrees(0, 0, 90), 1e-4);
		assertEquals(90, PathState.getRelativeDirectionDegrees(0, 0, 270), 1e-4);
		PathState.setTarget(10, 0);
		assertEquals(-90, PathState.getRelativeDirectionDegrees(0, 0, 0), 1e-4);
		PathState.setTarget(0, -10);
		// Due -Z gives 180 minus -360, which is 540; that wraps to -180, not 180, because the
		// range is half-open.
		assertEquals(-180, PathState.getRelativeDirectionDegrees(0, 0, -360), 1e-4);
	}
}
