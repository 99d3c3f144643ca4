package im.crisp.client.internal.theme;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * A weak reference whose equality and hash code follow the referenced object:
 * it equals another reference to the same object, or the object itself.
 *
 * @param <T> type of the referenced object.
 */
public final class WeakEqualityReference<T> extends WeakReference<T> {

    public WeakEqualityReference(T referent) {
        super(referent);
    }

    public WeakEqualityReference(T referent, ReferenceQueue<? super T> q) {
        super(referent, q);
    }

    @Override
    public boolean equals(Object o) {
        // Compares referents, so two references to the same object are equal, and two cleared
        // references equal each other.
        if (o instanceof Reference) {
            // noinspection rawtypes
            return Objects.equals(get(), ((Reference) o).get());
        } else {
            return Objects.equals(get(), o);
        }
    }

    @Override
    public int hashCode() {
        // Uses the referent's hash so that it agrees with equals for lookups by the object itself.
        return Objects.hashCode(get());
    }

}
