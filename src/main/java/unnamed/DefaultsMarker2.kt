/*
 * Empty class whose only constructor takes a nullable DefaultConstructorMarker and ignores it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
public class DefaultsMarker2(marker: DefaultConstructorMarker?)
