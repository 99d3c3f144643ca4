/*
 * A suspending action that calls startCompanion on what service.a() returns, passing config's
 * source node, and returns its result as Any?.
 */
package unnamed

import com.google.android.horologist.data.CompanionConfig
import com.google.android.horologist.data.apphelper.DataLayerAppHelperService

internal class CompanionStartAction(private val service: DataLayerAppHelperService,
                                    private val config: CompanionConfig) {

    suspend fun start(): Any? {
        return service.a().startCompanion(config.sourceNode)
    }
}
