package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructor takes the synthetic default-argument marker.
@Suppress("UNUSED_PARAMETER")
class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
