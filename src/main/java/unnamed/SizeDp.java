/*
 * Holds one distance value as a SizeBase.
 */
package unnamed;

public final class SizeDp extends SizeBase {

    public final float distance;

    public SizeDp(float distance) {
        this.distance = distance;
    }

}
