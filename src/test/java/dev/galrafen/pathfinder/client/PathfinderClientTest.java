package dev.galrafen.pathfinder.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.galrafen.pathfinder.Pathfinder;
import dev.galrafen.pathfinder.client.state.PathState;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Host;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathfinderClientTest {
	static CommandDispatcher<FabricClientCommandSource> dispatcher;
	final List<String> chat = new ArrayList<>();
	/**
	 * Feedback text lands in this per-test list, so tests can assert the exact chat lines in
	 * order.
	 */
	final FabricClientCommandSource source = message -> chat.add(message.string());
	final class_310 client = class_310.method_1551();

	@BeforeAll
	static void load() throws Exception {
		dispatcher = Host.load();
	}

	@BeforeEach
	void world() {
		PathState.clearTarget();
		client.field_1687 = new class_638(new class_5321("minecraft:the_nether"));
		client.field_1724 = new class_746(0, 70.5, 0);
	}

	@Test
	void pathSetsTargetAndCancelClearsIt() throws Exception {
		dispatcher.execute("path 30 -40", source);
		assertEquals(List.of(30, -40), List.of(PathState.getTargetX(), PathState.getTargetZ()));
		dispatcher.execute("path cancel", source);
		assertFalse(PathState.hasTarget());
		assertEquals(List.of("Path set to coordinates: 30, -40", "Path cancelled"), chat);
	}

	@Test
	void incompleteOrNonIntegerPathIsRejected() {
		PathState.setTarget(1, 2);
		// Setting a target first shows that a rejected command leaves the target at 1, 2 and sends
		// no chat.
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("path 10", source));
		assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("path a b", source));
		assertEquals(1, PathState.getTargetX());
		assertTrue(chat.isEmpty());
	}

	@Test
	void hudDrawsCompassAtTargetWithCoordinatesAndRoundedDistance() {
		PathState.setTarget(30, 41);
		List<class_332.Draw> draws = Host.frame(320);
		assertEquals(3, draws.size());
		class_332.Draw compass = draws.get(0);
		class_1799 stack = (class_1799) compass.what();
		// Y 70 is the player's height of 70.5 rounded down, and the dimension is the nether world
		// set in world().
		class_4208 target = new class_4208(new class_5321("minecraft:the_nether"), new class_2338(30, 70, 41));
		assertEquals(new class_9291(Optional.of(target), false), stack.method_58694(class_9334.field_49614));
		assertFalse(stack.method_58694(class_9334.field_49641));
		assertEquals(List.of(146f, 12f, 1.75f), List.of(compass.x(), compass.y(), compass.scale()));
		// 127 is 160, the middle of the 320 width, less half of 66 pixels, the width of 11
		// characters in the stub renderer.
		assertEquals(new class_332.Draw("X: 30 Z: 41", 127, 43, 1, 0xFFFFFFFF, true), draws.get(1));
		// From 0, 0 the distance is the square root of 2581, about 50.8, shown as 51 m; its
		// 24-pixel text centres at 148.
		assertEquals(new class_332.Draw("51 m", 148, 54, 1, 0xFFAAAAAA, false), draws.get(2));
	}

	@Test
	void arrivalAtExactlyFiveBlocksClearsTargetAndDrawsNothing() {
		// From 0, 0 the target 3, 4 is exactly 5 blocks away, right on the inclusive arrival edge.
		PathState.setTarget(3, 4);
		assertTrue(Host.frame(320).isEmpty());
		assertFalse(PathState.hasTarget());
	}

	@Test
	void nothingDrawnWithoutPlayer() {
		PathState.setTarget(30, 40);
		// Without a player nothing is drawn, and the target is kept.
		client.field_1724 = null;
		assertTrue(Host.frame(320).isEmpty());
		assertTrue(PathState.hasTarget());
	}

	@Test
	void modJsonEntrypointsLoadAndDatagenCreatesOnePack(@TempDir Path output) throws Exception {
		assertInstanceOf(Pathfinder.class, Host.entrypoints("main").get(0));
		assertInstanceOf(PathfinderClient.class, Host.entrypoints("client").get(0));
		FabricDataGenerator generator = new FabricDataGenerator(output);
		((DataGeneratorEntrypoint) Host.entrypoints("fabric-datagen").get(0)).onInitializeDataGenerator(generator);
		assertEquals(1, generator.packs.size());
	}
}
