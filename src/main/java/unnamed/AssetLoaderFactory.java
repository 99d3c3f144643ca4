/*
 * Builds asset loaders on request. create ignores the renderer argument and, whatever the stored
 * kind is, returns a new AssetLoader tagged 0 over the same AssetManager and this factory.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements SourceFactory {
    public final AssetManager assets;
    public final int kind;

    public AssetLoaderFactory(AssetManager manager, int kind) {
        this.kind = kind;
        this.assets = manager;
    }

    @Override
    public final Loader create(PuckRenderer puckRenderer) {
        switch (kind) {
            case 0:
                return new AssetLoader(0, assets, this);
            default:
                return new AssetLoader(0, assets, this);
        }
    }
}
