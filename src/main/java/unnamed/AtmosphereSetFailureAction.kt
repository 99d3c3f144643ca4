/*
 * Handles the error branch of an Expected result by logging a warning with the error text, then an
 * info line naming the property and value left unapplied.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

class AtmosphereSetFailureAction(private val propertyName: String, private val propertyValue: Value) : Expected.Action<String> {
	override fun run(error: String) {
        MapboxLogger.logW("AtmosphereStateApplier", "Failed to set atmosphere with no properties, error = $error");
        MapboxLogger.logI("AtmosphereStateApplier", "settingProperty: name=${propertyName}, value=${propertyValue} ignored");
    }
}
