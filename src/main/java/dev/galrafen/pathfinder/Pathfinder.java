package dev.galrafen.pathfinder;

import net.fabricmc.api.ModInitializer;

/**
 * Main entrypoint for the Pathfinder mod.
 * This is a client-only mod that adds a HUD compass for pathfinding.
 *
 * @see dev.galrafen.pathfinder.client.PathfinderClient
 */
public class Pathfinder implements ModInitializer {
	/**
	 * Left empty because all behaviour is client-side and is registered from the client
	 * initializer.
	 */
	@Override
	public void onInitialize() {
	}
}
