/*
 * Marker16 implementation that holds a single final string.
 */
package unnamed;

public final class StringWrapper2 implements Marker16 {
    public final String text;

    public StringWrapper2(String text) {
        this.text = text;
    }

}
