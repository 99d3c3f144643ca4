/*
 * Singleton IncompleteState whose only own behavior is printing as Active.
 */
package unnamed;

public final class ActiveState implements IncompleteState {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
