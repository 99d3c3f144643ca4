/*
 * Priority singleton with value 4. Its matches accepts only a priority whose value is 3.
 */
package unnamed;

public final class HighPriority extends Priority {
    public static final HighPriority INSTANCE = new HighPriority(4);

    @Override
    public boolean matches(Priority other) {
        return other.value == 3;
    }

    public HighPriority(int value) {
        super(value);
    }
}
