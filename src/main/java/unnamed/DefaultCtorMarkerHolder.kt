package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Only constructible through the synthetic marker constructor.
public class DefaultCtorMarkerHolder(marker: DefaultConstructorMarker?)
