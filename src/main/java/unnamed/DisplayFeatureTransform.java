/*
 * Function adapter that casts its argument to SidecarDisplayFeature and returns
 * SidecarFeatureConverter.convert's result; any other type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class DisplayFeatureTransform implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarFeatureConverter.convert((SidecarDisplayFeature) obj);
    }
}
