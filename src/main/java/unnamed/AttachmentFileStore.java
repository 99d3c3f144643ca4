/*
 * Maps an attachment to a local File and saves attachments with an auth context.
 */
package unnamed;

import java.io.File;

public interface AttachmentFileStore {
    File fileFor(Attachment attachment);

    void save(Attachment attachment, AuthContext authContext);
}
