// Stand-in for Fabric API's FabricDataGenerator: an output folder and the packs created for it.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
	public final Path output;
	public final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path output) {
		this.output = output;
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public static class Pack {
	}
}
