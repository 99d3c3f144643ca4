/*
 * Timer that reports a long value from one of two sources chosen by the constructor: kind 0
 * flushes a WriterOwner and kind 1 calls a supplied function. target holds whichever object the
 * chosen constructor received, and elapsedMillis casts it back according to kind.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

public final class WriterSink extends NamedTimer {

    public final Object target;
    public final int kind;

    public WriterSink(String name, Function0 getTimeMillis) {
        super(name, true);
        this.target = getTimeMillis;
        this.kind = 1;
    }

    /**
     * Creates a sink that wraps a {@link WriterOwner}.
     */
    public WriterSink(WriterOwner owner) {
        // The timer name is built from the owner's name and " writer".
        super(Checks.appendPair(owner.name, " writer", new StringBuilder()), true);
        this.target = owner;
        this.kind = 0;
    }

    @Override
    public final long elapsedMillis() {
        switch (this.kind) {
            case 0:
                WriterOwner wrapper = (WriterOwner) this.target;
                try {
                    // Returns 0 when tryFlush reports true, and -1 when it reports false or throws
                    // IOException; an IOException is first passed to reportError.
                    if (wrapper.tryFlush()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    WriterOwner.reportError(wrapper, e, null, 2);
                }
                return -1L;
            default:
                Function0 function0 = (Function0) this.target;
                return ((Number) function0.invoke()).longValue();
        }
    }
}
