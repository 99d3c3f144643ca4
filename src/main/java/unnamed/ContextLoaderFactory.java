/*
 * A loader factory whose create method builds one of several data loaders for a context, chosen by
 * the kind fixed at construction. Kinds 0 to 2 make asset loaders backed by this factory, kinds 3
 * to 5 make resource loaders, and the rest ask the registry for an Integer-keyed loader and wrap
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ContextLoaderFactory implements LoaderFactory {
    /**
     * Selects the branch in create; any value other than 0 to 6 falls to the InputStream case.
     */
    public final int kind;
    public final Context context;

    public ContextLoaderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final DataLoader create(DialogContent registry) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 build the same AssetUriLoader with this factory as its second
            // argument.
            case 0:
                return new AssetUriLoader(this.context, this);
            case 1:
                return new AssetUriLoader(this.context, this);
            case 2:
                return new AssetUriLoader(this.context, this);
            case 3:
                // Kinds 3, 4 and 5 differ only in the int passed to ResourceUriLoader: 0, 1 and 2.
                return new ResourceUriLoader(this.context, 0);
            case 4:
                return new ResourceUriLoader(this.context, 1);
            case 5:
                return new ResourceUriLoader(this.context, 2);
            case 6:
                // Kind 6 asks the registry for an Integer-to-AssetFileDescriptor loader and wraps
                // it.
                DataLoader buildLoader = registry.buildLoader(Integer.class, AssetFileDescriptor.class);
                Context context = this.context;
                return new AssetUriLoader(context, buildLoader);
            default:
                // Kind 7 and any other unmatched value, negatives included, build an
                // Integer-to-InputStream loader instead.
                DataLoader buildLoader2 = registry.buildLoader(Integer.class, InputStream.class);
                Context context2 = this.context;
                return new AssetUriLoader(context2, buildLoader2);
        }
    }
}
