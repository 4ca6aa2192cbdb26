/*
 * Defines the mine subcommand, which tells the CLI to start mining and confirms this to the player
 * straight away.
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
public class MineCommand extends BaseCommand {
    @Override
    public String getName() {
        return "mine";
    }

    @Override
    public String getDescription() {
        return "Start mining ORE";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // Any return value of startMining is ignored, so the "Mining started" message is sent
        // right after the call returns rather than when mining is confirmed.
        cli.startMining();
        context.getSource().sendFeedback(class_2561.method_43470("Mining started"));
    }
}
