/*
 * Markwon plugin that adds colored text, video embeds and smiley images to rendered markdown.
 * Parsing goes through VideoAndColorExtension, whose inline parser can emit ColorNode nodes; the
 * visitor renders each ColorNode's children and then attaches a span from ColorSpanFactory, which
 * holds defaultColor. Text added through CorePlugin triggers SmileyListener, which lays smiley
 * spans over it. processMarkdown stores the trimmed input length in the listener before rendering
 * and onTextAdded reads it back, so the two share that offset. Link taps go to UrlLinkResolver.
 */
package im.crisp.client.internal.markdownparser;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CorePlugin;

import java.lang.ref.WeakReference;
import java.util.Collections;

import org.commonmark.parser.Parser;

import im.crisp.client.internal.markdown4.ColorNode;
import im.crisp.client.internal.markdown4.ColorSpanFactory;
import im.crisp.client.internal.markdown4.ColorSpanHelper;
import im.crisp.client.internal.smiley.Smiley;
import im.crisp.client.internal.smiley.SmileySpan;
import im.crisp.client.internal.markdownview.UrlLinkResolver;

/**
 * <p>Plugin customizing markdown potentials for the library.</p>
 */

public final class SmileyPlugin extends AbstractMarkwonPlugin {

    /**
     * One listener per plugin; each processMarkdown call overwrites its offset, so the listener
     * holds only the most recent input's value.
     */
    private final SmileyListener smileyListener;
    private final boolean linkImages;
    /**
     * Color handed to ColorSpanFactory; Color.WHITE unless a factory method that takes a color is
     * used.
     */
    private int defaultColor;

    /**
     * The four factories differ only in which of defaultColor (white otherwise) and linkImages
     * (false otherwise) the caller sets.
     */
    @NonNull
    public static SmileyPlugin create(@NonNull Context context) {
        return new SmileyPlugin(context, Color.WHITE, false);
    }

    @NonNull
    public static SmileyPlugin createWithColor(@NonNull Context context, int defaultColor) {
        return new SmileyPlugin(context, defaultColor, false);
    }

    @NonNull
    public static SmileyPlugin createWithImageLinks(@NonNull Context context, boolean linkImages) {
        return new SmileyPlugin(context, Color.WHITE, linkImages);
    }

    @NonNull
    public static SmileyPlugin createWithColorAndImageLinks(
            @NonNull Context context,
            int defaultColor,
            boolean linkImages
    ) {
        return new SmileyPlugin(context, defaultColor, linkImages);
    }

    private SmileyPlugin(@NonNull Context context, int defaultColor, boolean linkImages) {
        // The listener keeps the context only weakly, so the plugin does not hold it alive.
        smileyListener = new SmileyListener(context);
        this.defaultColor = defaultColor;
        this.linkImages = linkImages;
    }

    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        // Without this visitor a ColorNode would get no span and its text would render uncolored.
        builder.on(ColorNode.class, SmileyPlugin::visitColorNode);
    }

    @Override
    public void configure(@NonNull Registry registry) {
        // require makes CorePlugin a dependency and passes its instance to addSmileyListener, so
        // smileys hook into CorePlugin's text callback.
        registry.require(CorePlugin.class, this::addSmileyListener);
    }

    @Override
    public void configureParser(@NonNull Parser.Builder builder) {
        // The extension is always added; linkImages only decides whether images are wrapped in
        // links.
        builder.extensions(Collections.singleton(VideoAndColorExtension.create(linkImages)));
    }

    @Override
    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
        builder.setFactory(ColorNode.class, new ColorSpanFactory(defaultColor));
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        // Replaces Markwon's default resolver, so every link tap in rendered text is sent to
        // LinkOpener through UrlLinkResolver.
        builder.linkResolver(new UrlLinkResolver());
    }

    @NonNull
    @Override
    public String processMarkdown(@NonNull String markdown) {
        // remember the trimmed markdown length as offset for the smiley spans
        smileyListener.updateOffset(markdown.trim().length());
        return super.processMarkdown(markdown);
    }

    private void addSmileyListener(@NonNull CorePlugin corePlugin) {
        corePlugin.addOnTextAddedListener(smileyListener);
    }

    private static void visitColorNode(@NonNull MarkwonVisitor visitor, @NonNull ColorNode colorNode) {
        // The builder position before the children are written is the span start; if 10 chars
        // precede and the child adds 5, the span covers 10 to 15.
        final int length = visitor.length();
        visitor.visitChildren(colorNode);
        // The node's color is stored in the render props before setSpansForNodeOptional looks up
        // the factory registered for ColorNode, so the color is in place when spans are made.
        ColorSpanHelper.COLOR.set(visitor.renderProps(), colorNode.getColor());
        visitor.setSpansForNodeOptional(colorNode, length);
    }

    public static final class SmileyListener implements CorePlugin.OnTextAddedListener {

        @NonNull
        private final WeakReference<Context> contextRef;
        /**
         * Trimmed length of the latest markdown input, written by processMarkdown and passed to
         * Smiley.getSmileySpans for every text chunk.
         */
        private int offset;

        private SmileyListener(@NonNull Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        private void updateOffset(int markdownLength) {
            offset = markdownLength;
        }

        @Override
        public void onTextAdded(@NonNull MarkwonVisitor visitor, @NonNull String text, int start) {
            final SpannableBuilder spans = visitor.builder();

            final Context context = contextRef.get();

            // the context is only weakly referenced and may be gone
            if (context != null) {
                // Span bounds are shifted by start, the chunk's position in the builder; a smiley
                // at 2 to 4 inside text added at 30 is set at 32 to 34.
                for (SmileySpan smileySpan : Smiley.getSmileySpans(context, text, offset)) {
                    spans.setSpan(smileySpan.getSpan(), smileySpan.getStart() + start, smileySpan.getEnd() + start, smileySpan.getFlags());
                }
            }
        }

    }

}
