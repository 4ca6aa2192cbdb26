/*
 * Defines the stop subcommand, which tells the CLI to stop mining and confirms this to the player
 * immediately.
 */
package industries.dlp8.commands.cmds;

import com.mojang.brigadier.context.CommandContext;

import industries.dlp8.cli.CLIManager;
import industries.dlp8.commands.BaseCommand;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class StopMining extends BaseCommand {
    @Override
    public String getName() {
        return "stop";
    }

    @Override
    public String getDescription() {
        return "Stop mining ORE";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        // As with the mine command, the confirmation is sent right after stopMining returns,
        // without waiting on any outcome.
        CLIManager.getCLI().stopMining();
        context.getSource().sendFeedback(class_2561.method_43470("Mining stopped"));
    }
}
