/*
 * Declares three asynchronous Mapbox map queries: source features named by a string, rendered
 * features within a geometry, and raster values at a screen coordinate. Each takes options and a
 * callback and returns a Cancelable.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.QueryRenderedFeaturesCallback;
import com.mapbox.maps.QueryRenderedRasterValuesCallback;
import com.mapbox.maps.QuerySourceFeaturesCallback;
import com.mapbox.maps.RenderedQueryGeometry;
import com.mapbox.maps.RenderedQueryOptions;
import com.mapbox.maps.RenderedRasterQueryOptions;
import com.mapbox.maps.ScreenCoordinate;
import com.mapbox.maps.SourceQueryOptions;

public interface MapQueryApi 
{
	Cancelable querySourceFeatures(final String p0, final SourceQueryOptions p1, final QuerySourceFeaturesCallback p2);
    
	Cancelable queryRenderedFeatures(final RenderedQueryGeometry p0, final RenderedQueryOptions p1, final QueryRenderedFeaturesCallback p2);
    
	Cancelable queryRenderedRasterValues(final ScreenCoordinate p0, final RenderedRasterQueryOptions p1, final QueryRenderedRasterValuesCallback p2);
}
