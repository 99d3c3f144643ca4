package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Stateless holder; the marker parameter is not used.
class DefaultArgsMarker3(marker: DefaultConstructorMarker?)
