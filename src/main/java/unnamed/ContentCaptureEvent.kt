/*
 * Plain value record pairing an id and timestamp with a visibility event type and an optional
 * ViewStructureCompat.
 */
package unnamed

public data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ViewVisibilityEvent,
    val structureCompat: ViewStructureCompat?
)
