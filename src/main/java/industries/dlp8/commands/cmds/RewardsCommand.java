/*
 * Defines the rewards subcommand, which asks the CLI for the player's rewards and echoes the
 * returned text as chat feedback.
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
public class RewardsCommand extends BaseCommand {
    @Override
    public String getName() {
        return "rewards";
    }

    @Override
    public String getDescription() {
        return "Get your rewards";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The rewards are shown only once thenAccept receives them, so execute returns immediately
        // and the message follows later.
        cli.getRewards().thenAccept(rewards -> context.getSource().sendFeedback(class_2561.method_43470(rewards)));
    }
}
