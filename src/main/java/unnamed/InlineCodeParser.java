/*
 * Parses an inline code span opened by a run of backticks. After counting the opening run, it
 * jumps from backtick to backtick until a run of the same length closes the span, and the text
 * between the runs becomes a CodeNode literal. When no run matches, only the opening backticks
 * become Text, and parsing resumes right after them.
 */
package unnamed;

import org.commonmark.node.Text;

public final class InlineCodeParser implements InlineParser
{
    @Override
    public final ResourceFactory parse( ParserState state )
    {
        InlineScanner scanner = state.scanner;
        ScanPosition start = scanner.position();

        int tickCount = scanner.countRun( '`' );

        // Find the closing tick count (must be equal)
        ScanPosition afterOpen = scanner.position();
        while ( scanner.skipTo( '`' ) > 0 )
        {
            ScanPosition beforeClose = scanner.position();
            // A run of a different length has already been consumed by countRun and is skipped, so
            // a triple-backtick opener is never closed by one or two backticks.
            if ( scanner.countRun( '`' ) == tickCount )
            {
                CodeNode child = new CodeNode();
                child.literal = stripInlineContent(
                        scanner.slice( afterOpen, beforeClose ).getContent() );
                return new ResourceFactory( 13, child, scanner.position() );
            }
        }

        // No closing backticks, just return literal
        SourceSlice slice = scanner.slice( start, afterOpen );
        Text text = new Text( slice.getContent() );
        return new ResourceFactory( 13, text, afterOpen );
    }

    private static String stripInlineContent( String content ) {
		// Line breaks become spaces; one surrounding space is stripped unless the content is only spaces
		String result = content.replace( '\n', ' ' );
		int len = result.length();
		// Example: " a\nb " becomes " a b ", which starts and ends with a space and contains a
		// non-space, so it is trimmed to "a b".
		if ( len >= 3 && result.charAt(0) == ' ' && result.charAt(len - 1) == ' ' ) {
			int index = 0;
			while (true) {
				if (index >= len) {
					index = len;
					break;
				}
				if (result.charAt(index) != ' ') {
					break;
				}
				index++;
			}
			if (index != len) {
				result = ResourceAndStringUtils.substringTrimEnd(1, result, 1);
			}
		}
		return result;
	}
}
