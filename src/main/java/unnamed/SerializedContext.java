/*
 * Serialized form of a coroutine context that stores its elements as an array. On deserialization,
 * readResolve rebuilds the context by adding each element to EmptyCoroutineContext in array order.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class SerializedContext implements Serializable {
    private static final long serialVersionUID = 0;

    @NotNull
    public static final DefaultArgsMarker2 Companion = new DefaultArgsMarker2(null);

    public final CoroutineContext[] elements;

    public SerializedContext(CoroutineContext[] elements) {
        this.elements = elements;
    }

    /**
     * Java serialization returns this result in place of the SerializedContext. An empty array
     * yields EmptyCoroutineContext itself.
     */
    private final Object readResolve() {
        CoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
        for (CoroutineContext coroutineContext2 : this.elements) {
            coroutineContext = coroutineContext.plus(coroutineContext2);
        }
        return coroutineContext;
    }
}
