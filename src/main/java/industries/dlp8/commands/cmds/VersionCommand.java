/*
 * Defines the version subcommand, which asks the CLI for its version and echoes the returned text
 * to the player as chat feedback.
 */
package industries.dlp8.commands.cmds;

import com.mojang.brigadier.context.CommandContext;

import industries.dlp8.cli.CLI;
import industries.dlp8.cli.CLIManager;
import industries.dlp8.commands.BaseCommand;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class VersionCommand extends BaseCommand {
    @Override
    public String getName() {
        return "version";
    }

    @Override
    public String getDescription() {
        return "Get the used CLI version";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The version string is sent from thenAccept, so execute returns at once and the reply
        // appears when the result is ready.
        cli.getVersion().thenAccept(version -> context.getSource().sendFeedback(class_2561.method_43470(version)));
    }
}
