/*
 * Packs many small no-argument callbacks into one Function0 class: mode picks the action and
 * target holds the one object it needs, cast to the type that branch expects. A target of the
 * wrong type for its mode fails with ClassCastException at invoke time. Side-effect branches
 * return Unit; others return builders, maps, system services or connections.
 */
package unnamed

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.LayoutNode

class SwitchLambda3(val target: Any?, val mode: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (mode) {
      0 -> Unit
      1 -> {
        val transition = target as AnimatedTransition
        val phase = EnterExitPhase.PostExit
        // True only when both the current and the target state are PostExit.
        transition.currentState() == phase && transition.targetState.value == phase
      }
      2 -> {
        val builder = OptionsBuilder()
        (target as OptionsBlock).invoke(builder)
        builder
      }
      3 -> (target as CameraPluginHost).mapCameraManagerDelegate.cameraState
      4 -> {
        val view = (target as ViewRef).view
        val result: SizeRange
        if (PackedLongs.areEqual(0L, 0L)) {
          result = ViewSizes.fromView(view)
        } else {
          val converted = DisplayMetricsProvider.from(view.context).convert(SizeConversions.pack(0L))
          result = SizeRange(0L, converted)
        }
        result
      }
      5 -> {
        val store = target as PreferencesStore
        // The shared instance is created under the lock on first use and cached, so concurrent
        // callers get the same object.
        synchronized(PreferencesStore.lock) {
          var current = PreferencesStore.instance
          if (current == null) {
            current = PreferencesStore.dataStoreDelegate.getValue(store.context, PreferencesStoreProperties.properties[0])
            PreferencesStore.instance = current
          }
          current
        }
      }
      // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the returned Any is cast to
      // InputMethodManager.
      6 -> ((target as ViewContainer).content as View).context.getSystemService("input_method") as InputMethodManager
      7 -> {
        val map = HashMap<String, TrackedAttribute>()
        val item = target as TrackedItem
        // The source attribute is added only when non-null, so the map holds two or three entries.
        map["id"] = TrackedAttribute("id", item.id)
        map["type"] = TrackedAttribute("type", item.type)
        val source = item.source
        if (source != null) {
          map["source"] = TrackedAttribute("source", source)
        }
        map
      }
      8 -> {
        // The primary pass is always marked dirty, the secondary one only when present.
        val delegate = (target as LayoutNode).t()
        delegate.primaryPass.dirty = true
        val secondary = delegate.secondaryPass
        if (secondary != null) {
          secondary.dirty = true
        }
        Unit
      }
      9 -> {
        val entry = target as NodeEntry
        // The handle is released only for an inactive entry; a null handle is skipped.
        if (!entry.active.value) {
          val handle = entry.handle
          handle?.release()
        }
        Unit
      }
      // Delegates to another SwitchLambda3, whose own mode decides the result.
      10 -> (target as SwitchLambda3).invoke()
      11 -> MapViewWrapper((target as MapViewState).mapView)
      12 -> (target as ValueBox).current
      13 -> (target as ValueSource).resolve()
      14 -> {
        val dispatcher = target as PositionDispatcher
        // The pending task is cleared before dispatch, and the trace section closes in finally
        // even if dispatch throws.
        dispatcher.scheduledTask = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          dispatcher.dispatch()
        } finally {
          Trace.endSection()
        }
        Unit
      }
      15 -> {
        val map = HashMap<String, TrackedAttribute>()
        val item = target as TypedItem
        map["type"] = TrackedAttribute("type", item.type)
        map
      }
      16 -> {
        val holder = (target as NodeStateProvider).state()
        val root = holder.root
        val version = (root.r() as VersionedRecord).record.version
        // The entry table is walked only when the root record's version differs from lastVersion.
        if (holder.lastVersion != version) {
          val entries = holder.entries
          val values = entries.entryValues
          val metadata = entries.metadata
          // metadata holds eight one-byte slot tags per Long, and each slot's value sits at index
          // word times 8 plus byte position.
          val lastIndex = metadata.size - 2
          // Walk the occupied slots of the entry table and flag each entry as outdated
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var slot = metadata[i]
              // Words whose every byte has the high bit set and the lowest bit clear are skipped
              // whole.
              if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For i below lastIndex the inverted difference is non-negative, the shift gives 0
                // and count is 8; at i == lastIndex the inverse of 0 is -1, the shift gives 1 and
                // count is 7, which also ends the loop.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                  // A tag byte below 128 marks a slot whose entry gets flagged.
                  if ((slot and 0xffL) < 128L) {
                    (values[(i shl 3) + j] as NodeEntry).outdated = true
                  }
                  slot = slot shr 8
                }
                if (count != 8) {
                  break
                }
              }
              if (i == lastIndex) {
                break
              }
              i++
            }
          }
          if (root.h != null) {
            if (!root.x()) {
              LayoutNode.q0(root, false, 7)
            }
          } else if (!root.A()) {
            LayoutNode.s0(root, false, 7)
          }
        }
        Unit
      }
      17 -> BaseInputConnection((target as InputViewRef).view, false)
      18 -> {
        val painter = target as VectorPainter
        painter.i.value = Unit
        Unit
      }
      19 -> (target as ViewAnnotationLambda).invoke()
      20 -> {
        ((target as CallbackHolder).callback as () -> Any?).invoke()
        Unit
      }
      else -> {
        (target as io.sentry.android.sqlite.g).a.s()
        Unit
      }
    }
  }
}
