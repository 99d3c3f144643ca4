package im.crisp.client.internal.markdown3;

import unnamed.Extension;
import unnamed.ParserBuilder;
import unnamed.ParserExtension;

final class UnderlineExtension implements ParserExtension {

    /**
     * Typed as Extension so it can go straight into an extensions collection.
     */
    public static Extension create() {
        return new UnderlineExtension();
    }

    @Override
    public void extend(ParserBuilder parserBuilder) {
        UnderlineDelimiterProcessor processor = new UnderlineDelimiterProcessor();
        // Each call to extend registers another processor instance.
        parserBuilder.delimiterProcessors.add(processor);
    }
}
