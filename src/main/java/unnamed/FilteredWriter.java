/*
 * Writes text in one of two ways, chosen by the addNewline flag set at construction: through
 * BaseWriter.writeText or directly with write.
 */
package unnamed;

public final class FilteredWriter extends BaseWriter {

    public final boolean addNewline;

    public FilteredWriter(final StorageOptions $this$buffered, final boolean addNewline) {
        super($this$buffered);
        this.addNewline = addNewline;
    }

    @Override
    public final void writeText(final String text) {
        final boolean addNewline = this.addNewline;
        // Text goes through super.writeText only when addNewline is true; otherwise write sends it
        // directly.
        if (addNewline) {
            super.writeText(text);
        } else {
            this.write(text);
        }
    }
}
