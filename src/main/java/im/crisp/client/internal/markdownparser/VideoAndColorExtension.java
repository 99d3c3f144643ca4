package im.crisp.client.internal.markdownparser;

import androidx.annotation.NonNull;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;
import org.commonmark.parser.Parser.ParserExtension;

import im.crisp.client.internal.markdown2.ImageLinkPostProcessor;

/**
 * <p>Parser extension installing the custom inline parser and, when linkImages is set,
 * the image-link post-processor.</p>
 */

final class VideoAndColorExtension implements ParserExtension {

    /**
     * Controls only whether the image-link post-processor is added; the custom inline parser is
     * always installed.
     */
    private final boolean linkImages;

    private VideoAndColorExtension(boolean linkImages) {
        this.linkImages = linkImages;
    }

    @NonNull
    public static Extension create(boolean linkImages) {
        return new VideoAndColorExtension(linkImages);
    }

    @Override
    public void extend(@NonNull Parser.Builder parserBuilder) {
        // Replaces the inline parser factory, so VideoAndColorInlineParser handles all inline content.
        parserBuilder.inlineParserFactory(new VideoAndColorInlineParserFactory());

        if (linkImages) {
            final ImageLinkPostProcessor parser = new ImageLinkPostProcessor();
            parserBuilder.postProcessor(parser);
        }
    }

}
