package im.crisp.client.internal.markdownparser;

import androidx.annotation.NonNull;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;
import org.commonmark.parser.Parser.ParserExtension;

import im.crisp.client.internal.markdown2.ImageLinkPostProcessor;

/**
 * <p>Parser extension installing the custom inline parser and, when enabled,
 * the math parser.</p>
 */

final class MathExtension implements ParserExtension {

    /**
     * Controls only whether the math block parser is added; the custom inline parser is always
     * installed.
     */
    private final boolean enabled;

    private MathExtension(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    public static Extension create(boolean enabled) {
        return new MathExtension(enabled);
    }

    @Override
    public void extend(@NonNull Parser.Builder parserBuilder) {
        // Replaces the inline parser factory, so VideoAndColorInlineParser handles all inline content.
        parserBuilder.inlineParserFactory(new NodeFactory());

        if (enabled) {
            final ImageLinkPostProcessor parser = new ImageLinkPostProcessor();
            parserBuilder.postProcessor(parser);
        }
    }

}
