/*
 * Collects named Mapbox import config values and throws if a name is set a second time.
 */
package unnamed

import com.mapbox.bindgen.Value

data class ImportConfigs(
    val configs: HashMap<String, Value> = hashMapOf(),
) {
    fun setConfig(name: String, value: Value) {
        if (configs.containsKey(name))
            throw IllegalArgumentException("Config name [$name] already set")
        configs[name] = value
    }
}
