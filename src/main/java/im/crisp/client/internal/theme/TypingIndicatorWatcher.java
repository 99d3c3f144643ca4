/*
 * Watches the chat input field, showing the given view only while the text is non-empty and
 * sending debounced draft updates and typing notices to the chat manager. Android calls
 * beforeTextChanged and onTextChanged before afterTextChanged, and those two record the replaced
 * and inserted substrings that afterTextChanged checks for whitespace. Both sends run after 1300
 * ms on two static daemon timers shared by all instances, and each new edit cancels this watcher's
 * pending task of the same kind.
 */
package im.crisp.client.internal.theme;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import im.crisp.client.internal.core.CrispClient;
import im.crisp.client.internal.util.TextUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public final class TypingIndicatorWatcher implements TextWatcher {

    private static final int DEBOUNCE_DELAY_MS = 1300;

    private final View view;
    private boolean shouldSend;

    /**
     * Timer tasks run on the timer's own thread, not on the UI thread.
     */
    private static final Timer sendTimer = new Timer(true);
    private static final Timer typingTimer = new Timer(true);
    private TimerTask sendTask;
    private TimerTask typingTask;

    private final String trimRegex = "\\s+";
    private final Pattern whitespacePattern = Pattern.compile("\\s");

    private String lastTrimmedText;
    private String textBeforeChange;
    private String textAfterChange;

    public static boolean isSendEnabled(final TypingIndicatorWatcher self) {
        return self.shouldSend;
    }

    public TypingIndicatorWatcher(@NonNull final View view, final boolean shouldSend) {
        this.view = view;
        this.shouldSend = shouldSend;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, int after) {
        // Text about to be replaced
        textBeforeChange = s.subSequence(start, start + count).toString();
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Text that was just inserted
        textAfterChange = s.subSequence(start, start + count).toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        final String text = editable.toString();
        final String trimmedText = TextUtils.normalizeNewlines(text);
        final boolean isEmpty = trimmedText.isEmpty();

        // Show the view only when there is text
        view.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        // Empty text: send a cleared value once
        if (isEmpty) {
            // lastTrimmedText is null once a cleared draft has been scheduled, so further empty
            // edits schedule nothing more.
            if (lastTrimmedText != null) {
                lastTrimmedText = null;
                scheduleSend(null, false);
            }
        } else if (whitespacePattern.matcher(textBeforeChange).find() || whitespacePattern.matcher(textAfterChange)
                .find()) {
            // A whitespace was removed or inserted: send the collapsed text
            final String collapsedText = trimmedText.replaceAll(trimRegex, " ");

            // Skip sending if the collapsed text did not change
            if (!collapsedText.equals(lastTrimmedText)) {
                // replaceAll turns each whitespace run into one space, e.g. "hi   there" into "hi
                // there", so extra spaces after an already sent "hi there" schedule nothing.
                lastTrimmedText = collapsedText;
                scheduleSend(collapsedText, true);
            }
        }

        // The typing notice is rescheduled on every edit, empty text included, with the editable's
        // raw text.
        this.scheduleTyping(text);
    }

    public void setSendEnabled(final boolean shouldSend) {
        this.shouldSend = shouldSend;
    }

    private void scheduleSend(final String text, final boolean sendNow) {
        // Cancelling the pending task debounces sends: edits at 0 ms and 1000 ms produce one
        // update at 2300 ms carrying the later edit's text.
        if (sendTask != null) {
            sendTask.cancel();
            sendTask = null;
        }

        final TimerTask newSendTask = new TimerTask() {
            @Override
            public void run() {
                // shouldSend is read when the task runs, so disabling sending after scheduling
                // sends null instead of the text.
                CrispClient.ChatManager()
                        .updateDraft(isSendEnabled(TypingIndicatorWatcher.this) ? text : null, sendNow);
            }
        };

        sendTimer.schedule(newSendTask, DEBOUNCE_DELAY_MS);
        sendTask = newSendTask;
    }

    private void scheduleTyping(final String text) {
        if (typingTask != null) {
            typingTask.cancel();
            typingTask = null;
        }

        final TimerTask newTypingTask = new TimerTask() {
            @Override
            public void run() {
                CrispClient.ChatManager().sendTyping(text);
            }
        };

        typingTimer.schedule(newTypingTask, DEBOUNCE_DELAY_MS);
        typingTask = newTypingTask;
    }
}
