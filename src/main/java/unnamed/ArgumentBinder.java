/*
 * Holds a set of screen arguments captured at construction and, when invoked as a two-argument
 * function, forwards them to ScreenHost.invokeContent. The composer is taken from the first
 * argument. The two flag words are normalized on every call. The host receives the stored values
 * in the same order every time, so repeated invocations reproduce the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function that calls the captured host with the stored arguments and the given composer.
 */
public final class ArgumentBinder implements Function2 {

    /**
     * Receiver of every call; the binder does nothing else with the stored values besides passing
     * them here.
     */
    public final ScreenHost host;

    public final String key;

    public final Function2 builder;

    public final boolean flagD;

    public final boolean flagE;

    public final SourceSpec source;

    public final ScreenParams2 format;

    public final boolean active;

    public final Function2 onEnter;

    public final Function2 onExit;

    public final Function2 onSelect;

    public final Function2 onDismiss;

    public final Function2 onError;

    public final StateSpec state;

    public final InsetProvider selector;

    public final ComposeKey scope;

    /**
     * Stored raw and normalized through ArrayUtils.normalizeFlags on each invoke rather than once
     * here.
     */
    public final int flagsA;

    public final int flagsB;

    /**
     * Passed to the host unchanged, unlike the two flag words above.
     */
    public final int mask;

    public ArgumentBinder(
            ScreenHost host,
            String key,
            Function2 builder,
            boolean flagD,
            boolean flagE,
            SourceSpec source,
            ScreenParams2 format,
            boolean active,
            Function2 onEnter,
            Function2 onExit,
            Function2 onSelect,
            Function2 onDismiss,
            Function2 onError,
            StateSpec state,
            InsetProvider selector,
            ComposeKey scope,
            int flagsA,
            int flagsB,
            int mask
    ) {
        this.host = host;
        this.key = key;
        this.builder = builder;
        this.flagD = flagD;
        this.flagE = flagE;
        this.source = source;
        this.format = format;
        this.active = active;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onError = onError;
        this.state = state;
        this.selector = selector;
        this.scope = scope;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before the
        // host is reached.
        Composer composer = (Composer) param1;
        // Throws NullPointerException when the second argument is null; otherwise its value is not
        // used.
        param2.getClass();

        // The lowest bit is forced on before normalizing, e.g. a stored 4 becomes 5 and 5 stays 5;
        // flagsB gets no such bit.
        int flagsA = ArrayUtils.normalizeFlags(this.flagsA | 1);
        int flagsB = ArrayUtils.normalizeFlags(this.flagsB);

        this.host.invokeContent(
                this.key,
                this.builder,
                this.flagD,
                this.flagE,
                this.source,
                this.format,
                this.active,
                this.onEnter,
                this.onExit,
                this.onSelect,
                this.onDismiss,
                this.onError,
                this.state,
                this.selector,
                this.scope,
                composer,
                flagsA,
                flagsB,
                this.mask
        );

        // The result is Unit.INSTANCE whatever invokeContent does, matching a function that
        // returns no value.
        return Unit.INSTANCE;
    }
}
