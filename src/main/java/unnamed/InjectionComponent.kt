package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * A component that takes its parts from the app's Koin; the push service gets its data layer here.
 */
interface InjectionComponent : KoinComponent {
    fun dataLayerFactory(): PushDependencies.Factory = get()
}
