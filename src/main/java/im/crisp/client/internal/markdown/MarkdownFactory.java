/*
 * Builds the Markwon renderer used for chat message text and offers a tree walk that tells whether
 * a parsed message contains an image. create derives table colours from the text colour and then
 * assembles the plugin list. That list includes a Glide-backed image plugin whose store uses one
 * RequestManager for both loading and cancelling images. containsImage works on commonmark nodes
 * only and does not touch the renderer.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import im.crisp.client.internal.markdown3.UnderlinePlugin;
import im.crisp.client.internal.markdownparser.SmileyPlugin;
import im.crisp.client.internal.markdownview.ClickableLinkPlugin;

import io.noties.markwon.Markwon;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.AsyncDrawable;

import org.commonmark.node.Node;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.Drawable;

import io.noties.markwon.image.glide.GlideImagesPlugin;

import org.commonmark.node.Image;
import unnamed.MarkdownPlugin;

/**
 * Util object for markdown-like message processing.
 */
public final class MarkdownFactory {
    /**
     * Factory method for markdown plugin, used to generate content specific for chat messages.
     *
     * @param context Activity's context
     * @param linkView TextView working with links
     * @return markdown plugin with necessary configuration for chat messaging
     */
    @NonNull
    public static Markwon create(@NonNull Context context, @NonNull View linkView, int textColor, int linkColor, int backgroundColor) {
        // The text colour is split into its RGB channels so that the table colours below can reuse
        // it at different alpha levels.
        int red = Color.red(textColor);
        int green = Color.green(textColor);
        int blue = Color.blue(textColor);
        // Odd rows get alpha 0, which makes them fully transparent. Header rows get (int) (255 *
        // 0.15f) = 38 of 255. Borders get 64 of 255, about a quarter opacity. All three keep the
        // text's red, green and blue values.
        TableTheme.Builder themeBuilder =
                TableTheme
                        .buildWithDefaults(context)
                        .tableOddRowBackgroundColor(Color.argb(0, red, green, blue))
                        .tableHeaderRowBackgroundColor(Color.argb((int) (255 * 0.15f), red, green, blue))
                        .tableBorderColor(Color.argb(64, red, green, blue));
        // builderNoCore starts without the core plugin, so CorePlugin is added explicitly in the
        // list below. The table plugin receives the theme built from the colours above.
        return Markwon.builderNoCore(context)
                .usePlugin(UnderlinePlugin.create())
                .usePlugin(SmileyPlugin.createWithColor(context, textColor))
                .usePlugin(ClickableLinkPlugin.create(linkView))
                .usePlugin(CorePlugin.create())
                .usePlugin(createImageLoaderPlugin(context))
                .usePlugin(MarkdownThemePlugin.createWithColors(context, textColor, linkColor, backgroundColor))
                .usePlugin(new MarkdownPlugin())
                .usePlugin(TablePlugin.create(themeBuilder.build()))
                .build();
    }

    /**
     * Recurses into the first child and also the next sibling. It therefore reports an image
     * anywhere in this node's subtree or in any later sibling's subtree. Recursion depth grows
     * with both nesting depth and sibling count. An Image node counts as an image.
     */
    public static boolean containsImage(@NonNull Node node) {
        // Example: for a paragraph whose second child is an Image, the call on the paragraph
        // recurses into its first child. That child's next-sibling recursion reaches the Image, so
        // the whole call returns true.
        boolean isImage = (node instanceof Image);
        Node children = node.getFirstChild();
        Node next = node.getNext();
        boolean subtreeContainsImages = children != null && containsImage(children);
        boolean nextSubtreeContainsImages = next != null && containsImage(next);
        return isImage || subtreeContainsImages || nextSubtreeContainsImages;
    }

    private static GlideImagesPlugin createImageLoaderPlugin(@NonNull Context context) {
        // Registers a listener that starts animated GIFs once they are loaded
        return GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
            private final RequestManager requestManager;

            {
                // Fails at once with this message when the captured context is null, before Glide
                // is asked for a request manager.
                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() "
                        + "returns null (which usually occurs when getActivity() is called before the Fragment "
                        + "is attached or after the Fragment is destroyed).");
                // The request manager comes from Glide's retriever for this context, so its
                // requests follow the lifecycle that Glide ties to that context.
                requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
                // A default listener applies to every request started from this manager, including
                // the markdown image loads made through load below.
                requestManager.addDefaultRequestListener(new RequestListener<Object>() {
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                @NonNull Target<Object> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide continue its normal failure handling, so the
                        // target still receives the error callback.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            @NonNull Object resource,
                            @NonNull Object model,
                            Target<Object> target,
                            @NonNull DataSource dataSource,
                            boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable gifDrawable = (GifDrawable) resource;
                            // Only GIF drawables are started, and only when they are not already
                            // running, so an animation that is already playing is not started
                            // again.
                            if (!gifDrawable.isRunning()) {
                                gifDrawable.start();
                            }
                        }
                        // Returning false keeps Glide's default behaviour of delivering the
                        // resource to the target after this listener runs.
                        return false;
                    }
                });
            }

            public void cancel(@NonNull Target<?> target) {
                // Clearing the target through the same manager that started the load cancels the
                // pending request and releases the resource it holds.
                requestManager.clear(target);
            }

            @NonNull
            public RequestBuilder<Drawable> load(
                    @NonNull AsyncDrawable drawable) {
                // The destination string from the markdown image node is passed to Glide as the
                // load model.
                return requestManager.load(drawable.getDestination());
            }
        });
    }
}
