/*
 * Resolves a single FlagsService once, when the class is initialized, with StrictMode disk reads
 * allowed during the lookup. The candidate array is empty, so nothing is found and the field gets
 * a new default FlagsService. With candidates, the first would be taken and a second one would
 * fail the at-most-one check.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {
    public static final FlagsService flagsService;

    static {
        // The policy returned here is restored in the finally block, even if the lookup throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        boolean found;
        FlagsService flagsService2 = null;
        try {
            Iterator it;
            try {
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            found = it.hasNext();
            if (found) {
                flagsService2 = (FlagsService) it.next();
                Checks.require("Expected at most one FlagsService", true ^ it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        // The fallback service is created only after the previous thread policy is restored.
        flagsService = found ? flagsService2 : new FlagsService();
    }
}
