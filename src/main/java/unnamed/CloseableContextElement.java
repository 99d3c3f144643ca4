/*
 * Abstract base for context elements that can also be closed, publishing its own Key built on
 * ContextElementBase.Key.
 */
package unnamed;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public abstract class CloseableContextElement
extends ContextElementBase
implements Closeable,
AutoCloseable {
    @NotNull
    public static final ContextKey Key = new ContextKey(ContextElementBase.Key, new FeatureModuleInitializer(27));
}
