/*
 * Defines the transfer subcommand, which takes an amount and then a destination address, sends
 * both to the CLI's transfer call and reports the result prefixed with "Transfer tx: ".
 */
package industries.dlp8.commands.cmds;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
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
public class TransferCommand extends BaseCommand {
    @Override
    public String getName() {
        return "transfer";
    }

    @Override
    public String getDescription() {
        return "Transfer a specified amount of ORE to a given address";
    }

    /**
     * The address node is nested inside the amount node and holds the only executes, so the
     * argument order is fixed and both must be given, e.g. /orecraft transfer 2.5 someAddress.
     * Stopping after the amount leaves Brigadier with an incomplete command.
     */
    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> register() {
        return ClientCommandManager.literal(this.getName())
                .then(ClientCommandManager.argument("amount", FloatArgumentType.floatArg())
                        .then(ClientCommandManager.argument("address", StringArgumentType.string())
                                .executes(context -> {
                                    this.execute(context);
                                    return 1;
                                })));
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // Both values are read from the parsed context by name, so "amount" and "address" must
        // match the names used in register; the reply is sent once transfer yields its result.
        cli.transfer(FloatArgumentType.getFloat(context, "amount"), StringArgumentType.getString(context, "address"))
                .thenAccept(result -> context.getSource().sendFeedback(class_2561.method_43470("Transfer tx: " + result)));
    }
}
