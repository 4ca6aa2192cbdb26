package industries.dlp8.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/**
 * BaseCommand is a base class for creating Minecraft commands.
 * It implements the Command interface and provides a basic structure for commands without arguments.
 * Subclasses should implement the getName, getDescription and execute methods.
 */
@Environment(EnvType.CLIENT)
public abstract class BaseCommand implements Command {
    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> register() {
        // Returned without being registered, so that ORECraftCommands can nest it under its shared
        // root literal.
        return ClientCommandManager.literal(this.getName())
                .executes(context -> {
                    this.execute(context);
                    // Success is always reported, even when work started by execute fails later.
                    return 1;
                });
    }

    /**
     * Subclasses that take arguments also call this, from their own argument node.
     */
    protected abstract void execute(CommandContext<FabricClientCommandSource> context);
}
