/*
 * Defines the proof subcommand, which takes an address string, asks the CLI for the proof tied to
 * that address and echoes the returned text as chat feedback.
 */
package industries.dlp8.commands.cmds;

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
public class ProofCommand extends BaseCommand {
    @Override
    public String getName() {
        return "proof";
    }

    @Override
    public String getDescription() {
        return "Get the proof for a given address";
    }

    /**
     * Overrides the BaseCommand node so that the command needs an address.
     * StringArgumentType.string() accepts either one unquoted word or a double-quoted string, so
     * an address containing spaces must be quoted.
     */
    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> register() {
        return ClientCommandManager.literal(this.getName())
                .then(ClientCommandManager.argument("address", StringArgumentType.string())
                        .executes(context -> {
                            this.execute(context);
                            return 1;
                        }));
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // getArgument finds the address because execute is wired only to the address node, which
        // has always been parsed first; the name and the String type must match register.
        cli.getProof(context.getArgument("address", String.class))
                .thenAccept(proof -> context.getSource().sendFeedback(class_2561.method_43470(proof)));
    }
}
