package dev.galrafen.pathfinder.client;

import dev.galrafen.pathfinder.client.command.PathClientCommand;
import dev.galrafen.pathfinder.client.hud.CompassHudRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Client-side initializer for the Pathfinder mod.
 * Registers the HUD compass renderer and client commands.
 *
 * @see CompassHudRenderer
 * @see PathClientCommand
 */
@Environment(EnvType.CLIENT)
public class PathfinderClient implements ClientModInitializer {

	/**
	 * Initializes the client-side mod components.
	 * Sets up:
	 * - HUD renderer for the compass display
	 * - Client commands for path control
	 */
	@Override
	public void onInitializeClient() {
		// One renderer instance is shared for every frame, so its static compass stack is reused
		// rather than rebuilt per render.
		HudRenderCallback.EVENT.register(new CompassHudRenderer());
		// Commands are registered through the callback so they are added each time the client
		// dispatcher is built, not once at startup.
		ClientCommandRegistrationCallback.EVENT.register(
			(dispatcher, registryAccess) -> PathClientCommand.register(dispatcher)
		);
	}

}
