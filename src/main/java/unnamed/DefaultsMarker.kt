/*
 * Holds nothing; its constructor accepts and discards a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultsMarker(marker: DefaultConstructorMarker?)
