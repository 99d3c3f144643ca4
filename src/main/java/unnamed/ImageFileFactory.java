/*
 * Creates uniquely named temporary files in the app's external cache directory. An IOException is
 * rethrown unchecked, so callers do not have to declare it.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class ImageFileFactory {
    /** Format of the date used for image file name. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());


    public static File createImageFile(Context context) {
        try {
            // The prefix is "image_", then the timestamp, then "_". createTempFile adds generated
            // characters and ".jpg", so two calls in the same second still get separate files.
            String name = "image_" + DATE_FORMAT.format(new Date()) + "_";
            // This can be null when external storage is unavailable; createTempFile then uses the
            // default temporary directory.
            File storage = context.getExternalCacheDir();

            return File.createTempFile(name, ".jpg", storage);

        } catch (IOException e) {
            // sneakyThrow throws by itself; the throw keyword only tells Java that the method ends
            // here.
            throw sneakyThrow(e);
        }
    }

    public static File createTempFile(Context context, String fileName, String fileExtension) {
        try {
            File storage = context.getExternalCacheDir();

            // createTempFile needs a prefix of at least three characters, so a fileName shorter
            // than two characters causes an IllegalArgumentException, which is not caught.
            return File.createTempFile(fileName + "_", "." + fileExtension, storage);

        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast does nothing at run time and the checked
        // exception escapes undeclared.
        throw (T) thrown;
    }
}
