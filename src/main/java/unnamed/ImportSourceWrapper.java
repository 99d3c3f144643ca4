/*
 * ImportSourceEvent carrying one ImportSource that is set at construction and returned by
 * getValue.
 */
package unnamed;

public final class ImportSourceWrapper implements ImportSourceEvent {

    public final ImportSource value;

    public ImportSourceWrapper(ImportSource importSource) {
        this.value = importSource;
    }

    public final ImportSource getValue() {
        return this.value;
    }
}
