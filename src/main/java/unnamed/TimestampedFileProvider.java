/*
 * Keeps a Context and, on each getOutputFile call, returns the file that
 * ImageFileFactory.createImageFile makes for that context.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

public final class TimestampedFileProvider {
    public final Context context;

    public TimestampedFileProvider(final Context context) {
        this.context = context;
    }

    public final File getOutputFile() {
        SimpleDateFormat dateFormat = ImageFileFactory.DATE_FORMAT;
        return ImageFileFactory.createImageFile(context);
    }
}
