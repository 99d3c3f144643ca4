/*
 * Mutable holder for two strings. The no-argument constructor leaves both null.
 */
package unnamed;

public final class NamePair {
    public String first;
    public String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public NamePair() {
        this(null, null);
    }
}
