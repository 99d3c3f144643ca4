/*
 * Turns a press from pointer input, held in selectedStart, or from indirect input, held in
 * selectedEnd, into a click. On the Main pass a down change is consumed and recorded, and
 * startPress runs. A later event where every change has gone up consumes the first change, calls
 * endPress and onClick, and clears the field. A consumed change or movement past the bounds or
 * touch slop cancels the press, as does another consumed change on the Final pass.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import android.view.KeyEvent
import kotlin.math.abs
import androidx.compose.ui.unit.Density

/**
 * Tracks a press from pointer and indirect input and ends or cancels it.
 */
internal open class SelectionHandler(
  density: Density,
  selectionConfig: SelectionConfig,
  force: Boolean,
  enabled: Boolean,
  tag: String,
  callback: SelectionCallbacks,
  invalidator: () -> Unit,
) : BaseSelectionHandler(density, selectionConfig, force, enabled, tag, callback, invalidator) {
  /**
   * Pointer press in progress; null when no pointer press is tracked.
   */
  private var selectedStart: PointerInputChange? = null
  private var selectedEnd: FilterItem? = null

  override fun onCancelIndirectInput() = clearSelection(true)

  @Suppress("detekt:CyclomaticComplexMethod", "detekt:NestedBlockDepth")
  override fun onIndirectEvent(
    m: CallbackRegistry2,
    pass: PassType,
  ) {
    ensureInitialized()

    // The ProviderWrapper listener is created and attached once, on the first indirect event while
    // enabled.
    if (enabled && listenerNode == null) {
      val listener = ProviderWrapper(this)

      attach(listener)

      listenerNode = listener
    }

    if (pass == PassType.Main) {
      // A press starts the selection
      if (selectedEnd == null) {
        var hasDown = false

        // Any down among the items starts the press, but the first item is the one consumed and
        // recorded.
        for (item in m.list) {
          if (IndirectEvents.changedToDown(item)) {
            hasDown = true
            break
          }
        }

        if (!hasDown) return

        val item = m.list[0]
        item.consume()

        selectedEnd = item

        if (enabled) startIndirectPress(item)
      } else {
        var isAllUp = true

        for (item in m.list) {
          // An item counts as released only if it is unconsumed and went from pressed to not
          // pressed.
          if (!item.isConsumed && item.previousPressed && !item.pressed) continue

          isAllUp = false

          break
        }

        if (!isAllUp) {
          // The slop comes from the view configuration at the current composition position and
          // bounds the distance from where the press started.
          val slop = (NodeUtils.currentValueOf(this, LocalDensity.viewConfig) as SizeSpec).touchSlop

          for (item in m.list) {
            val diff = LongHolder.subtract(item.position, selectedEnd!!.position)
            val distance = abs(LongHolder.offsetValue(diff))

            // Cancel if an item was consumed or moved beyond the touch slop
            if (item.isConsumed || distance > slop) {
              clearSelection(true)

              return
            }
          }

          return
        }

        // All items are up, so the press completes at the recorded start position.
        m.list[0].consume()

        if (enabled) {
          endPress(selectedEnd!!.position, true)

          onClick()
        }

        selectedEnd = null
      }
    } else if (pass == PassType.Final) {
      if (selectedEnd == null) return

      for (item in m.list) {
        // Another consumed item cancels the selection
        if (item.isConsumed && !item.equals(selectedEnd)) {
          clearSelection(true)

          break
        }
      }
    }
  }

  @Suppress("detekt:ReturnCount")
  override fun onPointerEvent(
    changes: PointerEvent,
    pass: PassType,
    position: Long,
  ) {
    super.onPointerEvent(changes, pass, position)

    if (pass == PassType.Main) {
      if (selectedStart != null) {
        // The press ends once every change went up
        var isAllUp = true

        for (change in changes.changes) {
          if (CoroutineUtils2.changedToUp(change)) continue

          isAllUp = false

          break
        }

        if (!isAllUp) {
          val padding = touchPadding(position)

          for (change in changes.changes) {
            // Padding from touchPadding widens the bounds a change may leave before the press is
            // dropped.
            if (change.isConsumed || CoroutineUtils2.isOutOfBounds(change, position, padding)) {
              clearSelection(false)

              return
            }
          }

          return
        }

        changes.changes[0].consume()

        if (enabled) {
          endPress(selectedStart!!.position, false)

          onClick()
        }

        selectedStart = null
      } else if (PointerEvents.isPressDown(changes, true)) {
        val change = changes.changes[0]
        change.consume()

        selectedStart = change

        if (enabled) startPress(change)
      }
    } else if (pass == PassType.Final) {
      if (selectedStart == null) return

      // Another consumed change cancels the selection
      for (change in changes.changes) {
        if (change.isConsumed && !change.equals(selectedStart)) {
          clearSelection(false)

          break
        }
      }
    }
  }

  /**
   * Key downs are never handled, but every key up triggers onClick.
   */
  override fun onKeyDown(event: KeyEvent): Boolean = false

  override fun onKeyUp(event: KeyEvent) = onClick()

  override fun onCancelPointerInput() {
    super.onCancelPointerInput()

    clearSelection(false)
  }

  /**
   * Clears the current selection state.
   *
   * @param isEndSelection If true, reset the end selection, if false, reset the start selection.
   */
  private fun clearSelection(isEndSelection: Boolean) {
    // Only the field for the given input kind is reset; cancelPress receives the same flag.
    if (isEndSelection) selectedEnd = null else selectedStart = null

    cancelPress(isEndSelection)
  }
}
