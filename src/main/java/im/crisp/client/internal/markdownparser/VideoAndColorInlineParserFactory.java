package im.crisp.client.internal.markdownparser;

import androidx.annotation.NonNull;

import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

/**
 * Gives every parse a new VideoAndColorInlineParser, so each parse keeps its own inline state.
 */
public final class VideoAndColorInlineParserFactory implements InlineParserFactory {

    @NonNull
    @Override
    public final InlineParser create(InlineParserContext parserContext) {
        return new VideoAndColorInlineParser(parserContext);
    }
}
