package im.crisp.client.internal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SessionSegmentParserTest {

    @Test
    public void onePairOfSurroundingQuotesIsStripped() {
        assertEquals("vip", SessionSegmentParser.parseSegment("\"vip\""));
        assertEquals("vip", SessionSegmentParser.parseSegment("'vip\""));
        assertEquals("'vip", SessionSegmentParser.parseSegment("'vip"));
        assertEquals("plain", SessionSegmentParser.parseSegment("plain"));
    }

    @Test
    public void emptySegmentsAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> SessionSegmentParser.parseSegment(""));
        assertThrows(IllegalArgumentException.class, () -> SessionSegmentParser.parseSegment("\"\""));
    }
}
