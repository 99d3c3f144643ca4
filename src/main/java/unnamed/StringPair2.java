/*
 * MarkerFour holding two strings in final fields, read through getFirst and getSecond, with no
 * null checks.
 */
package unnamed;

public final class StringPair2 implements MarkerFour {
    public final String first;
    public final String second;

    public StringPair2(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getFirst() {
        return this.first;
    }
}
