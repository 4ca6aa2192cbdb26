/*
 * Defines the busses subcommand, which asks the CLI for the busses and passes the returned text to
 * the player unchanged.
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
public class BussesCommand extends BaseCommand {
    @Override
    public String getName() {
        return "busses";
    }

    @Override
    public String getDescription() {
        return "Get the busses";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // Nothing is sent until thenAccept receives the result, so execute itself returns
        // immediately and the busses list appears later in chat.
        cli.getBusses().thenAccept(busses -> context.getSource().sendFeedback(class_2561.method_43470(busses)));
    }
}
