/*
 * Holds a ConfigHolder2 and the StateHandle from observing its clock. SINGLETON_SET is built once,
 * at class load, from the current EntryRegistry.DEFAULT entry.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetHolder {
    public static final Set SINGLETON_SET;
    public final ConfigHolder2 source;
    public final StateHandle state;

    static {
        RegistryEntry entry = EntryRegistry.DEFAULT.current();
        SINGLETON_SET = Collections.singleton(new ScreenContext(entry.getParent(), entry.segments.value()));
    }

    public SingletonSetHolder(ConfigHolder2 flow) {
        this.source = flow;
        this.state = flow.clock.observe(new IndexedLambda(this, 6));
    }
}
