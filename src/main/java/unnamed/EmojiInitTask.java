/*
 * Runnable whose work is chosen by an integer kind: kind 0 loads the emoji support instance inside
 * a trace section, but only when it is configured, and every other kind, including the shared
 * NO_OP of kind 1, does nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public static final EmojiInitTask NO_OP = new EmojiInitTask(1);
    public final int kind;

    public EmojiInitTask(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {}

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    int sdkInt = TraceSupport.sdkInt;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiSupport.isConfigured()) {
                        EmojiSupport.get().load();
                        return;
                    }
                    return;
                } finally {
                    // The finally block closes the trace section on every exit from case 0,
                    // including both returns and any exception thrown by load.
                    Trace.endSection();
                }
            default:
                return;
        }
    }
}
