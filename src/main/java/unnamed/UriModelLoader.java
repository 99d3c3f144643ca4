/*
 * Builds load data for Uri models according to a kind fixed at construction. Kind 0 serves any
 * supported Uri with a direct fetcher. Kind 1 serves supported Uris without a "video" path
 * segment, and other kinds serve those with one, both through ThumbnailFetcher. buildLoadData
 * returns null when the size, or for video the frame option, rules a thumbnail out.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class UriModelLoader implements LoaderContract {
    public final int kind;
    public final Context context;


    @Override
    public final LoaderResult buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        switch (this.kind) {
            // Kind 0 ignores the requested size and the options.
            case 0: {
                return new LoaderResult(new UriKey(uri), new UriDataFetcher(0, this.context, uri));
            }
            case 1: {
                LoaderResult result;
                // A thumbnail needs both dimensions set, meaning not Integer.MIN_VALUE, and within
                // 512 wide by 384 high. For example, 300x200 gets a fetcher, while 600x200 or
                // 512x385 returns null.
                if (Integer.MIN_VALUE == width || Integer.MIN_VALUE == height || width > 512 || height > 384) {
                    result = null;
                } else {
                    result = new LoaderResult(new UriKey(uri), ThumbnailFetcher.create(this.context, uri, new AppComponentHolder(this.context.getContentResolver())));
                }
                return result;
            }
            default: {
                if (Integer.MIN_VALUE != width && Integer.MIN_VALUE != height && width <= 512 && height <= 384) {
                    // The video fetcher is built only when this option is present and equals -1. A
                    // missing or different value falls through to null.
                    Long videoFrameMicros = (Long) options.c(com.bumptech.glide.load.resource.bitmap.b.d);
                    if (videoFrameMicros != null && videoFrameMicros == -1L) {
                        return new LoaderResult(new UriKey(uri), ThumbnailFetcher.create(this.context, uri, new CompositeAdapter(this.context.getContentResolver())));
                    }
                }
                return null;
            }
        }
    }

    /**
     * Kinds 1 and 2 keep the application context of the given context, while every other kind
     * keeps the context exactly as passed.
     */
    public UriModelLoader(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final boolean handles(Object model) {
        boolean result;
        switch (this.kind) {
            case 0: {
                result = UriUtils.isSupportedUri((Uri) model);
                break;
            }
            case 1: {
                Uri mediaUri = (Uri) model;
                // A path segment must equal "video" exactly to count. Kind 1 excludes such Uris
                // and the default kind requires one, so, for example, a path
                // /external/video/media/5 goes only to the default kind.
                result = UriUtils.isSupportedUri(mediaUri) && !mediaUri.getPathSegments().contains("video");
                break;
            }
            default: {
                Uri mediaUri = (Uri) model;
                result = UriUtils.isSupportedUri(mediaUri) && mediaUri.getPathSegments().contains("video");
            }
        }
        return result;
    }
}
