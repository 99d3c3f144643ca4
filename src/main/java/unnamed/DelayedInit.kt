/*
 * Packs many small deferred actions into one callable. Each instance holds a target and a kind
 * number, and invoke casts the target to the type that kind expects and runs one action. The
 * actions include closing resources, reading state values, building painters, input connections,
 * media requests and serial descriptors, pinging a session, probing window extensions by
 * reflection and packing a version into a BigInteger. A target of the wrong type for its kind
 * throws ClassCastException.
 */
package unnamed

import android.app.RemoteAction
import android.net.Uri
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.norraren.android.R
import com.google.accompanist.drawablepainter.DrawablePainter
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigInteger
import kotlin.coroutines.resume

class DelayedInit(
  val target: Any,
  val kind : Int
) : () -> Any? {
  /**
   * Any kind outside 0 to 25 takes the else branch, which packs major, minor and patch into 32-bit
   * slots. For example, 1.2.3 gives (1 shl 64) or (2 shl 32) or 3.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> run { (target as ClosableSession).close() }
    // Yields 0.0f when the source, its state or the current value is null.
    1 -> run { ((target as FloatSourceNode).source as FloatSourceImpl?)?.state?.currentValue() ?: 0.0f }
    2 -> run { PainterCallback(target as DrawablePainter, 2) }
    3 -> run {
      val connection = target as Http2Session
      // A failed ping write becomes a connection failure, with PROTOCOL_ERROR passed as both codes
      // along with the IOException.
      try {
        connection.writer.ping(2, 0, false)
      } catch (e: IOException) {
        val error = ProtocolErrorCode.PROTOCOL_ERROR
        connection.failWith(error, error, e)
      }
    }

    4 -> run { ((target as ViewInputHost).view as View).context.getSystemService("input_method") as InputMethodManager }
    5 -> run { ((target as DeclarationHolder).source as? JavaDeclarationProvider)?.let { it.findJavaDeclaration() } }
    6 -> run { BaseInputConnection((target as SessionFactory).view, false) }
    // Remote locations get a remote source with an empty HashMap, and all others parse the url as
    // a Uri.
    7 -> run { (target as MediaLocation).let { new -> MediaRequest(if (new.isRemote) RemoteMediaSource(new.url, HashMap()) else UriMediaSource(Uri.parse(new.url)), true, false) } }
    8 -> run { (target as ValueBox).value }
    9 -> run { (target as PolymorphicTypeSerializer).let { contextual ->
        ClassBoundDescriptor(
          DescriptorBuilders.buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            ConstantPool.INSTANCE,
            arrayOf(),
            DispatchLambda9(contextual, 18)
          ),
          contextual.baseClass
        )
      }
    }
    10 -> run { CloseUtils.closeQuietly(target as ReleasableResource) }
    11 -> run { CloseUtils.closeQuietly((target as JsonHolder2).resource as Closeable) }
    12 -> run { (target as JobHolder).job!!.cancel() }
    13 -> run {
      // Returns true only if getWindowExtensions is public and returns WindowExtensions. A missing
      // class or method throws from loadClass or getDeclaredMethod instead of returning false.
      val loader = (target as TaggedWrapper).value as ClassLoader
      val wep = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
      val extensionMethod = wep.getDeclaredMethod("getWindowExtensions")
      val we = loader.loadClass("androidx.window.extensions.WindowExtensions")
      extensionMethod.returnType == we && Modifier.isPublic(extensionMethod.modifiers)
    }

    // Three labels built from the same string resource, each with one range argument: 1-4, 5-19
    // and 20+.
    14 -> run { (target as SettingsScreenFactory).strings.let { sut ->
        ScreenState4(
          sut.getString2(R.string.common_map_flights, "1-4"),
          sut.getString2(R.string.common_map_flights, "5-19"),
          sut.getString2(R.string.common_map_flights, "20+")
        )
      }
    }

    15 -> run {
      // A shader is created only when the packed size is neither the unspecified marker nor empty,
      // and null is returned otherwise.
      val style = target as GradientTextStyle
      val sizeState = style.sizeState
      // a packed pair of NaN floats marks an unspecified size
      if ((sizeState.value as PackedSize).packed != 9205357640488583168L &&
        !PackedSize.isEmpty((sizeState.value as PackedSize).packed)
      ) style.brush.createShader((sizeState.value as PackedSize).packed) else null
    }
    16 -> run { (target as ItemsHolder2).items.size }
    17 -> run {
      val h = target as ThresholdValue
      // For example, with threshold 0.5 a current metric of 0.7 gives activeValue, while 0.3 gives
      // 0.0f.
      FloatWrapper(if (h.state.metrics.current() >= h.threshold) h.activeValue else 0.0f)
    }

    18 -> run {
      ((target as Observer2) as PairKey).continuation.let {
        // Only a still-active continuation is resumed, so a repeated call does not resume it
        // twice. True is returned either way.
        if (it.isActive) it.resume(SnackbarOutcome.Dismissed)
        true
      }
    }

    19 -> run { (target as SubscriptionBenefitsViewState).slides.size }
    20 -> run { MagnifierFactory.sendAction(target as RemoteAction) }
    21 -> run { (target as AttachableNode).let { node ->
        if (node.isAttached()) ComposeHelpers5.readCurrent(node) else FallbackValues.EMPTY
      }
    }

    22 -> run { IntPair2((target as Bounds).packedSize()) }
    // The callback receives the inverse of the current enabled flag.
    23 -> run { (target as SwitchableLayer).let { layer -> layer.callback(!layer.enabled) } }
    24 -> run { (target as ArrayList<*>).size }
    25 -> run { (target as LocationResolver).source.let {
        ScreenState4(
          it.getString2(R.string.common_map_flights, "1-4"),
          it.getString2(R.string.common_map_flights, "5-19"),
          it.getString2(R.string.common_map_flights, "20+")
        )
      }
    }

    else -> BigInteger.valueOf((target as SemanticVersion).major.toLong())
      .shiftLeft(32).or(BigInteger.valueOf(target.minor.toLong()))
      .shiftLeft(32).or(BigInteger.valueOf(target.patch.toLong()))
  }
}
