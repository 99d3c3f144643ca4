/*
 * Function used with a Mapbox map composable. Kind 0 builds and registers a plugin view for a
 * Context, and any other kind builds a ChainResult from the map and id.
 */
package unnamed;

import android.content.Context;

import com.mapbox.maps.MapView;

import kotlin.jvm.functions.Function1;

public final class MapPluginFactory extends LambdaBase implements Function1 {
   public final int kind;
   public final MapViewComposable map;
   public final String id;

   public MapPluginFactory(MapViewComposable map, String id, int kind) {
      super(1);
      this.kind = kind;
      this.map = map;
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         Context context = (Context)arg;
         // The same PluginView is wrapped in a holder, registered with the map view under this id,
         // and then returned to the caller.
         PluginView view = new PluginView(context);
         MapView mapView = this.map.mapView;
         PluginViewHolder holder = new PluginViewHolder(view);
         mapView.createPlugin(new NamedStatsWrapper(this.id, holder));
         return view;
      default:
         // The argument must be an UnusedMarker, or the cast throws ClassCastException.
         UnusedMarker marker = (UnusedMarker)arg;
         return new ChainResult(4, this.map, this.id);
      }
   }
}
