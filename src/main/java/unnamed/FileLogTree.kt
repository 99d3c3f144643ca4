/*
 * A Timber tree that appends log lines to a file without writing on the caller's thread. The
 * constructor and log only wrap their data in a LogEvent and post it to a handler on its own
 * HandlerThread. handleMessage formats each event into the shared buffer and writes it out through
 * flush. Messages to one handler run in the order sent, so the app-info header posted in init is
 * written before any log line posted later.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import java.io.PrintWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

class FileLogTree(
    fileProvider: FileProvider,
    initialAppInfoProvider: InitialAppInfoProvider
) : Timber.Tree(), Handler.Callback {

    // All writes to the log file happen on this background thread
    val handler: Handler = HandlerThread("events_thread")
        .apply { start() }
        .let { Handler(it.looper, this) }
    /**
     * Holds text not yet written. It is cleared after every write attempt, even a failed one, so
     * text from a failed write is dropped rather than retried.
     */
    val buffer = StringBuilder()
    /**
     * Timestamps carry minute precision only, so lines within the same minute share one time.
     */
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    val logFileWriter = LogFileWriter(fileProvider)

    init {
        val message = Message()
        message.obj = LogEvent.AppInfoEvent(initialInfo = initialAppInfoProvider.invoke() as String)
        handler.sendMessage(message)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logMessage = Message()
        logMessage.obj = LogEvent.LogMessageEvent(priority, tag, message, t)
        handler.sendMessage(logMessage)
    }

    /**
     * Writes and clears the buffer first, then prints any throwable's stack trace through
     * printWriter. printWriter wraps the same writer, so the trace follows its log line in the
     * file. Errors in either step are swallowed, so logging never throws to the handler.
     */
    fun flush(throwable: Throwable?) {
        try {
            logFileWriter.writer.write(buffer.toString())
            logFileWriter.writer.flush()
            buffer.setLength(0)
        } catch (t: Throwable) {
            buffer.setLength(0)
        }
        try {
            if (throwable != null) {
                throwable.printStackTrace(logFileWriter.printWriter)
                logFileWriter.writer.flush()
            }
        } catch (t: Throwable) {
            //ignore
        }
    }

    override fun handleMessage(message: Message): Boolean {
        val event = message.obj
        // Objects other than a LogEvent return false, so this callback does not claim them.
        if (event !is LogEvent) {
            return false
        }
        when (event) {
            is LogEvent.AppInfoEvent -> {
                // The header ends with a separator and no newline; each log line begins with "\n",
                // so lines stay separated.
                buffer.append(timeFormatter.format(ZonedDateTime.now())).append(" ").append(event.initialInfo).append("\n").append("-----------------------------------")
                flush(null)
            }
            is LogEvent.LogMessageEvent -> {
                val priorityLetter = when (event.priority) {
                    Log.VERBOSE -> "V/"
                    Log.DEBUG -> "D/"
                    Log.INFO -> "I/"
                    Log.WARN -> "W/"
                    Log.ERROR -> "E/"
                    Log.ASSERT -> "A/"
                    else -> "?/"
                }
                // For example, WARN with tag "Net" and message "timeout" appends "\n<time> W/ Net
                // timeout". A null tag is printed as "null".
                buffer.append("\n").append(timeFormatter.format(ZonedDateTime.now())).append(" ").append(priorityLetter).append(" ").append(event.tag).append(" ").append(event.message)
                flush(event.throwable)
            }
        }
        return true
    }

    class LogFileWriter(fileProvider: FileProvider) {
        val writer = io.sentry.instrumentation.file.l(
            io.sentry.instrumentation.file.j(
                io.sentry.instrumentation.file.j.d(fileProvider.file(), null, true)
            )
        )
        /**
         * Shares the writer above, so both must be flushed through writer for stack traces to
         * reach the file.
         */
        val printWriter = PrintWriter(writer)
    }

    sealed interface LogEvent {
        class AppInfoEvent(val initialInfo: String) : LogEvent
        class LogMessageEvent(
            val priority: Int,
            val tag: String?,
            val message: String,
            val throwable: Throwable?
        ) : LogEvent
    }

}
