/*
 * A TableReader subclass that passes its FontReader to the parent and adds nothing else.
 */
package unnamed;

public final class PassThroughWrapper extends TableReader {

    public PassThroughWrapper(FontReader fontReader) {
        super(fontReader);
    }
}
