/*
 * Serves as a Loader whose result is one value fixed at construction: a new Object from the
 * no-argument constructor, or the object passed in. getResult returns that same reference every
 * time, and release does nothing.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectProvider implements Loader {
    public final Object value;

    public ObjectProvider() {
        this.value = new Object();
    }

    // Never returns normally.
    public static ResourceHandle createFrom(Source2 source) {
        new ResourceFactory(1);
        new HashMap<>();
        throw null;
    }

    @Override
    public Object getResult() {
        return this.value;
    }

    @Override
    public void release() {
    }

    public ObjectProvider(Object object) {
        this.value = object;
    }
}
