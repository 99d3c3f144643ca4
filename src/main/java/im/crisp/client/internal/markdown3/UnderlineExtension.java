/*
 * Parser extension whose whole job is registering a new UnderlineDelimiterProcessor on the
 * CommonMark parser builder.
 */
package im.crisp.client.internal.markdown3;

import org.commonmark.Extension;
import org.commonmark.parser.Parser;
import org.commonmark.parser.Parser.ParserExtension;

final class UnderlineExtension implements ParserExtension {

    /**
     * Returns a new instance on each call.
     */
    public static Extension create() {
        return new UnderlineExtension();
    }

    @Override
    public void extend(Parser.Builder parserBuilder) {
        UnderlineDelimiterProcessor processor = new UnderlineDelimiterProcessor();
        parserBuilder.customDelimiterProcessor(processor);
    }
}
