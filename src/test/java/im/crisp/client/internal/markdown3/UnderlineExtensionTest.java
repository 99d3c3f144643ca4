package im.crisp.client.internal.markdown3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.commonmark.node.Emphasis;
import org.commonmark.node.Node;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.parser.Parser;
import org.junit.Test;

/**
 * Double underscores underline (the plugin's delimiter processor takes runs of two), while a
 * single underscore and double asterisks keep commonmark's emphasis.
 */
public class UnderlineExtensionTest {

    private static Node parseParagraph(String markdown) {
        return Parser.builder()
                .extensions(Collections.singleton(UnderlineExtension.create()))
                .build()
                .parse(markdown)
                .getFirstChild();
    }

    @Test
    public void doubleUnderscoresUnderlineAndOtherEmphasisStays() {
        Node paragraph = parseParagraph("__under__ _em_ **strong**");

        Node underline = paragraph.getFirstChild();
        assertTrue(String.valueOf(underline), underline instanceof UnderlineDelimiter);
        assertEquals("under", ((Text) underline.getFirstChild()).getLiteral());
        Node emphasis = underline.getNext().getNext();
        assertTrue(String.valueOf(emphasis), emphasis instanceof Emphasis);
        Node strong = emphasis.getNext().getNext();
        assertTrue(String.valueOf(strong), strong instanceof StrongEmphasis);
    }
}
