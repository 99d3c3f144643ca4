/*
 * Markwon plugin that wires the underline pieces together. It adds the parser extension so
 * double-underscore text becomes UnderlineDelimiter nodes. It renders those nodes by visiting
 * their children, then attaches an UnderlineSpan over the text they produced.
 */
package im.crisp.client.internal.markdown3;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

import java.util.Collections;

import org.commonmark.parser.Parser;

public final class UnderlinePlugin extends AbstractMarkwonPlugin {

    @NonNull
    public static UnderlinePlugin create() {
        return new UnderlinePlugin();
    }

    public void configureParser(@NonNull Parser.Builder builder) {
        builder.extensions(Collections.singleton(UnderlineExtension.create()));
    }

    @Override
    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
        builder.setFactory(UnderlineDelimiter.class, new UnderlineSpanFactory());
    }

    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        // Routes every UnderlineDelimiter node to visitUnderline.
        builder.on(UnderlineDelimiter.class, (visitor, node) -> visitUnderline(visitor, node));
    }

    /**
     * Records the output length before visiting children, so the span set afterward covers exactly
     * what the children appended. For example, with start 5, children adding "abc" give a span
     * from 5 to 8.
     */
    private static void visitUnderline(@NonNull MarkwonVisitor visitor, @NonNull UnderlineDelimiter node) {
        final int start = visitor.length();

        visitor.visitChildren(node);

        visitor.setSpansForNodeOptional(node, start);
    }

}
