/*
 * Immutable DataEntry wrapping a single ImageList.
 */
package unnamed;

public final class DataHolder2 implements DataEntry {

    public final ImageList data;

    public DataHolder2(ImageList data) {
        this.data = data;
    }
}
