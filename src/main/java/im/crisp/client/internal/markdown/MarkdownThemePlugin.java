/*
 * Markwon plugin that applies the caller's text, link and background colours to rendered markdown.
 * It also routes image and video nodes through one shared visitor and one shared span factory. The
 * colours are fixed at construction and read whenever Markwon calls the configure hooks. The
 * context is held only weakly and is handed to the play-button span factory when spans are
 * configured.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import im.crisp.client.internal.markdown2.FitWidthImageSizeResolver;
import im.crisp.client.internal.markdown2.ImageNodeVisitor;
import im.crisp.client.internal.markdown2.PlayButtonSpanFactory;
import im.crisp.client.internal.markdown2.VideoImageNode;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.core.MarkwonTheme;

import java.lang.ref.WeakReference;

import org.commonmark.node.Image;

/**
 * Plugin that configures markwon theme during message rendering.
 */
public final class MarkdownThemePlugin extends AbstractMarkwonPlugin {
    /**
     * A weak reference does not keep the context alive on this plugin's account. The context is
     * read only in configureSpansFactory.
     */
    private final WeakReference<Context> contextRef;
    private final int textColor;
    private final int backgroundColor;
    private final int linkColor;

    @NonNull
    public static MarkdownThemePlugin createDefault(@NonNull Context context) {
        // The defaults are white text, white links and a black background.
        return new MarkdownThemePlugin(context, Color.WHITE, Color.WHITE, Color.BLACK);
    }

    @NonNull
    public static MarkdownThemePlugin createWithColors(@NonNull Context context, int textColor, int linkColor, int backgroundColor) {
        return new MarkdownThemePlugin(context, textColor, linkColor, backgroundColor);
    }

    public MarkdownThemePlugin(@NonNull Context context, int textColor, int linkColor, int backgroundColor) {
        contextRef = new WeakReference<>(context);
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void configureConfiguration(@NonNull MarkwonConfiguration.Builder builder) {
        // Image sizes are resolved by FitWidthImageSizeResolver instead of Markwon's default
        // resolver.
        builder.imageSizeResolver(new FitWidthImageSizeResolver());
    }

    @Override
    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
        // A heading break height of 0 removes the rule drawn under headings. Inline code and code
        // blocks share the text and background colours, and block quotes use the background
        // colour.
        builder.headingBreakHeight(0)
                .linkColor(linkColor)
                .blockQuoteColor(backgroundColor)
                .codeTextColor(textColor)
                .codeBackgroundColor(backgroundColor)
                .codeBlockTextColor(textColor)
                .codeBlockBackgroundColor(backgroundColor);
    }

    /**
     * Registers the visitor used to render image and video nodes.
     * @param builder Builder to configure visitor
     */
    @Override
    public void configureVisitor(@NonNull MarkwonVisitor.Builder builder) {
        // One visitor instance serves both node classes, so images and video thumbnails follow the
        // same visiting path.
        ImageNodeVisitor visitor = new ImageNodeVisitor();
        builder.on(Image.class, visitor);
        builder.on(VideoImageNode.class, visitor);
    }

    @Override
    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder builder) {
        // The factory is built from the context the weak reference yields at this moment, and the
        // same factory is registered for both image and video nodes.
        PlayButtonSpanFactory spanFactory = new PlayButtonSpanFactory(contextRef.get());
        builder.setFactory(Image.class, spanFactory);
        builder.setFactory(VideoImageNode.class, spanFactory);
    }
}
