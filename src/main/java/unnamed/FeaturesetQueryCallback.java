/*
 * Adapts a Mapbox featureset query to two callback interfaces by holding the caller's callback and
 * descriptor. Each run overload forwards both of them, together with its argument, to a static
 * MapboxMap method. The Expected form goes to MapboxMap.o, and the plain form casts its value to a
 * List of features before passing it to MapboxMap.x.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.interactions.QueryRenderedFeaturesetFeaturesCallback;
import com.mapbox.maps.interactions.TypedFeaturesetDescriptor;

import java.util.List;

public final class FeaturesetQueryCallback implements QueryRenderedFeaturesCallback, Expected.Action {

    public final QueryRenderedFeaturesetFeaturesCallback callback;
    public final TypedFeaturesetDescriptor descriptor;

    public FeaturesetQueryCallback(TypedFeaturesetDescriptor descriptor, QueryRenderedFeaturesetFeaturesCallback callback) {
        this.callback = callback;
        this.descriptor = descriptor;
    }

    @Override
    public void run(Expected expected) {
        MapboxMap.o(this.callback, this.descriptor, expected);
    }

    @Override
    public void run(Object value) {
        TypedFeaturesetDescriptor descriptor = this.descriptor;
        List features = (List) value;
        MapboxMap.x(this.callback, descriptor, features);
    }
}
