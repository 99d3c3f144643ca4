/*
 * Swaps each plain URL span in a TextView's text for a clickable span that opens the link through
 * LinkOpener. The range and flags of each span are kept, and the text is set back only when at
 * least one span was found.
 */
package im.crisp.client.internal.ui;

import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class UrlSpanHelper {

    public static void makeLinksClickable(@NonNull TextView view) {
        // The text is copied into an editable builder so its spans can be removed and added.
        SpannableStringBuilder spannable = SpannableStringBuilder.valueOf(view.getText());
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        if (spans.length > 0) {
            URLSpan[] spansArray = spans;
            int spanCount = spans.length;

            for (int i = 0; i < spanCount; ++i) {
                URLSpan span = spansArray[i];
                String url = span.getURL();
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                int spanFlags = spannable.getSpanFlags(span);
                // The old span is removed before the new one is set on the same start, end and
                // flags.
                spannable.removeSpan(span);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The url is captured per span, so each link opens its own address.
                        LinkOpener.openLink(view.getContext(), url);
                    }
                }, start, end, spanFlags);
            }

            // This is needed for the TextView to show the replaced spans.
            view.setText(spannable);
        }
    }

}
