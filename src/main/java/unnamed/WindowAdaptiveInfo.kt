/*
 * Pairs a window's size class with its posture in one value.
 */
package unnamed

data class WindowAdaptiveInfo(
    val windowSizeClass: WindowSizeClass,
    val windowPosture: WindowPosture,
)
