/*
 * Defines the close subcommand, which calls the CLI's close operation and, once its result
 * arrives, reports it to the player prefixed with "Close tx: ".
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
public class CloseCommand extends BaseCommand {
    @Override
    public String getName() {
        return "close";
    }

    @Override
    public String getDescription() {
        return "Close the account";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // No argument is taken, so a bare /orecraft close triggers the call immediately, with no
        // confirmation step before it.
        cli.close().thenAccept(result -> context.getSource().sendFeedback(class_2561.method_43470("Close tx: " + result)));
    }
}
