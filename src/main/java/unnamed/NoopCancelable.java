/*
 * Mapbox Cancelable whose cancel does no work for any kind: kind 0 only reads
 * CameraPluginImpl.properties, and every other kind returns at once. The CancelToken constructor
 * ignores its token and sets kind 2.
 */
package unnamed;

import com.mapbox.common.Cancelable;

public final class NoopCancelable implements Cancelable {
    public final int kind;

    public NoopCancelable(int kind) {
        this.kind = kind;
    }

    private final void onAttach() {}

    private final void onDetach() {}


    @Override
    public final void cancel() {
        switch (kind) {
            case 0:
                ProviderSource[] instances = CameraPluginImpl.properties;
                return;
            default:
                return;
        }
    }

    public NoopCancelable(CancelToken token) {
        this.kind = 2;
    }
}
