/*
 * Defines the balance subcommand, which asks the CLI for the player's balance and echoes the
 * returned text back as chat feedback.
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
public class BalanceCommand extends BaseCommand {
    @Override
    public String getName() {
        return "balance";
    }

    @Override
    public String getDescription() {
        return "Get your balance";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The reply is sent from thenAccept, so execute returns before the balance is known and
        // feedback appears only once the result is ready.
        cli.getBalance().thenAccept(balance -> context.getSource().sendFeedback(class_2561.method_43470(balance)));
    }
}
