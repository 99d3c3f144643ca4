/*
 * Supplies fixed default factories to DateConverters: one OptionalAdapterFactory(1) in an
 * immutable single-element list, and a direct plus an executor-bound adapter factory in a
 * fixed-size list, in that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class StartupConfig extends DateConverters {
    @Override
    public final List defaultOptionalFactories() {
        return Collections.singletonList(new OptionalAdapterFactory(1));
    }

    @Override
    public final List defaultAdapterFactories(Executor executor) {
        return Arrays.asList(new AnnotatedTypeAdapterFactory[]{new DirectAdapterFactory(), new ExecutorAdapterFactory(executor)});
    }

    public StartupConfig(int i) {
        super(i);
    }
}
