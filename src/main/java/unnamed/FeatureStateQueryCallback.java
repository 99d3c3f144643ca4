/*
 * Adapter that carries one feature and its FeatureStateCallback into two callback shapes. The
 * Expected overload passes the whole Expected to MapboxMap.w. The Object overload casts its
 * argument to Value and passes it to MapboxMap.i. Both calls use the stored callback and feature.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.QueryFeatureStateCallback;
import com.mapbox.maps.interactions.FeatureStateCallback;
import com.mapbox.maps.interactions.FeaturesetFeature;

public final class FeatureStateQueryCallback implements QueryFeatureStateCallback, Expected.Action {

   public final FeatureStateCallback callback;

   public final FeaturesetFeature feature;

   public FeatureStateQueryCallback(FeaturesetFeature feature, FeatureStateCallback callback) {
      super();
      this.callback = callback;
      this.feature = feature;
   }

   @Override
   public void run(Expected expected) {
      MapboxMap.w(this.callback, this.feature, expected);
   }

   @Override
   public void run(Object result) {
      FeaturesetFeature feature = this.feature;
      // Throws ClassCastException if the result is not a Value.
      Value value = (Value) result;
      MapboxMap.i(this.callback, feature, value);
   }
}
