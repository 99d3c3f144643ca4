/*
 * File helpers for copying one file (or creating a directory in its place), deleting a tree
 * bottom-up, taking a name suffix, and joining a relative path onto a base. The static methods
 * share no state and do not call each other, apart from copyFile's use of rethrow. That rethrow
 * lets copyFile pass any Throwable, checked ones included, out unchanged without declaring it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.FileWalkDirection;
import kotlin.io.NoSuchFileException;
import kotlin.text.StringsKt;

public class FileOpsKt extends DefaultLh6Base {
    public FileOpsKt() {
        super(0);
    }

    /**
     * Copies a single file, not a tree: an existing destination is deleted first, and a source
     * directory only yields a directory at destination. When a copy step throws, the stream open
     * at that point is handed with the error to closeSuppressed, and the error is rethrown.
     */
    public static void copyFile(File fileToCopy, File destination) {
        try {
            if (!fileToCopy.exists()) {
                throw new NoSuchFileException(fileToCopy, null, "The source file doesn't exist.", 2, null);
            }
            // Aborts instead of writing over a file that could not be removed.
            if (destination.exists() && !destination.delete()) {
                throw new FileAlreadyExistsException(fileToCopy, destination, "Tried to overwrite the destination, but failed to delete it.");
            }
            if (fileToCopy.isDirectory()) {
                // Returns before any stream opens, so a directory's contents are never copied.
                if (!destination.mkdirs()) {
                    throw new FileSystemException(BaseValue.createException(fileToCopy, destination, "Failed to create target directory."));
                }
                return;
            }
            File parentFile = destination.getParentFile();
            // Failure to create parents is ignored here; opening the output stream below then
            // fails instead.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = io.sentry.o.b(fileToCopy, new FileInputStream(fileToCopy));
            try {
                FileOutputStream fileOutputStream = io.sentry.o.e(new FileOutputStream(destination), destination);
                try {
                    // Streams with a buffer size of 8192.
                    ResultKt.transferStreams(fileInputStream, fileOutputStream, 8192);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable error) {
                    AbstractFlowOperator.closeSuppressed(fileOutputStream, error);
                    throw error;
                }
                fileOutputStream.close();
            } catch (Throwable error) {
                AbstractFlowOperator.closeSuppressed(fileInputStream, error);
                throw error;
            }
            fileInputStream.close();
        } catch (Throwable thrown) {
            // rethrow casts through a generic type parameter, so the original exception escapes
            // unwrapped and no throws clause is needed.
            throw rethrow(thrown);
        }
    }

    /**
     * Walks bottom-up so entries inside a directory come before the directory itself. Returns true
     * only if no visited entry still exists after its delete attempt; an entry that is already
     * missing counts as success.
     */
    public static boolean deleteRecursively(File file) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        Iterator it = new FileTreeWalkConfig(new FileTreeWalkOptions(file, direction, null, null, null, 0, 32, null));
        boolean deleted = true;
        while (it.hasNext()) {
            File child = (File) it.next();
            // delete is called before deleted is consulted, so every entry is still tried after an
            // earlier failure. Once any entry survives, deleted stays false.
            deleted = (child.delete() || !child.exists()) && deleted;
        }
        return deleted;
    }

    public static String getExtension(File file) {
        return StringsKt.S('.', file.getName(), "");
    }

    /**
     * Measures a root prefix of relative. A path with a non-empty root is returned as given;
     * otherwise it is appended to file's path.
     */
    public static File resolve(File file, String relative) {
        File child = new File(relative);
        String path = child.getPath();
        char separator = File.separatorChar;
        int rootLength = 0;
        int firstSeparator = StringsKt.C(path, separator, 0, 4);
        // A separator at index 0 that is not followed by a second one gives a root of length 1. A
        // doubled separator extends the root through the next two separator hits, or to the end of
        // the path if the third is absent.
        if (firstSeparator == 0) {
            if (path.length() <= 1 || path.charAt(1) != separator) {
                rootLength = 1;
            } else {
                int secondSeparator = StringsKt.C(path, separator, 2, 4);
                if (secondSeparator >= 0) {
                    rootLength = StringsKt.C(path, separator, secondSeparator + 1, 4);
                    if (rootLength >= 0) {
                        rootLength++;
                    } else {
                        rootLength = path.length();
                    }
                } else {
                    rootLength = 1;
                }
            }
        } else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            rootLength = firstSeparator + 1;
        } else if (firstSeparator == -1 && StringsKt.z(path, ':')) {
            rootLength = path.length();
        }
        // With no root, the child is joined to the base either after an added separator or
        // directly, depending on the base checks.
        if (!(rootLength > 0)) {
            String base = file.toString();
            if (!(base.length() == 0) && !StringsKt.z(base, separator)) {
                return new File(base + separator + child);
            }
            return new File(base + child);
        }
        return child;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
