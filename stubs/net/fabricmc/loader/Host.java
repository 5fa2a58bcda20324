// Stand-in host for Fabric Loader in a Minecraft client: loads the mod and plays it from the terminal.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public final class Host {
	/** Instantiates each class that fabric.mod.json names under the given entrypoint. */
	public static List<Object> entrypoints(String key) throws Exception {
		JsonObject mod;
		try (Reader in = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(in).getAsJsonObject();
		}
		List<Object> instances = new ArrayList<>();
		for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
			// Only plain class names with a public no-argument constructor work here. Fabric
			// Loader also accepts entries given as objects with an adapter and a value, as well as
			// field and method references.
			instances.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		}
		return instances;
	}

	/** Runs the main and client entrypoints, then builds the client command dispatcher. */
	public static CommandDispatcher<FabricClientCommandSource> load() throws Exception {
		for (Object main : entrypoints("main")) ((ModInitializer) main).onInitialize();
		for (Object client : entrypoints("client")) ((ClientModInitializer) client).onInitializeClient();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners()) {
			callback.register(dispatcher, new class_7157());
		}
		return dispatcher;
	}

	/** Renders one HUD frame through every listener and returns what was drawn. */
	public static List<class_332.Draw> frame(int width) {
		class_332 context = new class_332(width);
		for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners()) callback.onHudRender(context, new class_9779());
		return context.draws;
	}

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("--datagen")) {
			// Output goes to a fresh temporary folder, whereas Fabric API takes the data
			// generation output folder from a system property.
			FabricDataGenerator generator = new FabricDataGenerator(Files.createTempDirectory("datagen"));
			for (Object entrypoint : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
			try (Stream<Path> files = Files.walk(generator.output)) {
				System.out.println("Data generation: " + generator.packs.size() + " pack(s) created, "
						+ files.filter(Files::isRegularFile).count() + " file(s) written");
			}
			return;
		}
		CommandDispatcher<FabricClientCommandSource> dispatcher = load();
		class_310 client = class_310.method_1551();
		client.field_1687 = new class_638(new class_5321("minecraft:overworld"));
		client.field_1724 = new class_746(0, 64, 0);
		FabricClientCommandSource source = message -> System.out.println("[chat] " + message.string());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +");
			if (line.startsWith("/")) {
				try {
					dispatcher.execute(line.substring(1), source);
				} catch (CommandSyntaxException e) {
					System.out.println("[chat] " + e.getMessage());
				}
			} else {
				try {
					// A tp line is not a command. It swaps in a new player record directly, and
					// any other first word or word count falls through to the usage message.
					if (!words[0].equals("tp") || words.length != 4) throw new NumberFormatException();
					client.field_1724 = new class_746(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				} catch (NumberFormatException e) {
					System.out.println("Type /path <x> <z>, /path cancel or tp <x> <y> <z>");
				}
			}
			List<class_332.Draw> draws = frame(320);
			if (draws.isEmpty()) System.out.println("[hud] nothing drawn");
			for (class_332.Draw draw : draws) {
				if (draw.what() instanceof class_1799 stack) {
					class_4208 target = stack.method_58694(class_9334.field_49614).target().orElseThrow();
					System.out.printf("[hud] %s at %.0f,%.0f scale %.2f, pointing at %d %d %d in %s, glint %s%n", stack.item.id(), draw.x(), draw.y(),
							draw.scale(), target.pos().x(), target.pos().y(), target.pos().z(), target.dimension().id(), stack.method_58694(class_9334.field_49641));
				} else {
					System.out.printf("[hud] \"%s\" at %.0f,%.0f colour %08X%s%n", draw.what(), draw.x(), draw.y(), draw.color(), draw.shadow() ? " shadow" : "");
				}
			}
		}
	}
}
