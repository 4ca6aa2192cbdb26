/*
 * Defines the claim subcommand, which reads a float amount, passes it to the CLI's claim call and
 * reports the result prefixed with "Claim tx: ". Its own register replaces the argument-free node
 * built by BaseCommand.
 */
package industries.dlp8.commands.cmds;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import industries.dlp8.cli.CLI;
import industries.dlp8.cli.CLIManager;
import industries.dlp8.commands.BaseCommand;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ClaimCommand extends BaseCommand {
    @Override
    public String getName() {
        return "claim";
    }

    @Override
    public String getDescription() {
        return "Claim a specified amount of ORE. Defaults to max amount";
    }

    /**
     * Only the amount node carries executes, so execute is reached only after Brigadier has parsed
     * a float. floatArg sets no bounds, so values such as 0 or -1.5 are passed through unchanged.
     */
    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> register() {
        return ClientCommandManager.literal(this.getName())
                .then(ClientCommandManager.argument("amount", FloatArgumentType.floatArg())
                        .executes(context -> {
                            this.execute(context);
                            return 1;
                        }));
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // getFloat reads the value parsed into the amount node, which is why the name here must
        // match the one in register; the reply is the result appended to "Claim tx: ".
        cli.claim(FloatArgumentType.getFloat(context, "amount"))
                .thenAccept(result -> context.getSource().sendFeedback(class_2561.method_43470("Claim tx: " + result)));
    }
}
