/*
 * Holds a CrashLogger, passed at construction, in a public final field; adds nothing else to its
 * CoroutineContextKt parent.
 */
package unnamed;

import kotlinx.coroutines.CoroutineContextKt;

public final class ComposeStateHolder extends CoroutineContextKt {

    public final CrashLogger source;

    public ComposeStateHolder(CrashLogger crashlyticsLogger) {
        this.source = crashlyticsLogger;
    }
}
