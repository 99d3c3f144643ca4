package unnamed;

/**
 * Immutable Restorable wrapper around one SavedReference.
 */
public final class ReferenceHolder2 implements Restorable {
    public final SavedReference reference;

    public ReferenceHolder2(SavedReference reference) {
        this.reference = reference;
    }
}
