/*
 * Defines the config subcommand, which asks the CLI for its config and echoes the returned text to
 * the player as chat feedback.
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
public class ConfigCommand extends BaseCommand {
    @Override
    public String getName() {
        return "config";
    }

    @Override
    public String getDescription() {
        return "Get the config";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The config text is shown only from inside thenAccept, so execute returns first and the
        // reply follows once the result is ready.
        cli.getConfig().thenAccept(config -> context.getSource().sendFeedback(class_2561.method_43470(config)));
    }
}
