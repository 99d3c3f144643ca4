/*
 * Class whose constructor takes an optional DefaultConstructorMarker and keeps nothing.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticMarker(marker: DefaultConstructorMarker?)
