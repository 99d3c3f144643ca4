/*
 * Implements BooleanCheck with a check that always answers false, shared through one INSTANCE.
 */
package unnamed;

public final class AlwaysFalseCheck implements BooleanCheck {
    public static final AlwaysFalseCheck INSTANCE = new AlwaysFalseCheck();

    @Override
    public final boolean check() {
        return false;
    }
}
