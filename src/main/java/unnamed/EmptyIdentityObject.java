/*
 * Stateless ResultsStatus whose instances all compare equal, with a hash taken from the class so
 * equal objects hash alike.
 */
package unnamed;

public final class EmptyIdentityObject implements ResultsStatus {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal exactly when obj's runtime class is this class; null gives false.
            if (!EmptyIdentityObject.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EmptyIdentityObject.class.hashCode();
    }
}
