/*
 * Provides helpers for throwables: recording a suppressed exception while skipping
 * self-suppression, and rendering a stack trace to a String.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

    // A throwable is never recorded as suppressed by itself.
    public static void addSuppressed(Throwable cause, Throwable exception) {
        if (cause != exception) {
            // The call is made through a shared implementation object rather than on the throwable
            // directly.
            SuppressedExceptions.IMPLEMENTATION.addSuppressed(cause, exception);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Flushing makes sure all printed output is in the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }
}
