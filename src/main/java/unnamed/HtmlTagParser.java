package unnamed;

import java.util.BitSet;

public final class HtmlTagParser implements InlineParser {
    public static final AfmParser alphaChars;
    public static final AfmParser attrNameChars;
    public static final AfmParser attrNameStartChars;
    public static final AfmParser tagNameChars;
    public static final AfmParser tagStartChars;
    public static final AfmParser unquotedValueStopChars;

    static {
        final CharSetBuilder alphaBuilder = AfmParser.createBitSet();
        alphaBuilder.matchRange('A', 'Z');
        alphaBuilder.matchRange('a', 'z');
        alphaChars = new AfmParser(alphaBuilder);
        tagStartChars = alphaChars;
        final CharSetBuilder tagNameBuilder = tagStartChars.cloneBitSet();
        tagNameBuilder.matchRange('0', '9');
        tagNameBuilder.matchChar('-');
        tagNameChars = new AfmParser(tagNameBuilder);
        final CharSetBuilder attrNameStartBuilder = tagStartChars.cloneBitSet();
        attrNameStartBuilder.matchChar('_');
        attrNameStartBuilder.matchChar(':');
        attrNameStartChars = new AfmParser(attrNameStartBuilder);
        final CharSetBuilder attrNameBuilder = attrNameStartChars.cloneBitSet();
        attrNameBuilder.matchRange('0', '9');
        attrNameBuilder.matchChar('.');
        attrNameBuilder.matchChar('-');
        attrNameChars = new AfmParser(attrNameBuilder);
        final CharSetBuilder stopBuilder = AfmParser.createBitSet();
        stopBuilder.matchChar(' ');
        stopBuilder.matchChar('\t');
        stopBuilder.matchChar('\n');
        stopBuilder.matchChar('\u000B');
        stopBuilder.matchChar('\u000C');
        stopBuilder.matchChar('\r');
        stopBuilder.matchChar('"');
        stopBuilder.matchChar('\'');
        stopBuilder.matchChar('=');
        stopBuilder.matchChar('<');
        stopBuilder.matchChar('>');
        stopBuilder.matchChar('`');
        unquotedValueStopChars = new AfmParser(stopBuilder);
    }

    public static WrapperHolder createTagToken(final ECBlock ecBlock, final HtmlReader htmlReader) {
        final String text = htmlReader.sliceFrom(ecBlock, htmlReader.mark()).getText();
        final TextNode3 tn3 = new TextNode3();
        tn3.text = text;
        final ECBlock mark = htmlReader.mark();
        return new WrapperHolder(13, tn3, mark);
    }

    // 尝试在当前位置解析内联 HTML（标签、注释、处理指令、CDATA 或声明），不匹配时返回 null。
    @Override
    public final WrapperHolder parse(final ParseContext context) {
        final HtmlReader htmlReader = context.reader;
        final ECBlock mark = htmlReader.mark();
        htmlReader.advance();
        final char peek = htmlReader.peek();
        if (((BitSet) tagStartChars.chars).get(peek)) {
            // 开始标签：标签名、属性、可选的 '/'，最后必须是 '>'
            htmlReader.advance();
            htmlReader.skipChars(HtmlTagParser.tagNameChars);
            if (htmlReader.skipSpaces() >= 1) {
                boolean hasSpace = true;
                while (hasSpace && htmlReader.skipChars(HtmlTagParser.attrNameStartChars) >= 1) {
                    htmlReader.skipChars(HtmlTagParser.attrNameChars);
                    hasSpace = htmlReader.skipSpaces() >= 1;
                    if (htmlReader.consume('=')) {
                        htmlReader.skipSpaces();
                        final char peek2 = htmlReader.peek();
                        if (peek2 == '\'') {
                            htmlReader.advance();
                            if (htmlReader.scanTo('\'') < 0) {
                                return null;
                            }
                            htmlReader.advance();
                        }
                        else if (peek2 == '\"') {
                            htmlReader.advance();
                            if (htmlReader.scanTo('\"') < 0) {
                                return null;
                            }
                            htmlReader.advance();
                        }
                        else {
                            // 未加引号的属性值：到达输入末尾或值为空都视为失败
                            int i = 0;
                            while (true) {
                                final char peek3 = htmlReader.peek();
                                if (peek3 == '\0') {
                                    i = -1;
                                    break;
                                }
                                if (((BitSet) HtmlTagParser.unquotedValueStopChars.chars).get(peek3)) {
                                    break;
                                }
                                ++i;
                                htmlReader.advance();
                            }
                            if (i <= 0) {
                                return null;
                            }
                        }
                        hasSpace = htmlReader.skipSpaces() >= 1;
                    }
                }
            }
            htmlReader.consume('/');
            if (htmlReader.consume('>')) {
                return createTagToken(mark, htmlReader);
            }
        }
        else if (peek == '/') {
            // 结束标签
            htmlReader.advance();
            if (htmlReader.skipChars(HtmlTagParser.tagStartChars) >= 1) {
                htmlReader.skipChars(HtmlTagParser.tagNameChars);
                htmlReader.skipSpaces();
                if (htmlReader.consume('>')) {
                    return createTagToken(mark, htmlReader);
                }
            }
        }
        else if (peek == '?') {
            // 处理指令，以 "?>" 结束
            htmlReader.advance();
            while (htmlReader.scanTo('?') > 0) {
                htmlReader.advance();
                if (htmlReader.consume('>')) {
                    return createTagToken(mark, htmlReader);
                }
            }
            return null;
        }
        else if (peek == '!') {
            htmlReader.advance();
            final char peek6 = htmlReader.peek();
            if (peek6 == '-') {
                // 注释
                htmlReader.advance();
                if (htmlReader.consume('-')) {
                    if (htmlReader.consume('>') || htmlReader.startsWith("->")) {
                        return createTagToken(mark, htmlReader);
                    }
                    while (htmlReader.scanTo('-') >= 0) {
                        if (htmlReader.startsWith("-->")) {
                            return createTagToken(mark, htmlReader);
                        }
                        htmlReader.advance();
                    }
                }
            }
            else if (peek6 == '[') {
                // CDATA 段
                htmlReader.advance();
                if (htmlReader.startsWith("CDATA[")) {
                    while (htmlReader.scanTo(']') >= 0) {
                        if (htmlReader.startsWith("]]>")) {
                            return createTagToken(mark, htmlReader);
                        }
                        htmlReader.advance();
                    }
                }
            }
            else if (((BitSet) HtmlTagParser.alphaChars.chars).get(peek6)) {
                // 声明
                htmlReader.skipChars(HtmlTagParser.alphaChars);
                if (htmlReader.skipSpaces() > 0 && htmlReader.scanTo('>') >= 0) {
                    htmlReader.advance();
                    return createTagToken(mark, htmlReader);
                }
            }
        }
        return null;
    }
}
