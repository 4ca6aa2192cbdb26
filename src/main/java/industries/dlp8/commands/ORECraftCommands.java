/*
 * Gathers every ORECraft subcommand under a single client-side "orecraft" root literal. A static
 * list is filled once when the class loads. register then turns each entry into a child node of
 * that root and hands the finished tree to the dispatcher, so a player types, for example,
 * /orecraft balance. The static initializer guarantees the list is complete before register can
 * read it.
 */
package industries.dlp8.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import industries.dlp8.commands.cmds.BalanceCommand;
import industries.dlp8.commands.cmds.BenchmarkCommand;
import industries.dlp8.commands.cmds.BussesCommand;
import industries.dlp8.commands.cmds.ClaimCommand;
import industries.dlp8.commands.cmds.CloseCommand;
import industries.dlp8.commands.cmds.ConfigCommand;
import industries.dlp8.commands.cmds.HelpCommand;
import industries.dlp8.commands.cmds.MineCommand;
import industries.dlp8.commands.cmds.ProofCommand;
import industries.dlp8.commands.cmds.RewardsCommand;
import industries.dlp8.commands.cmds.StakeCommand;
import industries.dlp8.commands.cmds.StopMining;
import industries.dlp8.commands.cmds.TransferCommand;
import industries.dlp8.commands.cmds.UpgradeCommand;
import industries.dlp8.commands.cmds.VersionCommand;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/**
 * This class represents the ORECraft commands.
 * It registers all the commands related to ORECraft.
 */
@Environment(EnvType.CLIENT)
public class ORECraftCommands {

    /**
     * Each entry supplies its own subtree through register, so a command with arguments shapes its
     * node without this class knowing about it.
     */
    private static final List<Command> commands = new ArrayList<>();

    static {
        commands.add(new HelpCommand());
        commands.add(new VersionCommand());
        commands.add(new BalanceCommand());
        commands.add(new RewardsCommand());
        commands.add(new BenchmarkCommand());
        commands.add(new BussesCommand());
        commands.add(new ConfigCommand());
        commands.add(new ProofCommand());
        commands.add(new ClaimCommand());
        commands.add(new StakeCommand());
        commands.add(new TransferCommand());
        commands.add(new CloseCommand());
        commands.add(new UpgradeCommand());
        commands.add(new MineCommand());
        commands.add(new StopMining());
    }

    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        // The tree is built bottom-up: every command's node is attached to this root first, and
        // the root is registered last so the dispatcher receives it complete. Each getName value
        // becomes a sibling word directly under orecraft, so the names should differ.
        LiteralArgumentBuilder<FabricClientCommandSource> oreCraftCommand = ClientCommandManager.literal("orecraft");

        for (Command command : commands) {
            oreCraftCommand.then(command.register());
        }

        dispatcher.register(oreCraftCommand);
    }
}
