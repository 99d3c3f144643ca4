/*
 * Formats log messages and throwables into one string and hands it, with a per-thread tag, to the
 * subclass's println. Each public debug, warn and error call goes through logInternal. logInternal
 * takes the calling thread's pending tag, builds the text, and then calls println once or not at
 * all.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class AbstractLogger {
    /**
     * Tag for the next log call on this thread only; logInternal clears it through popTag.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    /**
     * Returns this thread's tag, or null, and removes it so a later call cannot reuse it.
     */
    public String popTag() {
        String str = this.tag.get();
        if (str != null) {
            this.tag.remove();
        }
        return str;
    }

    public void debug(String str, Object... objArr) {
        logInternal(Log.DEBUG, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void error(String str, Object... objArr) {
        logInternal(Log.ERROR, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void error(Throwable th) {
        logInternal(Log.ERROR, th, null, new Object[0]);
    }

    public abstract void println(int i, String str, String str2, Throwable th);

    public void warn(String str, Object... objArr) {
        logInternal(Log.WARN, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void warn(Throwable th) {
        logInternal(Log.WARN, th, null, new Object[0]);
    }

    /**
     * Logs nothing when the message is null or empty and there is no throwable, yet the tag is
     * still consumed. For example, warn("%d left", 3) prints "3 left".
     */
    public final void logInternal(int i, Throwable th, String str, Object... objArr) {
        String popTag = popTag();
        if (str == null || str.length() == 0) {
            if (th == null) {
                return;
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            th.printStackTrace(printWriter);
            printWriter.flush();
            str = stringWriter.toString();
        } else {
            // With no arguments the message goes out verbatim, so a literal % needs no escaping;
            // with arguments, a bad pattern throws from String.format.
            if (objArr.length != 0) {
                str = String.format(str, Arrays.copyOf(objArr, objArr.length));
            }
            // The stack trace follows the message after a newline, and the throwable is also
            // passed to println on its own.
            if (th != null) {
                StringWriter stringWriter2 = new StringWriter(256);
                PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                th.printStackTrace(printWriter2);
                printWriter2.flush();
                str = str + "\n" + stringWriter2.toString();
            }
        }
        println(i, popTag, str, th);
    }
}
