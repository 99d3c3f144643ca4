/*
 * Gives Markwon a foreground color span for colored text. The color comes from the COLOR render
 * prop when one is set, and otherwise from the color fixed at construction.
 */
package im.crisp.client.internal.markdown4;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;

public final class ColorSpanFactory implements SpanFactory {

    /**
     * The fallback color, used only when the props hold no COLOR value.
     */
    private final int color;

    public ColorSpanFactory(int color) {
        this.color = color;
    }

    @Override
    @NonNull
    public Object getSpans(@NonNull MarkwonConfiguration configuration, @NonNull RenderProps props) {
        return new ForegroundColorSpan(ColorSpanHelper.COLOR.get(props, color));
    }
}
