/*
 * Success callback for an Expected result: it logs, under the tag "SnowStateApplier", the name and
 * value of a property that has been set.
 */
package unnamed

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

class PropertySettingAction(
    private val name: String,
    private val value: Value
) : Expected.Action<None> {
    override fun run(result: None) {
        MapboxLogger.logD(
            "SnowStateApplier", "settingProperty: name=" + name + ", value=" +
                    value + " executed")
    }
}
