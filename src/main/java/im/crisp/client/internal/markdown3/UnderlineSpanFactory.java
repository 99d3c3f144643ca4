/*
 * Span factory registered for UnderlineDelimiter nodes; each call returns a new Android
 * UnderlineSpan, ignoring the configuration and render properties.
 */
package im.crisp.client.internal.markdown3;

import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

final class UnderlineSpanFactory implements SpanFactory {

    @NonNull
    @Override
    public Object getSpans(@NonNull MarkwonConfiguration configuration, @NonNull RenderProps renderProps) {
        return new UnderlineSpan();
    }
}
