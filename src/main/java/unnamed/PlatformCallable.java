/*
 * Supplies a value chosen by kind: kind 0 builds a new MethodHolder named internal.platform whose
 * methods map holds a getVersion ProcessMethod under that same key, and every other kind,
 * including NULL_PROVIDER's 1, returns null. Each call with kind 0 creates fresh objects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformCallable implements Callable {
    public static final PlatformCallable PLATFORM = new PlatformCallable(0);
    public static final PlatformCallable NULL_PROVIDER = new PlatformCallable(1);

    public final int kind;

    public PlatformCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                MethodHolder platform = new ProcessMethod("internal.platform", 4);
                ProcessMethod getVersion = new ProcessMethod("getVersion", 3);
                platform.methods.put("getVersion", getVersion);
                return platform;
            }
            default:
                return null;
        }
    }
}
