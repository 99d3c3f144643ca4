package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state. The marker argument is accepted and discarded.
 */
class SyntheticConstructorMarker(
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
)
