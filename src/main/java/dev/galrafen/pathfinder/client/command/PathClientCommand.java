package dev.galrafen.pathfinder.client.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import dev.galrafen.pathfinder.client.state.PathState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

/**
 * Handles the /path client command registration and execution.
 * Provides commands for setting and clearing pathfinding targets.
 *
 * @see net.fabricmc.fabric.api.client.command.v2.ClientCommandManager
 */
@Environment(EnvType.CLIENT)
public class PathClientCommand {
    /**
     * Registers the /path client command with its subcommands.
     *
     * Command structure:
     * /path x z - Sets a new pathfinding target at coordinates (x, z)
     * /path cancel - Removes the current pathfinding target
     *
     * @param dispatcher The command dispatcher to register with
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // The literal "cancel" and the integer argument branch sit side by side; "/path cancel"
        // matches the literal, while "/path 10" alone has no executes and is rejected because both
        // x and z are required.
        dispatcher.register(ClientCommandManager.literal("path")
                .then(ClientCommandManager.literal("cancel")
                        .executes(ctx -> cancelPath(ctx.getSource())))
            .then(ClientCommandManager.argument("x", IntegerArgumentType.integer())
                .then(ClientCommandManager.argument("z", IntegerArgumentType.integer())
                    .executes(ctx -> setPath(
                        ctx.getSource(),
                        IntegerArgumentType.getInteger(ctx, "x"),
                        IntegerArgumentType.getInteger(ctx, "z")
                    ))
                )
            )
        );
    }

    /**
     * Sets a new pathfinding target at the specified coordinates.
     *
     * @param source The command source
     * @param x The target X coordinate
     * @param z The target Z coordinate
     * @return 1 for success
     */
    private static int setPath(FabricClientCommandSource source, int x, int z) {
        // Replaces any earlier target; no range check is applied, so any int the parser accepts
        // becomes the target.
        PathState.setTarget(x, z);
        source.sendFeedback(class_2561.method_43470("Path set to coordinates: " + x + ", " + z));
        return 1;
    }

    /**
     * Clears the current pathfinding target.
     *
     * @param source The command source
     * @return 1 for success
     */
    private static int cancelPath(FabricClientCommandSource source) {
        // Clearing when no target is set is harmless and still reports cancellation.
        PathState.clearTarget();
        source.sendFeedback(class_2561.method_43470("Path cancelled"));
        return 1;
    }
}
