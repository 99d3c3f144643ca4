/*
 * One object serves two interfaces, and target means something different for each. construct
 * treats target as a Type and builds an instance through Gson's ConstructorConstructor. run treats
 * it as SnowState2, logs the state and marks it added.
 */
package unnamed

import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxLogger
import java.lang.reflect.Type

class SnowStateAction(
    private val target: Any
) : ObjectConstructor<Any>, Expected.Action<None> {

    override fun construct(): Any {

        return ConstructorConstructor.f(target as Type)
    }

    override fun run(value: None) {

        val state = target as SnowState2
        MapboxLogger.logD(
            "SnowStateApplier",
            "Added snow: $state"
        )
        // The flag is set after logging, so the log line shows the state before it was marked
        // added.
        state.added = true
    }
}
