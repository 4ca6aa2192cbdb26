/*
 * Defines the help subcommand, which asks the CLI for its help text and displays it as chat
 * feedback rather than building help from the registered commands.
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
public class HelpCommand extends BaseCommand {
    @Override
    public String getName() {
        return "help";
    }

    @Override
    public String getDescription() {
        return "Get help with the ORECraft CLI";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The help text is sent from thenAccept, so execute returns before it arrives and the
        // message appears once the result is ready.
        cli.help().thenAccept(helpText -> context.getSource().sendFeedback(class_2561.method_43470(helpText)));
    }
}
