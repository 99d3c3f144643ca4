package ru.obletro.byair.core.ui.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class TextWithHighlightTest {

    @Test
    public void highlightsTheFirstMatchIgnoringCaseAndNothingWithoutOne() {
        TextWithHighlight match = TextWithHighlight.Companion.create("Paris Orly, Paris", "paris");
        assertEquals(0, match.getStart());
        assertEquals(5, match.getEnd());

        assertFalse(TextWithHighlight.Companion.create("Reus", "bcn").getHasRange());
        assertFalse(TextWithHighlight.Companion.create("Reus", "").getHasRange());
    }
}
