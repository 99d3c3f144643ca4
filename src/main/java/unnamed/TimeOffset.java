/*
 * An immutable holder for one long value, which getValue returns unchanged.
 */
package unnamed;

public final class TimeOffset implements LongProvider {
    public final long value;

    public TimeOffset(long value) {
        this.value = value;
    }

    public final long getValue() {
        return this.value;
    }

}
