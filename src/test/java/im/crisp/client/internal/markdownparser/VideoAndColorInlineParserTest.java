package im.crisp.client.internal.markdownparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import im.crisp.client.internal.markdown4.ColorNode;

import java.util.Collections;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Image;
import org.commonmark.node.Link;
import org.commonmark.node.Node;
import org.commonmark.node.Paragraph;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's inline syntax, parsed through the extension that SmileyPlugin installs (the library's
 * inline parser with VideoAndColorInlineParser on top of commonmark).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAndColorInlineParserTest {

    private static Node parseParagraph(String markdown) {
        Parser parser = Parser.builder()
                .extensions(Collections.singleton(VideoAndColorExtension.create(false)))
                .build();
        Node paragraph = parser.parse(markdown).getFirstChild();
        assertTrue(paragraph instanceof Paragraph);
        return paragraph;
    }

    @Test
    public void colouredTextBecomesAColourNodeAndTheTextAroundItStaysMarkdown() {
        Node paragraph = parseParagraph("*hi* ${color}[#ff0000](red) end");

        Node first = paragraph.getFirstChild();
        assertTrue(first instanceof Emphasis);
        assertEquals("hi", ((Text) first.getFirstChild()).getLiteral());
        assertEquals(" ", ((Text) first.getNext()).getLiteral());
        ColorNode color = (ColorNode) first.getNext().getNext();
        assertEquals(Color.parseColor("#ff0000"), color.getColor());
        assertEquals("red", ((Text) color.getFirstChild()).getLiteral());
        assertEquals(" end", ((Text) color.getNext()).getLiteral());
        assertNull(color.getNext().getNext());
    }

    @Test
    public void aVideoTagBecomesALinkToTheVideoAroundItsImage() {
        Node paragraph = parseParagraph("${youtube}[Intro](abc_123)");

        Node first = paragraph.getFirstChild();
        assertTrue(String.valueOf(first), first instanceof Link);
        assertTrue(((Link) first).getDestination().contains("abc_123"));
        assertTrue(first.getFirstChild() instanceof Image);
    }

    @Test
    public void aDollarThatStartsNoTagIsText() {
        Node paragraph = parseParagraph("costs $5 and ${color}[#zzzzzz] ok");

        Node first = paragraph.getFirstChild();
        assertTrue(String.valueOf(first), first instanceof Text);
        assertEquals("costs $5 and ${color}[#zzzzzz] ok", ((Text) first).getLiteral());
        assertNull(first.getNext());
    }
}
