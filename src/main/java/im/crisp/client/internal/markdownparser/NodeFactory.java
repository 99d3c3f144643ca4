package im.crisp.client.internal.markdownparser;

import androidx.annotation.NonNull;

import unnamed.InlineNodeParser;
import unnamed.InlineParserContext;
import unnamed.InlineParserFactory;

/**
 * Gives every parse a new LatexParser, so each parse keeps its own inline state.
 */
public final class NodeFactory implements InlineParserFactory {

    @NonNull
    @Override
    public final InlineNodeParser create(InlineParserContext parserContext) {
        return new LatexParser(parserContext);
    }
}
