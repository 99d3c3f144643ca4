/*
 * A Comparable whose result comes from comparing Severity.ERROR with itself.
 */
package unnamed;

public final class ErrorLevelComparable implements Comparable {
    public ErrorLevelComparable() {
    }

    // All instances compare as equal
    @Override
    public final int compareTo(Object obj) {
        // The cast still runs, so a non-null argument of another type throws ClassCastException.
        ErrorLevelComparable other = (ErrorLevelComparable) obj;
        return Severity.ERROR.compareTo(Severity.ERROR);
    }
}
