/*
 * Turns log calls into timestamped text entries and writes them to a file writer on a dedicated
 * background thread. Callers only post Messages to a Handler; handleMessage runs on that thread,
 * formats each event into the shared buffer, and calls flushLog, which writes and then empties the
 * buffer. The constructor queues a startup text entry first, so it is written before any entry
 * posted afterwards. Failures that carry a Throwable also get its stack trace written after the
 * entry.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.PrintWriter;
import java.io.Writer;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;

public final class EventLogger3 extends AbstractLogger implements Handler.Callback {

    public final Handler handler;
    /**
     * Accumulates text between flushes; flushLog empties it after every handled event, whether or
     * not the write succeeds.
     */
    public final StringBuilder buffer;
    public final DateTimeFormatter formatter;
    public final ResourceFactory logWriter;

    public EventLogger3(Marker17 initial, LambdaDispatcher0 okMessageProvider) {
        HandlerThread thread = new HandlerThread("events_thread");
        thread.start();
        Handler handler = new Handler(thread.getLooper(), this);
        this.handler = handler;
        this.buffer = new StringBuilder();
        // Timestamps carry minutes but no seconds.
        this.formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        this.logWriter = new ResourceFactory(initial);
        Message message = new Message();
        // okMessageProvider is invoked here on the constructing thread; only its resulting string
        // travels to the handler thread.
        message.obj = new TextValue11((String) okMessageProvider.invoke());
        handler.sendMessage(message);
    }

    /**
     * Returns without writing anything; the event is formatted and written later on the handler
     * thread.
     */
    @Override
    public final void println(int priority, String tag, String text, Throwable throwable) {
        Message message = new Message();
        message.obj = new FailureInfo(priority, tag, text, throwable);
        this.handler.sendMessage(message);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Object obj = message.obj;
        LogEvent data = obj instanceof LogEvent ? (LogEvent) obj : null;
        // Messages whose obj is not a LogEvent return false, leaving them to the Handler's own
        // handling.
        if (data == null) {
            return false;
        }

        StringBuilder stringBuilder = buffer;
        DateTimeFormatter dateTimeFormatter = formatter;

        if (data instanceof TextValue11) {
            TextValue11 message2 = (TextValue11) data;
            ZonedDateTime now = ZonedDateTime.now();
            // The separator has no trailing newline; the next failure entry starts with its own
            // newline.
            stringBuilder
                    .append(dateTimeFormatter.format(now))
                    .append(" ")
                    .append(message2.value)
                    .append("\n")
                    .append("-----------------------------------");
            flushLog(null);
        } else if (data instanceof FailureInfo) {
            FailureInfo failure = (FailureInfo) data;
            String levelTag;
            String tag = failure.message;
            // Priorities 2 to 7 map to V, D, I, W, E and A, the android.util.Log letters; any
            // other value, such as 0 or 8, gives "?/".
            switch (failure.code) {
                case 2:
                    levelTag = "V/";
                    break;
                case 3:
                    levelTag = "D/";
                    break;
                case 4:
                    levelTag = "I/";
                    break;
                case 5:
                    levelTag = "W/";
                    break;
                case 6:
                    levelTag = "E/";
                    break;
                case 7:
                    levelTag = "A/";
                    break;
                default:
                    levelTag = "?/";
                    break;
            }
            ZonedDateTime now = ZonedDateTime.now();
            stringBuilder
                    .append("\n")
                    .append(dateTimeFormatter.format(now))
                    .append(" ")
                    .append(levelTag)
                    .append(" ")
                    .append(tag)
                    .append(" ")
                    .append(failure.details);
            flushLog(failure.cause);
        } else {
            // A LogEvent of any other type ends handling with an exception.
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    /**
     * Writes the whole buffer, flushes, and resets the buffer to empty; a write error is swallowed
     * and the buffered text is dropped.
     */
    public final void flushLog(Throwable throwable) {
        StringBuilder sb = this.buffer;
        try {
            Writer writer = (io.sentry.instrumentation.file.SentryFileWriter) this.logWriter.writer;
            writer.write(sb.toString());
            writer.flush();
            sb.setLength(0);
        } catch (Throwable ignored) {
            sb.setLength(0);
        }
        // The stack trace goes through printWriter, then the underlying writer is flushed; errors
        // here are ignored as well.
        if (throwable != null) {
            try {
                throwable.printStackTrace((PrintWriter) this.logWriter.printWriter);
                ((io.sentry.instrumentation.file.SentryFileWriter) this.logWriter.writer).flush();
            } catch (Throwable ignored) {
            }
        }
    }
}
