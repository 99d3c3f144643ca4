package unnamed;

/**
 * A simple data carrier holding two string references.
 */
public final class StringPair6 {

    /**
     * Both fields are final and set once in the constructor; null is not rejected.
     */
    public final String first;

    public final String second;

    public StringPair6(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
