/*
 * Option marker with no state or behaviour of its own.
 */
package unnamed;

public final class DefaultOption implements OptionMarker {
    public DefaultOption() {
    }
}
