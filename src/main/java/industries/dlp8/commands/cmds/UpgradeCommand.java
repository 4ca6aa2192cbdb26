/*
 * Defines the upgrade subcommand, which calls the CLI's upgrade operation and reports its result
 * to the player prefixed with "Upgrade tx: ".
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
public class UpgradeCommand extends BaseCommand {
    @Override
    public String getName() {
        return "upgrade";
    }

    @Override
    public String getDescription() {
        return "Upgrade the OREv1 tokens to OREv2";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The call starts as soon as the command runs, since no argument is needed, and the
        // transaction text is shown only once thenAccept receives it.
        cli.upgrade().thenAccept(result -> context.getSource().sendFeedback(class_2561.method_43470("Upgrade tx: " + result)));
    }
}
