/*
 * Pairs a File with a Tag by passing both to TaggedFileBase and adds nothing of its own.
 */
package unnamed;

import java.io.File;

public final class TaggedFile extends TaggedFileBase {
    public TaggedFile(File path, Tag version2) {
        super(path, version2);
    }

}
