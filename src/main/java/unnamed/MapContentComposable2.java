/*
 * Provides the given MapboxMap through MapContentProvider inside a restart group. When the
 * composer returns a recompose scope, a block is registered that reruns MapContent with the same
 * map and the flags i.
 */
package unnamed;

import com.mapbox.maps.MapboxMap;

public final class MapContentComposable2 {
    public static final MapContentComposable2 INSTANCE = new MapContentComposable2();

    public final void MapContent(MapboxMap mapboxMap, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(461760989);
        MapContentProvider.provider.provide(mapboxMap, composerImpl, 8);
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new RecomposeBlock(i, 5, this, mapboxMap));
    }
}
