package dev.galrafen.pathfinder.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generator entrypoint for the Pathfinder mod.
 *
 * @see net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint
 */
@Environment(EnvType.CLIENT)
public class PathfinderDataGenerator implements DataGeneratorEntrypoint {

	/**
	 * Initializes the data generator.
	 * Creates a new pack; no providers are added to it.
	 *
	 * @param fabricDataGenerator The Fabric data generator instance
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// The pack is created with no providers, so running data generation produces no files.
		fabricDataGenerator.createPack();
	}

}
