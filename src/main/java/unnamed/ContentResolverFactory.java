/*
 * ResourceLoaderFactory that hands itself, and so its ContentResolver, to a new
 * ContentResolverLoader on each build; every kind value, 0, 1 or any other, builds the same loader
 * type.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverFactory
implements ResourceLoaderFactory {
    public final int kind;
    public final ContentResolver resolver;

    public ContentResolverFactory(ContentResolver contentResolver, int n) {
        this.kind = n;
        this.resolver = contentResolver;
    }

    @Override
    public final ResourceLoader build(PuckRenderer puckRenderer) {
        switch (this.kind) {
            case 0:
                return new ContentResolverLoader(this);
            case 1:
                return new ContentResolverLoader(this);
            default:
                return new ContentResolverLoader(this);
        }
    }
}
