/*
 * ModelLoader adapter with two kinds. Kind 0 turns a String into a Uri and forwards it to the
 * delegate; any other kind wraps a URL in UrlWrapper and forwards that. handles always returns
 * true, so strings the delegate cannot use are rejected inside buildLoadData by returning null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriModelLoader2 implements ModelLoader {
    public final int kind;
    public final ModelLoader delegate;

    @Override
    public final LoadResult buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                Uri uri = null;
                if (!TextUtils.isEmpty((String) obj)) {
                    if (((String) obj).charAt(0) != '/') {
                        Uri parse = Uri.parse((String) obj);
                        if (parse.getScheme() == null) {
                            uri = Uri.fromFile(new File((String) obj));
                        } else {
                            uri = parse;
                        }
                    } else {
                        uri = Uri.fromFile(new File((String) obj));
                    }
                }
                // Returns null when no Uri was built or the delegate does not handle it.
                if (uri == null || !this.delegate.handles(uri)) {
                    return null;
                }
                return this.delegate.buildLoadData(uri, i, i2, options);
            default:
                UrlWrapper urlWrapper = new UrlWrapper((URL) obj);
                return this.delegate.buildLoadData(urlWrapper, i, i2, options);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        return true;
    }

    public UriModelLoader2(ModelLoader delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }
}
