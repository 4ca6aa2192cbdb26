/*
 * Defines the benchmark subcommand, which asks the CLI to run a benchmark and shows whatever text
 * it returns as chat feedback.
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
public class BenchmarkCommand extends BaseCommand {
    @Override
    public String getName() {
        return "benchmark";
    }

    @Override
    public String getDescription() {
        return "Run a benchmark";
    }

    @Override
    protected void execute(CommandContext<FabricClientCommandSource> context) {
        CLI cli = CLIManager.getCLI();
        // The feedback is deferred through thenAccept, so the command finishes at once and the
        // benchmark output shows up whenever the result arrives.
        cli.getBenchmark().thenAccept(benchmark -> context.getSource().sendFeedback(class_2561.method_43470(benchmark)));
    }
}
