package industries.dlp8.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/**
 * This interface represents a command in the game.
 * It provides methods to register the command, get its name, and get its description.
 */
@Environment(EnvType.CLIENT)
public interface Command {
    /**
     * Returns an unregistered node, which the caller attaches under the shared root.
     */
    LiteralArgumentBuilder<FabricClientCommandSource> register();

    String getName();

    String getDescription();
}
