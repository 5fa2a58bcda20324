/*
 * Draws a compass item near the top centre of the HUD that points at the PathState target, with
 * the target coordinates and the remaining horizontal distance beneath it. Each HUD render exits
 * early when there is no player, world or target, and clears the target once the player is inside
 * the arrival radius. Otherwise it re-aims the single static compass stack and draws it, so every
 * instance shares and rewrites that stack each frame.
 */
package dev.galrafen.pathfinder.client.hud;

import dev.galrafen.pathfinder.client.state.PathState;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4208;
import net.minecraft.class_9291;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

/**
 * Renders a compass-like HUD element that points towards the current target.
 * The compass displays the target coordinates and the distance remaining,
 * and automatically clears the target when arrival is detected.
 *
 * @see PathState
 */
@Environment(EnvType.CLIENT)
public class CompassHudRenderer implements HudRenderCallback {
    /**
     * Static and mutated every frame by updateCompassTarget, so it must be re-aimed before each
     * draw.
     */
    private static final class_1799 COMPASS_STACK = new class_1799(class_1802.field_8251);
    private static final int COMPASS_SIZE = 28;
    /**
     * Applied only to the item drawing; COMPASS_SIZE is what centres the layout and offsets the
     * text.
     */
    private static final float COMPASS_SCALE = 1.75F;
    
    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null || !PathState.hasTarget()) {
            return;
        }

        double playerX = client.field_1724.method_23317();
        double playerZ = client.field_1724.method_23321();
        double distance = PathState.getDistance(playerX, playerZ);

        // Check for arrival
        if (PathState.isWithinArrivalRadius(playerX, playerZ)) {
            // Example: target (100, 100) and player at (103, 104) give distance 5, which is at
            // most 5, so the target clears and nothing draws until /path sets another.
            PathState.clearTarget();
            return;
        }

        updateCompassTarget(client);

        // Calculate compass position
        int screenWidth = drawContext.method_51421();
        // Example: width 427 gives 213 - 14 = 199.
        int x = screenWidth / 2 - COMPASS_SIZE / 2;
        int y = 12;

        renderCompass(drawContext, x, y, distance);
    }

    private void updateCompassTarget(class_310 client) {
        // Only X and Z come from PathState; Y is the player's current block height, paired with
        // the current world.
        class_2338 targetPos = new class_2338(PathState.getTargetX(), client.field_1724.method_31478(), PathState.getTargetZ());
        class_4208 globalPos = class_4208.method_19443(client.field_1687.method_27983(), targetPos);
        COMPASS_STACK.method_57379(class_9334.field_49614, new class_9291(Optional.of(globalPos), false));
        COMPASS_STACK.method_57379(class_9334.field_49641, false);
    }

    private void renderCompass(class_332 drawContext, int x, int y, double distance) {
        class_310 client = class_310.method_1551();
        int centerX = x + COMPASS_SIZE / 2;
        
        // Draw compass
        drawContext.method_51448().pushMatrix();
        // Translate and scale sit between push and pop, so they affect the item only, not the text
        // drawn afterwards.
        drawContext.method_51448().translate(x, y);
        drawContext.method_51448().scale(COMPASS_SCALE, COMPASS_SCALE);
        drawContext.method_51427(COMPASS_STACK, 0, 0);
        drawContext.method_51448().popMatrix();
        
        // Draw coordinates
        String text = String.format("X: %d Z: %d", PathState.getTargetX(), PathState.getTargetZ());
        // Drawn at y + 31 with a shadow, while the distance line below sits at y + 42 in grey
        // without one.
        drawContext.method_51433(
            client.field_1772,
            text,
            centerX - client.field_1772.method_1727(text) / 2,
            y + COMPASS_SIZE + 3,
            0xFFFFFFFF,
            true
        );
        
        // Draw distance
        String distText = String.format("%.0f m", distance);
        // "%.0f" rounds, so 12.6 shows as "13 m".
        drawContext.method_51433(
            client.field_1772,
            distText,
            centerX - client.field_1772.method_1727(distText) / 2,
            y + COMPASS_SIZE + 14,
            0xFFAAAAAA,
            false
        );
    }
}
