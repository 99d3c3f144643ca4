package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

// Base RequestHandler2 that wraps the incoming commands in a CommandFlow
// and lets subclasses transform that flow.
public abstract class CommandTransformer implements RequestHandler2 {
    /**
     * A constant value of 8.
     */
    public static final int $stable = 8;
    @NotNull
    private final TypeDescriptor commandClass;

    public CommandTransformer(TypeDescriptor commandClass) {
        this.commandClass = commandClass;
    }

    @NotNull
    public final TypeDescriptor getCommandClass() {
        return commandClass;
    }

    @Override
    @NotNull
    public Flow handle(@NotNull Flow commands) {
        // Subclasses receive the commands already wrapped with this handler and can change the
        // stream before it is returned.
        return this.transformCommandsFlow(new CommandFlow(commands, this, 0));
    }

    /**
     * Subclasses process one command here.
     */
    public abstract Object doWork(Object command, Continuation continuation);

    public abstract Flow transformCommandsFlow(Flow flow);
}
