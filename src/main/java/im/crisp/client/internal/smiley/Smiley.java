package im.crisp.client.internal.smiley;

import android.content.Context;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A smiley of the media card's smiley tab. A picked smiley is
 * written into the message as its emoji; in a rendered message that holds nothing but smileys,
 * they show larger.
 */
public enum Smiley {
    SMILE("\uD83D\uDE42"),
    GRIN("\uD83D\uDE00"),
    LAUGH("\uD83D\uDE02"),
    WINK("\uD83D\uDE09"),
    HEART_EYES("\uD83D\uDE0D"),
    KISS("\uD83D\uDE18"),
    COOL("\uD83D\uDE0E"),
    THINKING("\uD83E\uDD14"),
    NEUTRAL("\uD83D\uDE10"),
    SAD("\uD83D\uDE41"),
    CRY("\uD83D\uDE22"),
    ANGRY("\uD83D\uDE20"),
    SURPRISED("\uD83D\uDE2E"),
    THUMBS_UP("\uD83D\uDC4D"),
    THUMBS_DOWN("\uD83D\uDC4E"),
    CLAP("\uD83D\uDC4F"),
    PRAY("\uD83D\uDE4F"),
    HEART("\u2764\uFE0F");

    /**
     * How much larger the smileys of a message made of smileys only are drawn.
     */
    private static final float ALONE_SIZE = 2f;

    private final String text;

    Smiley(@NonNull String text) {
        this.text = text;
    }

    @NonNull
    public String toText() {
        return text;
    }

    @NonNull
    public static List<Smiley> getList() {
        return Collections.unmodifiableList(Arrays.asList(values()));
    }

    /**
     * The spans of the smileys of a rendered text run: when the run is the whole message (its
     * trimmed length is offset) and holds nothing but smileys and spaces, each smiley is enlarged;
     * otherwise there are none.
     *
     * @param offset the trimmed length of the message the run belongs to.
     */
    @NonNull
    public static List<SmileySpan> getSmileySpans(@NonNull Context context, @NonNull String text, int offset) {
        List<SmileySpan> spans = new ArrayList<>();
        if (text.trim().length() != offset) {
            return spans;
        }
        int index = 0;
        while (index < text.length()) {
            if (Character.isWhitespace(text.charAt(index))) {
                index++;
                continue;
            }
            Smiley smiley = startingAt(text, index);
            if (smiley == null) {
                spans.clear();
                return spans;
            }
            int end = index + smiley.text.length();
            spans.add(new SmileySpan(new RelativeSizeSpan(ALONE_SIZE), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
            index = end;
        }
        return spans;
    }

    private static Smiley startingAt(@NonNull String text, int index) {
        for (Smiley smiley : values()) {
            if (text.startsWith(smiley.text, index)) {
                return smiley;
            }
        }
        return null;
    }
}
