/*
 * Marker implementation holding one long fixed at construction.
 */
package unnamed;

public final class ElapsedTimeMark2 implements Marker {
    public final long unit;

    public ElapsedTimeMark2(long unit) {
        this.unit = unit;
    }
}
