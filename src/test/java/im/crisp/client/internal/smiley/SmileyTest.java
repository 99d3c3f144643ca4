package im.crisp.client.internal.smiley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.style.RelativeSizeSpan;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Smileys are enlarged only in a message made of smileys alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SmileyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aMessageOfSmileysAloneEnlargesEachOfThem() {
        String text = Smiley.SMILE.toText() + " " + Smiley.HEART.toText();

        List<SmileySpan> spans = Smiley.getSmileySpans(context, text, text.trim().length());

        assertEquals(2, spans.size());
        assertEquals(0, spans.get(0).getStart());
        assertEquals(Smiley.SMILE.toText().length(), spans.get(0).getEnd());
        assertEquals(text.length(), spans.get(1).getEnd());
        assertTrue(spans.get(1).getSpan() instanceof RelativeSizeSpan);
    }

    @Test
    public void smileysAmongTextOrInPartOfTheMessageStayAsTheyAre() {
        String mixed = "thanks " + Smiley.THUMBS_UP.toText();
        assertTrue(Smiley.getSmileySpans(context, mixed, mixed.length()).isEmpty());

        String alone = Smiley.THUMBS_UP.toText();
        assertTrue(Smiley.getSmileySpans(context, alone, alone.length() + 10).isEmpty());
    }
}
