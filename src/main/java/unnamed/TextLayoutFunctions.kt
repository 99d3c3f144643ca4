/*
 * Places constraint widgets directly from anchors that already have values, and holds Compose
 * screen functions, WAV header readers and small text, reflection and collection helpers.
 * propagateHorizontal and applyVerticalPassLegacy walk each resolved anchor's connection list and
 * hand every attached widget to a placement routine: pinned to one side, centered between two
 * sides, or sized by match type. Each placement routine calls the walker again on the widget it
 * placed. The widget flags o and n mark widgets already walked, and isWrapped decides which
 * widgets are measured through ConstraintWidgetContainer.b0 before they are placed. Each
 * composable packs one three-bit slot per parameter into an int of dirty flags, then records its
 * own arguments in n.u() so the call can be repeated.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import androidx.compose.foundation.layout.FillElement
import androidx.media3.common.ParserException
import com.norraren.android.R
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KTypeProjection

/**
 * Top-level vals are created once per process and shared by every reader, so any state later
 * changed on these objects is seen by all callers; each of the three is built with the argument
 * 17.
 */
@JvmField
public val EMPTY_FLAGS_A: BaseEncoder = BaseEncoder(17)
@JvmField
public val EMPTY_FLAGS_B: ReflectTypeContext = ReflectTypeContext(17)
@JvmField
public val EMPTY_FLAGS_C: DefaultSizeHolder = DefaultSizeHolder(17)
/**
 * Each of lambdaCache0 to lambdaCache10 is built once with a fixed int key, a lambda object and
 * false, so callers reuse the same lo3 instead of allocating a new one per use.
 */
@JvmField
public val lambdaCache0: lo3 = lo3(-154277414, ComposeLambda0(2), false)
@JvmField
public val lambdaCache1: lo3 = lo3(362318207, ComposeLambda0(3), false)
@JvmField
public val lambdaCache2: lo3 = lo3(-1482196849, ComposeLambda2(27), false)
@JvmField
public val lambdaCache3: lo3 = lo3(-976515432, ComposeLambda3(17), false)
@JvmField
public val lambdaCache4: lo3 = lo3(426314995, ComposeLambda4(3), false)
@JvmField
public val lambdaCache5: lo3 = lo3(-341339153, ComposeLambda4(17), false)
@JvmField
public val lambdaCache6: lo3 = lo3(-2099631967, ComposeLambda0(19), false)
@JvmField
public val lambdaCache7: lo3 = lo3(-2105485632, ComposeLambda7(24), false)
@JvmField
public val lambdaCache8: lo3 = lo3(514513508, ComposeLambda8(17), false)
@JvmField
public val lambdaCache9: lo3 = lo3(-1267775269, ComposeLambda9(4), false)
@JvmField
public val lambdaCache10: lo3 = lo3(-1328260534, ComposeLambda9(22), false)
/**
 * A single Measure shared by all users, whereas the resolution code below allocates a fresh
 * Measure() for every b0 call.
 */
@JvmField
public val sharedHolder: Measure = Measure()
@JvmField
public val layoutSpacing: LayoutSpacing = LayoutSpacing(0.16f, 0.1f, 0.08f, 0.1f)
@JvmField
public val EMPTY_BYTES_A: ByteArray =
    byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)
@JvmField
public val EMPTY_BYTES_B: ByteArray =
    byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

/**
 * Places child between the resolved targets of its K and M anchors, sizes it from its match type,
 * then continues the walk from child. start is the target value plus the offset from top.e(), and
 * end is the target value minus bottom.e().
 */
public fun applyHorizontalPass(
  iteration: Int,
  layout: ConstraintWidget,
  measurer: Measurer?,
  child: ConstraintWidget
) {
  val bias: Float = child.f0
  val top: ConstraintAnchor = child.K
  val topTarget: Int = top.f.d()
  val start: Int = top.e() + topTarget
  val bottom: ConstraintAnchor = child.M
  val end: Int = bottom.f.d() - bottom.e()
  // When the offsets make the two sides cross, nothing is placed and the walk does not continue
  // from child.
  if (end >= start) {
    var size: Int = child.l()
    // If h0 is 8, the child keeps the size it already has and no match-type sizing or clamping is
    // applied.
    if (child.h0 != 8) {
      val matchType: Int = child.t
      if (matchType == 2) {
        size = (bias * 0.5f * (if (layout is ConstraintWidgetContainer) layout.l() else layout.U.l())).toInt()
      } else if (matchType == 0) {
        // Match type 0 fills the whole gap: start 10 and end 110 give a size of 100.
        size = end - start
      }
      // The result is raised to at least y and, only when z is positive, lowered to at most z; a z
      // of 0 means no upper bound.
      size = Math.max(child.y, size)
      val maxSize: Int = child.z
      if (maxSize > 0) {
        size = Math.min(maxSize, size)
      }
    }
    // bias shares out the free space, rounded half up. With start 10, end 110, size 40 and bias
    // 0.5, the position is 10 + (0.5*60 + 0.5).toInt() = 40, so M receives 40 and 80.
    val position: Int = start + (bias * (end - start - size) + 0.5f).toInt()
    child.M(position, size + position)
    propagateHorizontal(iteration + 1, measurer, child)
  }
}

/**
 * Walks outward from widget through the connections of its anchors j(3), j(5) and j(6), placing
 * each attached widget and recursing into it. A widget whose o flag is already set is skipped,
 * which stops repeat visits in connected graphs.
 */
public fun propagateHorizontal(
  iteration: Int,
  measurer: Measurer?,
  widget: ConstraintWidget
) {
  if (!widget.o) {
    // A widget that passes A() and isWrapped is measured first so that l() returns a measured size
    // before any neighbour is placed from it; a container is excluded from this step.
    if (widget !is ConstraintWidgetContainer && widget.A() && isWrapped(widget)) {
      ConstraintWidgetContainer.b0(widget, measurer, Measure())
    }

    // Resolves a widget attached to one side of this widget; position is the resolved value of that side.
    fun propagateTo(connected: ConstraintAnchor, position: Int) {
      val target: ConstraintWidget = connected.d
      val nextIteration: Int = iteration + 1
      val canMeasure: Boolean = isWrapped(target)
      val targetTop: ConstraintAnchor = target.K
      val targetBottom: ConstraintAnchor = target.M
      if (target.A() && canMeasure) {
        ConstraintWidgetContainer.b0(target, measurer, Measure())
      }
      // bothResolved is true when the connection reaches one side of target while the opposite
      // side's target anchor f already has its c flag set. A null f counts as not resolved.
      val bothResolved: Boolean = connected === targetTop && targetBottom.f?.c == true ||
          connected === targetBottom && targetTop.f?.c == true
      val behavior: Int = target.q0[1]
      // For behavior 3, a target that isWrapped rejects goes through applyHorizontalPass only when
      // every listed condition holds; either way the walk ends here. A target with behavior 3 that
      // isWrapped accepts falls through to the cases below.
      if (behavior == 3 && !canMeasure) {
        if (behavior == 3 && target.z >= 0 && target.y >= 0 && (target.h0 == 8 || target.t == 0 && target.X == 0.0f) &&
            !target.z() && !target.G && bothResolved && !target.z()) {
          applyHorizontalPass(nextIteration, widget, measurer, target)
        }
        return
      }
      // Targets for which A() is still true after the measuring step are left for other code to
      // place.
      if (target.A()) {
        return
      }
      // Only the top side is connected, so the target is pinned there: with position 50 and
      // targetTop.e() of 8, its ends become 58 and 58 + l().
      if (connected === targetTop && targetBottom.f == null) {
        val newTop: Int = targetTop.e() + position
        target.M(newTop, target.l() + newTop)
        propagateHorizontal(nextIteration, measurer, target)
        return
      }
      // Only the bottom side is connected, so the target hangs above position: with position 200
      // and e() of 8, its bottom is 192 and its top is 192 - l().
      if (connected === targetBottom && targetTop.f == null) {
        val newBottom: Int = position - targetBottom.e()
        target.M(newBottom - target.l(), newBottom)
        propagateHorizontal(nextIteration, measurer, target)
        return
      }
      // Both sides have values, so the target is centered by bias through applyHorizontalCentered,
      // unless z() holds for it.
      if (bothResolved && !target.z()) {
        applyHorizontalCentered(nextIteration, measurer, target)
      }
    }

    val topAnchor: ConstraintAnchor = widget.j(3)
    val bottomAnchor: ConstraintAnchor = widget.j(5)
    val topPosition: Int = topAnchor.d()
    val bottomPosition: Int = bottomAnchor.d()
    val topConnections = topAnchor.a
    // Connections are followed only when the anchor list exists and the anchor's c flag is set, so
    // anchors without a value yet spread nothing.
    if (topConnections != null && topAnchor.c) {
      for (connected in topConnections) {
        propagateTo(connected, topPosition)
      }
    }
    // For a Guideline only the j(3) connections are walked and o is left unset by this function,
    // so the same guideline can be walked again later.
    if (widget !is Guideline) {
      val bottomConnections = bottomAnchor.a
      if (bottomConnections != null && bottomAnchor.c) {
        for (connected in bottomConnections) {
          propagateTo(connected, bottomPosition)
        }
      }
      val baselineAnchor: ConstraintAnchor = widget.j(6)
      // Baseline links are handled inline: only connections that land on the target's own N anchor
      // are followed.
      if (baselineAnchor.a != null && baselineAnchor.c) {
        val baselinePosition: Int = baselineAnchor.d()
        for (connected in baselineAnchor.a) {
          val target: ConstraintWidget = connected.d
          val nextIteration: Int = iteration + 1
          val canMeasure: Boolean = isWrapped(target)
          val targetBaseline: ConstraintAnchor = target.N
          if (target.A() && canMeasure) {
            ConstraintWidgetContainer.b0(target, measurer, Measure())
          }
          // Targets skipped here are those with behavior 3 that isWrapped rejects, targets still
          // needing A(), and links that reach the target through an anchor other than N.
          if (target.q0[1] == 3 && !canMeasure || target.A() || connected !== targetBaseline) {
            continue
          }
          val baseline: Int = connected.e() + baselinePosition
          // When F is set, the target's top is derived from the baseline: baseline 120 with b0 of
          // 14 and W of 40 gives a top of 106 and a bottom of 146, and m is set true.
          if (target.F) {
            val newTop: Int = baseline - target.b0
            val newBottom: Int = target.W + newTop
            target.a0 = newTop
            target.K.l(newTop)
            target.M.l(newBottom)
            targetBaseline.l(baseline)
            target.m = true
          }
          propagateHorizontal(nextIteration, measurer, target)
        }
      }
      // o is set only after all of the widget's connections have been pushed, so recursion back
      // into this widget during the loop still runs.
      widget.o = true
    }
  }
}

/**
 * Draws content inside one box or two nested boxes, chosen by the ordinal read from n.k(ab.a). Bit
 * 2 of defaults means the caller omitted backgroundColor, so jd3.l is used instead.
 */
public fun ResponsiveContainer(
  modifier: wdc?,
  backgroundColor: Long,
  contentAlignment: vg0?,
  content: lo3,
  composer: xr3,
  changed: Int,
  defaults: Int
) {
  var color: Long = backgroundColor
  val innerAlignment = bi2.c_3
  val contentChanged: Int = 6
  val n = composer as n09
  n.i0(-1326495361)
  val withModifier: Int = changed or 6
  val colorDefaulted: Int = defaults and 2
  val withColor: Int
  if (colorDefaulted != 0) {
    // With a defaulted color, the flags for slots 0 and 1 are taken as given, without comparing
    // color.
    withColor = changed or 0x36
  } else {
    withColor = withModifier or (if (n.f(color)) 32 else 16)
  }
  val dirty: Int = withColor or 0x180
  val finalAlignment: vg0?
  val finalModifier: wdc?
  if (n.W(dirty and 1, (dirty and 0x493) != 1170)) {
    if (colorDefaulted != 0) {
      color = jd3.l
    }
    val outerAlignment = bi2.d
    val ordinal: Int = (n.k(ab.a) as za).a.ordinal
    val companion = tdc.a
    // Ordinal 0 gives a single filled box; ordinal 1 gives an outer box with the background color
    // and an inner, limited box. Any other ordinal reaches the throw, so a new enum value needs
    // its own branch.
    if (ordinal != 0) {
      if (ordinal != 1) {
        throw l8e.t(843253609, n, false)
      }
      n.g0(371274144)
      val background = be4.y(androidx.compose.foundation.layout.b.c, color, he4.e)
      val outerPolicy = me2.d(outerAlignment, false)
      // Each layout node follows the same order: capture the hash of n.T, open with k0, create or
      // reuse the node, set the policy, locals and hash, then set the modifier. oza.j runs only
      // when the node is new or the stored hash differs.
      val outerHash: Int = n.T.hashCode()
      val outerLocals = n.m()
      val outerModifier = t41.H(n, background)
      val constructor = mr3.b
      n.k0()
      if (n.S) {
        n.l(constructor)
      } else {
        n.u0()
      }
      val setMeasurePolicy = mr3.g
      fd2.k0(n, outerPolicy, setMeasurePolicy)
      val setLocals = mr3.f
      fd2.k0(n, outerLocals, setLocals)
      val setHash = mr3.j
      if (n.S || n.T() != outerHash) {
        oza.j(outerHash, n, outerHash, setHash)
      }
      val setModifier = mr3.d
      fd2.k0(n, outerModifier, setModifier)
      // The inner box is limited by eya.b through b.s and filled with b.c at fraction 1.0, then
      // the content is placed inside it.
      val limited = androidx.compose.foundation.layout.b.c(
          androidx.compose.foundation.layout.b.s(0.0f, eya.b, 1, companion), 1.0f)
      val innerPolicy = me2.d(innerAlignment, false)
      val innerHash: Int = n.T.hashCode()
      val innerLocals = n.m()
      val innerModifier = t41.H(n, limited)
      n.k0()
      if (n.S) {
        n.l(constructor)
      } else {
        n.u0()
      }
      fd2.k0(n, innerPolicy, setMeasurePolicy)
      fd2.k0(n, innerLocals, setLocals)
      if (n.S || n.T() != innerHash) {
        oza.j(innerHash, n, innerHash, setHash)
      }
      fd2.k0(n, innerModifier, setModifier)
      content.invoke(n, contentChanged)
      // The two q(true) calls match the two k0 openings, and q(false) closes the group opened by
      // g0(371274144); keep these counts in step when adding nodes.
      n.q(true)
      n.q(true)
      n.q(false)
    } else {
      n.g0(371111611)
      val fill: FillElement = androidx.compose.foundation.layout.b.c
      val boxPolicy = me2.d(innerAlignment, false)
      val boxHash: Int = n.T.hashCode()
      val boxLocals = n.m()
      val boxModifier = t41.H(n, fill)
      val constructor = mr3.b
      n.k0()
      if (n.S) {
        n.l(constructor)
      } else {
        n.u0()
      }
      fd2.k0(n, boxPolicy, mr3.g)
      fd2.k0(n, boxLocals, mr3.f)
      val setHash = mr3.j
      if (n.S || n.T() != boxHash) {
        oza.j(boxHash, n, boxHash, setHash)
      }
      fd2.k0(n, boxModifier, mr3.d)
      content.invoke(n, contentChanged)
      n.q(true)
      n.q(false)
    }
    // After composing, the stored call uses the companion modifier and the outer alignment rather
    // than the incoming arguments.
    finalAlignment = outerAlignment
    finalModifier = companion
  } else {
    n.Z()
    finalModifier = modifier
    finalAlignment = contentAlignment
  }
  // When n.u() returns a scope, its d field receives a lambda holding these arguments and the
  // original changed and defaults values.
  val scope = n.u()
  if (scope != null) {
    scope.d = ResponsiveContainerLambda(finalModifier, color, finalAlignment, content, changed, defaults)
  }
}

/**
 * Builds a scrolling column of blank shapes: a header, a row of two icons with a placeholder
 * between them, then three full-width blocks 125, 111 and 250 tall.
 */
public fun PlaceholderScreen(
  state: PlaceholderScreenState,
  onAction: Function1<*, *>,
  modifier: wdc,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(1291958983)
  var dirty: Int
  // A slot that is zero in changed is filled by comparing the argument: 4 means changed and 2
  // means same for slot 0, 32 and 16 for slot 1, 256 and 128 for slot 2.
  if ((changed and 6) == 0) {
    dirty = (if (n.g(state)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (n.i(onAction)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (n.g(modifier)) 256 else 128)
  }
  // Mask 0x93 keeps bit 0 and the low bit of each of the three slots. The value 146 (2+16+128)
  // means all three are the same, so the second argument to n.W is false only then.
  if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
    val scrolled = v13.s(be4.y(modifier, oza.c(n), he4.e), n, 1)
    val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, scrolled)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    val setMeasurePolicy = mr3.g
    fd2.k0(n, columnPolicy, setMeasurePolicy)
    val setLocals = mr3.f
    fd2.k0(n, columnLocals, setLocals)
    val setHash = mr3.j
    fd2.k0(n, columnHash, setHash)
    val reuse = mr3.k
    fd2.d0(n, reuse)
    val setModifier = mr3.d
    fd2.k0(n, columnModifier, setModifier)
    // The header's action lambda wraps onAction and is passed through bdk.u with its own fixed
    // key.
    bd1.a(state.header, null, 0, null, null, bdk.u(-622034327, HeaderActionLambda(6, onAction), n), null, null, null, n,
        197040, 472)
    val companion = tdc.a
    val fullWidth = androidx.compose.foundation.layout.b.e(companion, 1.0f)
    c41.l(n)
    val horizontalPadding: Float = vw4.h
    val rowModifier = g41.J(horizontalPadding, 0.0f, 2, fullWidth)
    val rowPolicy = pkf.a(uf1.a, bi2.l, n, 0)
    val rowHash: Int = n.T.hashCode()
    val rowLocals = n.m()
    val rowMaterialized = t41.H(n, rowModifier)
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, rowPolicy, setMeasurePolicy)
    fd2.k0(n, rowLocals, setLocals)
    wf0.s(rowHash, n, setHash, n, reuse)
    fd2.k0(n, rowMaterialized, setModifier)
    val iconSize: Float = 22f
    val firstIcon = androidx.compose.foundation.layout.b.n(companion, iconSize)
    val firstColors = jyk.z(null, n, 3)
    bm0.r(n) as yu4
    val shape = yu4.b
    val firstShape = jyk.x(shape, n, 0)
    val firstColor = firstColors.a
    gyk.a(firstIcon, x81(firstColor, firstShape), n, 6, 0)
    c41.l(n)
    val smallSpacing: Float = vw4.i
    l24.f(n, androidx.compose.foundation.layout.b.r(companion, smallSpacing))
    // A 65 by 22 placeholder sits right after the first icon and a small spacer.
    gyk.a(androidx.compose.foundation.layout.b.o(companion, 65f, iconSize), null, n, 6, 2)
    if (!(1.0f > 0.0)) {
      taa.a("invalid weight; must be greater than zero")
    }
    // A weight-1 filler takes the leftover row width, pushing the second icon to the far end.
    l24.f(n, j1b(1.0f, true))
    val secondIcon = androidx.compose.foundation.layout.b.n(companion, iconSize)
    val secondColors = jyk.z(null, n, 3)
    bm0.r(n) as yu4
    val secondShape = jyk.x(shape, n, 0)
    val secondColor = secondColors.a
    gyk.a(secondIcon, x81(secondColor, secondShape), n, 6, 0)
    n.q(true)
    c41.l(n)
    l24.f(n, androidx.compose.foundation.layout.b.g(companion, smallSpacing))
    c41.l(n)
    gyk.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(
        g41.J(horizontalPadding, 0.0f, 2, companion), 1.0f), 125f), null, n, 0, 2)
    p8.v(n, companion, smallSpacing, n, n)
    gyk.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(
        g41.J(horizontalPadding, 0.0f, 2, companion), 1.0f), 111f), null, n, 0, 2)
    c41.l(n)
    p8.r(vw4.f, n, n, companion)
    gyk.a(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(
        g41.J(horizontalPadding, 0.0f, 2, companion), 1.0f), 250f), null, n, 0, 2)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = PlaceholderScreenLambda(state, onAction, modifier, changed, 9)
  }
}

/**
 * Hosts a BundleContent for route through he4.e, building its factory from arguments.
 */
public fun BundleContentHost(
  route: String,
  arguments: Bundle?,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(-1714546556)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (n.g(route)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (n.i(arguments)) 32 else 16)
  }
  // Mask 0x13 covers bit 0 and the low bits of slots 0 and 1; 18 means both are unchanged.
  if (n.W(dirty and 1, (dirty and 0x13) != 18)) {
    val contentClass = p6f.a.b(BundleContent::class.java)
    val argumentsChanged: Boolean = n.i(arguments)
    var factory: Any? = n.T()
    // The factory is kept in the composition slot and rebuilt only when n.i reports new arguments
    // or the slot still holds the vr3.a marker.
    if (argumentsChanged || factory === vr3.a) {
      factory = BundleFactoryLambda(7, arguments)
      n.r0(factory)
    }
    // Only route's slot (0xe) is forwarded, together with the fixed bits 0x30000; the trailing 20
    // goes through as is.
    he4.e(route, contentClass, null, factory as Function0<*>, null, ati.b_3, n, (dirty and 0xe) or 0x30000, 20)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = RouteHostLambda(route, arguments, changed, 7)
  }
}

/**
 * Same hosting as BundleContentHost but for RouteContent; its factory depends only on route, and
 * arguments is used only in the stored call.
 */
public fun RouteContentHost(
  route: String,
  arguments: Bundle?,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(331460376)
  val dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (n.g(route)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if (n.W(dirty and 1, (dirty and 3) != 2)) {
    val contentClass = p6f.a.b(RouteContent::class.java)
    val routeFlags: Int = dirty and 0xe
    // A slot value of 4 is the changed marker, so the factory is rebuilt when route changes.
    val routeChanged: Boolean = routeFlags == 4
    var factory: Any? = n.T()
    if (routeChanged || factory === vr3.a) {
      factory = RouteFactoryLambda(route, 1)
      n.r0(factory)
    }
    he4.e(route, contentClass, null, factory as Function0<*>, null, ak4.e, n, routeFlags or 0x30000, 20)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = RouteHostLambda(route, arguments, changed, 11)
  }
}

/**
 * Full-screen prompt: it registers an effect with the activity from bjb.a, then shows an image, a
 * title, a description and the state's button.
 */
public fun ForceUpdateScreen(
  state: ForceUpdateState,
  onAction: Function1<*, *>,
  modifier: wdc,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(-1232709016)
  // Both argument slots are compared every time, whatever changed already says; the modifier slot
  // is taken from changed as is.
  val dirty: Int = changed or (if (n.g(state)) 4 else 2) or (if (n.i(onAction)) 32 else 16)
  if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
    val activity = n.k(bjb.a) as q42
    var effect: Any? = n.T()
    val empty = vr3.a
    // The effect lambda is created only when the slot holds the vr3.a marker, so it is built once
    // and kept across later calls.
    if (effect === empty) {
      effect = ForceUpdateEffectLambda(17)
      n.r0(effect)
    }
    hdm.N(activity, effect as Function0<*>, n, 48)
    val background = be4.y(modifier, bv4.c(n).f().c(), he4.e)
    c41.l(n)
    val padded = g41.J(vw4.h, 0.0f, 2, background)
    val centerHorizontally = bi2.p
    val columnPolicy = af3.a(uf1.e, centerHorizontally, n, 54)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, padded)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, columnPolicy, mr3.g)
    fd2.k0(n, columnLocals, mr3.f)
    fd2.k0(n, columnHash, mr3.j)
    fd2.d0(n, mr3.k)
    fd2.k0(n, columnModifier, mr3.d)
    val companion = tdc.a
    val imageModifier = androidx.compose.foundation.layout.b.n(companion, 250f)
    val scale = x8f.d
    jyk.a(yh4.L(R.drawable.img_force_update, 0, n), null, imageModifier, null, scale, 0.0f, null, n, 25016, 104)
    c41.l(n)
    l24.f(n, androidx.compose.foundation.layout.b.g(companion, vw4.e))
    val title: String = ie4.G(n, R.string.app_update_title)
    val titleStyle = y31.y(n).h
    r3i.d(title, null, oza.w(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, n, 0, 0, 131066)
    c41.l(n)
    l24.f(n, androidx.compose.foundation.layout.b.g(companion, vw4.g))
    val description: String = ie4.G(n, R.string.app_update_description)
    val descriptionStyle = y31.y(n).l
    r3i.d(description, null, oza.x(n), null, 0L, null, 0L, null, lzh(3), 0L, 0, false, 0, 0, null, descriptionStyle, n,
        0, 0, 130042)
    c41.l(n)
    l24.f(n, androidx.compose.foundation.layout.b.g(companion, vw4.l))
    val button = state.button
    // Slot 1 equal to 32 means onAction changed, which forces a new click lambda wrapping it.
    val callbackChanged: Boolean = (dirty and 0x70) == 32
    var onClick: Any? = n.T()
    if (callbackChanged || onClick === empty) {
      onClick = UpdateClickLambda(25, onAction)
      n.r0(onClick)
    }
    je4.c(button, onClick as Function0<*>, null, null, 0.0f, n, 0, 28)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = ForceUpdateScreenLambda(state, onAction, modifier, changed, 29)
  }
}

/**
 * Shows a progress element driven by indicator and progress, with value text drawn in valueStyle
 * and valueColor, and the label text below it. It tracks eight parameter slots.
 */
public fun LabeledProgress(
  label: String,
  progress: Float,
  indicator: od1,
  modifier: wdc,
  valueStyle: x4i,
  valueColor: Long,
  labelStyle: x4i,
  labelColor: Long,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(1024695274)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (n.g(label)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (n.d(progress)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    // Bit 0x200 in changed selects n.i instead of n.g to compare indicator.
    dirty = dirty or (if (if ((changed and 0x200) == 0) n.g(indicator) else n.i(indicator)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (n.g(modifier)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (n.g(valueStyle)) 16384 else 8192)
  }
  if ((0x30000 and changed) == 0) {
    dirty = dirty or (if (n.f(valueColor)) 131072 else 65536)
  }
  if ((0x180000 and changed) == 0) {
    dirty = dirty or (if (n.g(labelStyle)) 1048576 else 524288)
  }
  // labelColor's slot is bits 22 to 24; 8388608 marks it changed and 4194304 marks it the same.
  val allDirty: Int = if ((0xc00000 and changed) == 0) dirty or (if (n.f(labelColor)) 8388608 else 4194304) else dirty
  // 0x492493 keeps bit 0 and the low bit of all eight slots; 0x492492 means every slot is the
  // same.
  if (n.W(allDirty and 1, (allDirty and 0x492493) != 4793490)) {
    n.b0()
    // When bit 0 of changed is set and n.E() is false, n.Z() runs between n.b0() and n.r().
    if ((changed and 1) != 0 && !n.E()) {
      n.Z()
    }
    n.r()
    val start = bi2.o
    val columnPolicy = af3.a(uf1.c, start, n, 48)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, modifier)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, columnPolicy, mr3.g)
    fd2.k0(n, columnLocals, mr3.f)
    fd2.k0(n, columnHash, mr3.j)
    fd2.d0(n, mr3.k)
    fd2.k0(n, columnModifier, mr3.d)
    // progress's slot (bits 4 to 6) is shifted left by 6 into bits 10 to 12 and joined with 0x6000
    // for the ati.c call.
    ati.c(0L, indicator.m(progress, true), progress,
        bdk.u(1653218537, ProgressContentLambda(indicator, valueStyle, valueColor, 0), n), n,
        ((allDirty shl 6) and 0x1c00) or 0x6000, 5)
    // The label's slot stays in bits 1 to 3; labelColor's slot is shifted down by 15 into bits 7
    // to 9; labelStyle's slot (bits 19 to 21) is shifted up by 3 into bits 22 to 24 of the second
    // flags argument.
    r3i.d(label, null, labelColor, g41.W(labelStyle, null, 3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        labelStyle, n, (allDirty and 0xe) or ((allDirty shr 15) and 0x380), (allDirty shl 3) and 0x1c00000, 131058)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = LabeledProgressLambda(label, progress, indicator, modifier, valueStyle, valueColor, labelStyle,
        labelColor, changed)
  }
}

/**
 * Card showing the resolved balance text with a caption from a string resource, on a padded
 * background clipped by yu4.g.
 */
public fun InviteBalanceCard(
  state: InviteBalanceState,
  modifier: wdc,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(-1631073905)
  // Only state is compared; modifier's slot must come from changed, since mask 0x13 with value 18
  // needs bit 16.
  val dirty: Int = (if (n.g(state)) 4 else 2) or changed
  if (n.W(dirty and 1, (dirty and 0x13) != 18)) {
    bm0.r(n) as yu4
    val background = be4.y(je4.j(modifier, yu4.g), oza.z(n), he4.e)
    c41.l(n)
    val padded = g41.H(background, vw4.h)
    val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, padded)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, columnPolicy, mr3.g)
    fd2.k0(n, columnLocals, mr3.f)
    fd2.k0(n, columnHash, mr3.j)
    fd2.d0(n, mr3.k)
    fd2.k0(n, columnModifier, mr3.d)
    // resolve is called with null, the composer and 1, so the balance text is produced within this
    // composition.
    val balanceText = state.balance.resolve(null, n, 1)
    val balanceStyle = y31.y(n).m
    r3i.e(balanceText, null, oza.w(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, balanceStyle, n, 0, 0,
        262138)
    val caption: String = ie4.G(n, R.string.invite_friends_balance)
    val captionStyle = y31.y(n).w
    r3i.d(caption, null, oza.x(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, n, 0, 0,
        131066)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = InviteBalanceCardLambda(changed, 28, state, modifier)
  }
}

/**
 * Scrolling column holding a header bound to a list state and a lazily built list whose content
 * comes from state and onAction.
 */
public fun ItemListScreen(
  state: ItemListScreenState,
  onAction: Function1<*, *>,
  modifier: wdc,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(1172843718)
  var dirty: Int
  if ((changed and 6) == 0) {
    dirty = (if (n.g(state)) 4 else 2) or changed
  } else {
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (n.i(onAction)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (n.g(modifier)) 256 else 128)
  }
  if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
    val scrolled = v13.t(be4.y(modifier, oza.c(n), he4.e), n, 1)
    val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, scrolled)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, columnPolicy, mr3.g)
    fd2.k0(n, columnLocals, mr3.f)
    fd2.k0(n, columnHash, mr3.j)
    fd2.d0(n, mr3.k)
    fd2.k0(n, columnModifier, mr3.d)
    // The same listState goes to both the header and the list, so the header can react to the
    // list's scroll.
    val listState = y6b.a(0, 3, n)
    bd1.a(state.header, listState, 16, null, null, bdk.u(1592483940, HeaderActionLambda(16, onAction), n), null, null,
        null, n, 196992, 472)
    val fill: FillElement = androidx.compose.foundation.layout.b.c
    c41.l(n)
    val spacing: Float = vw4.h
    c41.l(n)
    // All four sides of the content padding use the same spacing value vw4.h.
    val contentPadding = mqd(spacing, spacing, spacing, spacing)
    // The content lambda is rebuilt when state (slot 0 equal to 4) or onAction (slot 1 equal to
    // 32) changed, or on first use.
    val invalid: Boolean = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
    var content: Any? = n.T()
    if (invalid || content === vr3.a) {
      content = ItemListContentLambda(17, state, onAction)
      n.r0(content)
    }
    be4.n(fill, listState, contentPadding, null, null, null, false, null, content as Function1<*, *>, n, 6, 504)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = ItemListScreenLambda(state, onAction, modifier, changed, 0)
  }
}

/**
 * Clickable row: a 24-unit icon, then a weighted column with title and subtitle, then the value
 * text at the end.
 */
public fun ListItemRow(
  item: ListItemState,
  onClick: Function1<*, *>,
  modifier: wdc,
  composer: xr3,
  changed: Int
) {
  val n = composer as n09
  n.i0(-1129527308)
  val dirty: Int = changed or (if (n.g(item)) 4 else 2) or (if (n.i(onClick)) 32 else 16)
  if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
    bm0.r(n) as yu4
    // A disabled item is drawn at half opacity and its click is turned off through the enabled
    // flag passed to cil.n.
    val faded = cil.g(be4.y(je4.j(modifier, yu4.g), oza.z(n), he4.e), if (item.enabled) 1.0f else 0.5f)
    val enabled: Boolean = item.enabled
    // The click lambda captures both onClick and item, so it is rebuilt when either slot reports a
    // change.
    val invalid: Boolean = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
    var onItemClick: Any? = n.T()
    if (invalid || onItemClick === vr3.a) {
      onItemClick = ItemClickLambda(21, onClick, item)
      n.r0(onItemClick)
    }
    val clickable = cil.n(faded, enabled, null, null, onItemClick as Function0<*>, n, 0, 27)
    c41.l(n)
    val spacing: Float = vw4.h
    val padded = g41.H(clickable, spacing)
    val centerVertically = bi2.m
    val rowPolicy = pkf.a(uf1.a, centerVertically, n, 48)
    val rowHash: Int = n.T.hashCode()
    val rowLocals = n.m()
    val rowModifier = t41.H(n, padded)
    val constructor = mr3.b
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    val setMeasurePolicy = mr3.g
    fd2.k0(n, rowPolicy, setMeasurePolicy)
    val setLocals = mr3.f
    fd2.k0(n, rowLocals, setLocals)
    val setHash = mr3.j
    fd2.k0(n, rowHash, setHash)
    val reuse = mr3.k
    fd2.d0(n, reuse)
    val setModifier = mr3.d
    fd2.k0(n, rowModifier, setModifier)
    val companion = tdc.a
    val iconModifier = androidx.compose.foundation.layout.b.n(companion, 24f)
    jyk.a(yh4.L(item.iconRes, 0, n), null, iconModifier, null, null, 0.0f, null, n, 440, 120)
    oza.h(spacing, n, n, companion)
    if (!(1.0f > 0.0)) {
      taa.a("invalid weight; must be greater than zero")
    }
    val weight = j1b(1.0f, true)
    val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
    val columnHash: Int = n.T.hashCode()
    val columnLocals = n.m()
    val columnModifier = t41.H(n, weight)
    n.k0()
    if (n.S) {
      n.l(constructor)
    } else {
      n.u0()
    }
    fd2.k0(n, columnPolicy, setMeasurePolicy)
    fd2.k0(n, columnLocals, setLocals)
    wf0.s(columnHash, n, setHash, n, reuse)
    fd2.k0(n, columnModifier, setModifier)
    r3i.e(item.title.resolve(null, n, 1), null, oza.w(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
        y31.y(n).l, n, 0, 0, 262138)
    r3i.e(item.subtitle.resolve(null, n, 1), null, oza.x(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
        y31.y(n).w, n, 0, 0, 262138)
    // This q(true) closes the inner title column, so the value text that follows is placed in the
    // row after it; the final q(true) closes the row.
    n.q(true)
    r3i.e(item.value.resolve(null, n, 1), null, oza.x(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
        y31.y(n).s, n, 0, 0, 262138)
    n.q(true)
  } else {
    n.Z()
  }
  val scope = n.u()
  if (scope != null) {
    scope.d = ListItemRowLambda(item, onClick, modifier, changed, 15)
  }
}

/**
 * Decides whether a widget's size can be settled on its own. Each axis counts as fixed for
 * behavior 1 or 2, for B()/C(), or for behavior 3 with match type 0, X equal to 0 and u(axis)
 * true, or behavior 3 with match type 1 and v(axis, size) true.
 */
public fun isWrapped(widget: ConstraintWidget): Boolean {
  val behaviors: IntArray = widget.q0
  val horizontalBehavior: Int = behaviors[0]
  val verticalBehavior: Int = behaviors[1]
  val parent: ConstraintWidget? = widget.U
  if (parent != null) {
    val parentHorizontalBehavior: Int = parent.q0[0]
  }
  if (parent != null) {
    val parentVerticalBehavior: Int = parent.q0[1]
  }
  val horizontalFixed: Boolean = !(horizontalBehavior != 1 && !widget.B() && horizontalBehavior != 2 &&
      (horizontalBehavior != 3 || widget.s != 0 || widget.X != 0.0f || !widget.u(0)) &&
      (horizontalBehavior != 3 || widget.s != 1 || !widget.v(0, widget.r())))
  val verticalFixed: Boolean = !(verticalBehavior != 1 && !widget.C() && verticalBehavior != 2 &&
      (verticalBehavior != 3 || widget.t != 0 || widget.X != 0.0f || !widget.u(1)) &&
      (verticalBehavior != 3 || widget.t != 1 || !widget.v(1, widget.l())))
  // With X above 0, one fixed axis is enough; otherwise both axes must be fixed. For example, X 0
  // with only the width fixed returns false, while X 1.5 returns true.
  return widget.X > 0.0f && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed
}

/**
 * Checks the first header's id against two accepted values, then reads four more bytes and
 * compares them with one form value. Each mismatch returns false, and a bad form value is also
 * logged.
 */
public fun isWavFile(input: ExtractorInput): Boolean {
  val scratch: ParsableByteArray = ParsableByteArray(8)
  val riffId: Int = ChunkHeader.a(input, scratch).a
  if (riffId != 1380533830 && riffId != 1380333108) {
    return false
  }
  // The four bytes go to the start of the 8-byte scratch array, and I(0) rewinds the read position
  // so j() reads exactly those bytes.
  input.m(scratch.a, 0, 4)
  scratch.I(0)
  val formType: Int = scratch.j()
  if (formType != 1463899717) {
    ati.v("WavHeaderReader", "Unsupported form type: " + formType)
    return false
  }
  return true
}

/**
 * Builds an Android BoringLayout with spacing multiplier 1.0 and extra spacing 0.0, so lines get
 * no added leading; all other arguments are passed through unchanged.
 */
public fun textLayoutHeuristic(
  text: CharSequence?,
  paint: TextPaint?,
  width: Int,
  alignment: Layout.Alignment?,
  metrics: BoringLayout.Metrics?,
  includePad: Boolean,
  ellipsize: TextUtils.TruncateAt?,
  ellipsizedWidth: Int
): BoringLayout {
  return BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth)
}

/**
 * Builds a dm1 and sets its d field to an fm1 made from the parsed ARGB color and fixed size
 * values; each call returns a new object.
 */
public fun createDefaultHighlight(): dm1 {
  val settings: dm1 = dm1()
  val color: Int = Color.parseColor("#FF1E8CAB")
  settings.d = fm1(true, color, 8388691, 92.0f, 4.0f, 4.0f, 4.0f, true)
  return settings
}

/**
 * Gives every parameter from gx2.f(kClass) its own projection paired with qqa.INVARIANT, then
 * passes the list to t74.a0 together with kClass. The list capacity is taken from
 * bd3.o(parameters, 10).
 */
public fun wrapTypeProjections(kClass: goa): c3 {
  val parameters = gx2.f(kClass)
  val size: Int = bd3.o(parameters, 10)
  val projections = ArrayList<KTypeProjection>(size)
  for (parameter in parameters) {
    val variance = qqa.INVARIANT
    val type: c3 = t74.a0(parameter as jqa, null, 7)
    projections.add(KTypeProjection(type, variance))
  }
  return t74.a0(kClass, projections, 6)
}

/**
 * Returns a DateTimeFormatter for pattern and locale, creating and storing it in cache on first
 * use so later calls with the same key get the same instance.
 */
public fun conversionMapList(
  pattern: String,
  locale: Locale,
  cache: LinkedHashMap<String, Any>
): DateTimeFormatter {
  // The key joins a prefix, the pattern and the language tag: pattern dd.MM with Locale.GERMANY
  // gives P:dd.MMde-DE.
  val key: String = "P:" + pattern + locale.toLanguageTag()
  var formatter: Any? = cache.get(key)
  if (formatter == null) {
    // DecimalStyle.of(locale) makes the formatter use the locale's digits and signs instead of the
    // standard ASCII ones.
    formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
    cache.put(key, formatter)
  }
  return formatter as DateTimeFormatter
}

/**
 * Same walk as propagateHorizontal but along anchors j(2) and j(4), using flag n and the J and L
 * anchors, with no baseline step. allowMatchParent is passed to every call it makes.
 */
public fun applyVerticalPassLegacy(
  iteration: Int,
  measurer: Measurer?,
  widget: ConstraintWidget,
  allowMatchParent: Boolean
) {
  if (!widget.n) {
    if (widget !is ConstraintWidgetContainer && widget.A() && isWrapped(widget)) {
      ConstraintWidgetContainer.b0(widget, measurer, Measure())
    }

    // Resolves a widget attached to one side of this widget; position is the resolved value of that side.
    fun propagateTo(connected: ConstraintAnchor, position: Int) {
      val target: ConstraintWidget = connected.d
      val nextIteration: Int = iteration + 1
      val canMeasure: Boolean = isWrapped(target)
      val targetLeft: ConstraintAnchor = target.J
      val targetRight: ConstraintAnchor = target.L
      if (target.A() && canMeasure) {
        ConstraintWidgetContainer.b0(target, measurer, Measure())
      }
      // Matches bothResolved in propagateHorizontal, but checks the J and L anchors of target.
      val bothResolved: Boolean = connected === targetLeft && targetRight.f?.c == true ||
          connected === targetRight && targetLeft.f?.c == true
      val behavior: Int = target.q0[0]
      // Behavior here is read from q0[0], with limits w and v and match type s; a target that
      // passes every check goes to applyVerticalFixed.
      if (behavior == 3 && !canMeasure) {
        if (behavior == 3 && target.w >= 0 && target.v >= 0 && (target.h0 == 8 || target.s == 0 && target.X == 0.0f) &&
            !target.y() && !target.G && bothResolved && !target.y()) {
          applyVerticalFixed(nextIteration, widget, measurer, target, allowMatchParent)
        }
        return
      }
      if (target.A()) {
        return
      }
      // With only J linked, the target starts at position plus targetLeft.e() and keeps its width
      // r().
      if (connected === targetLeft && targetRight.f == null) {
        val newLeft: Int = targetLeft.e() + position
        target.L(newLeft, target.r() + newLeft)
        applyVerticalPassLegacy(nextIteration, measurer, target, allowMatchParent)
        return
      }
      if (connected === targetRight && targetLeft.f == null) {
        val newRight: Int = position - targetRight.e()
        target.L(newRight - target.r(), newRight)
        applyVerticalPassLegacy(nextIteration, measurer, target, allowMatchParent)
        return
      }
      if (bothResolved && !target.y()) {
        applyVerticalCentered(nextIteration, measurer, target, allowMatchParent)
      }
    }

    val leftAnchor: ConstraintAnchor = widget.j(2)
    val rightAnchor: ConstraintAnchor = widget.j(4)
    val leftPosition: Int = leftAnchor.d()
    val rightPosition: Int = rightAnchor.d()
    val leftConnections = leftAnchor.a
    if (leftConnections != null && leftAnchor.c) {
      for (connected in leftConnections) {
        propagateTo(connected, leftPosition)
      }
    }
    // As in propagateHorizontal, a Guideline pushes only through j(2) and its n flag is not set
    // here.
    if (widget !is Guideline) {
      val rightConnections = rightAnchor.a
      if (rightConnections != null && rightAnchor.c) {
        for (connected in rightConnections) {
          propagateTo(connected, rightPosition)
        }
      }
      widget.n = true
    }
  }
}

/**
 * Returns BoringLayout.isBoring metrics only when the heuristic finds no right-to-left text over
 * the whole range; RTL text returns null without measuring.
 */
public fun boringMetrics(
  text: CharSequence,
  paint: TextPaint?,
  heuristic: TextDirectionHeuristic
): BoringLayout.Metrics? {
  if (!heuristic.isRtl(text, 0, text.length)) {
    // Passing null for the metrics lets isBoring create a new Metrics object; it returns null when
    // the text cannot use a BoringLayout.
    return BoringLayout.isBoring(text, paint, null)
  }
  return null
}

/**
 * Equal arguments return true at once; otherwise the answer comes from oj3.N, starting from a
 * single-element list holding first.
 */
public fun sameTypeOrInList(first: goa, second: goa): Boolean {
  if (first != second) {
    val start = Collections.singletonList(first)
    if (!oj3.N(start, ej7(4), k5(second, 8))) {
      return false
    }
  }
  return true
}

/**
 * Chooses the result by argument count: none returns the shared immutable empty list, one returns
 * a singleton list, and more returns an unmodifiable view over the vararg array.
 */
public fun listOfValues(vararg values: Any?): List<Any?> {
  val length: Int = values.size
  if (length != 0) {
    if (length != 1) {
      return Collections.unmodifiableList(values.asList())
    }
    return Collections.singletonList(values[0])
  }
  return Collections.EMPTY_LIST
}

/**
 * Puts callback in the first slot of gra and null in the second.
 */
public fun createCallbackModifier(callback: Function1<*, *>?): wdc {
  return gra(callback, null)
}

/**
 * Unlike createCallbackModifier, this puts callback in gra's second slot and chains the result
 * after modifier.
 */
public fun thenCallbackModifier(modifier: wdc, callback: Function1<*, *>?): wdc {
  return modifier.then(gra(null, callback))
}

/**
 * Sets the paint alpha from a 0..1 fraction, clamped to that range. NaN leaves the paint alpha
 * unchanged.
 */
public fun clearTextAlpha(paint: TextPaint, alpha: Float) {
  if (!alpha.isNaN()) {
    var clamped: Float = alpha
    if (clamped < 0.0f) {
      clamped = 0.0f
    }
    // The fraction is scaled to 0..255 and rounded: 0.5 gives 128, -0.3 gives 0, and 1.7 gives
    // 255.
    paint.alpha = Math.round((if (clamped > 1.0f) 1.0f else clamped) * 255)
  }
}

/**
 * Reads chunk headers one after another until one has expectedId, skipping each other chunk's
 * header and body. It throws ParserException when a skip would not fit in an Int.
 */
@Throws(ParserException::class)
public fun findWavChunk(
  expectedId: Int,
  input: ExtractorInput,
  scratch: ParsableByteArray
): ChunkHeader {
  var header: ChunkHeader = ChunkHeader.a(input, scratch)
  var id: Int = 0
  while (true) {
    id = header.a
    if (id == expectedId) {
      return header
    }
    a63.m(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
    val size: Long = header.b
    // The 8-byte header is skipped along with the body, plus one pad byte when the size is odd: a
    // size of 11 skips 20 bytes.
    var skipAmount: Long = 8L + size
    if (size % 2L != 0L) {
      skipAmount = 9L + size
    }
    // Sizes whose skip exceeds Int.MAX_VALUE leave the loop and reach the throw, because input.l
    // takes an Int.
    if (skipAmount > 2147483647L) {
      break
    }
    input.l(skipAmount.toInt())
    header = ChunkHeader.a(input, scratch)
  }
  throw ParserException.b("Chunk is too large (~2GB+) to skip; id: " + id)
}

/**
 * Centers child between the targets of its J and L anchors using bias e0, then continues the walk
 * from child.
 */
public fun applyVerticalCentered(
  iteration: Int,
  measurer: Measurer?,
  child: ConstraintWidget,
  allowMatchParent: Boolean
) {
  var bias: Float = child.e0
  val leftAnchor: ConstraintAnchor = child.J
  var start: Int = leftAnchor.f.d()
  val rightAnchor: ConstraintAnchor = child.L
  var end: Int = rightAnchor.f.d()
  val marginStart: Int = leftAnchor.e() + start
  val marginEnd: Int = end - rightAnchor.e()
  // When both targets have the same value, the offsets are ignored and the bias is forced to 0.5;
  // otherwise each side's e() offset is applied to narrow the range.
  if (start == end) {
    bias = 0.5f
  } else {
    start = marginStart
    end = marginEnd
  }
  val width: Int = child.r()
  var space: Int = end - start - width
  if (start > end) {
    space = start - end - width
  }
  // Positive space rounds half up, while zero or negative space is cut toward zero. With start 10,
  // end 190, width 60 and bias 0.3, space is 120 and 36.5 becomes 36, so L receives 46 and 106.
  val position: Int = (if (space > 0) bias * space + 0.5f else bias * space).toInt() + start
  child.L(position, if (start > end) position - width else position + width)
  applyVerticalPassLegacy(iteration + 1, measurer, child, allowMatchParent)
}

/**
 * Mirrors applyHorizontalPass for J and L, using bias e0, match type s, limits v and w, and width
 * r(); allowMatchParent is passed on to the walk.
 */
public fun applyVerticalFixed(
  iteration: Int,
  layout: ConstraintWidget,
  measurer: Measurer?,
  child: ConstraintWidget,
  allowMatchParent: Boolean
) {
  val bias: Float = child.e0
  val leftAnchor: ConstraintAnchor = child.J
  val leftTarget: Int = leftAnchor.f.d()
  val start: Int = leftAnchor.e() + leftTarget
  val rightAnchor: ConstraintAnchor = child.L
  val end: Int = rightAnchor.f.d() - rightAnchor.e()
  if (end >= start) {
    var width: Int = child.r()
    if (child.h0 != 8) {
      val matchType: Int = child.s
      if (matchType == 2) {
        val parentWidth: Int = if (layout is ConstraintWidgetContainer) layout.r() else layout.U.r()
        width = (child.e0 * 0.5f * parentWidth).toInt()
      } else if (matchType == 0) {
        width = end - start
      }
      width = Math.max(child.v, width)
      val maxWidth: Int = child.w
      if (maxWidth > 0) {
        width = Math.min(maxWidth, width)
      }
    }
    val position: Int = start + (bias * (end - start - width) + 0.5f).toInt()
    child.L(position, width + position)
    applyVerticalPassLegacy(iteration + 1, measurer, child, allowMatchParent)
  }
}

/**
 * Centers child between the targets of K and M using bias f0, then continues the walk from child.
 */
public fun applyHorizontalCentered(
  iteration: Int,
  measurer: Measurer?,
  child: ConstraintWidget
) {
  var bias: Float = child.f0
  val topAnchor: ConstraintAnchor = child.K
  var start: Int = topAnchor.f.d()
  val bottomAnchor: ConstraintAnchor = child.M
  var end: Int = bottomAnchor.f.d()
  val marginStart: Int = topAnchor.e() + start
  val marginEnd: Int = end - bottomAnchor.e()
  if (start == end) {
    bias = 0.5f
  } else {
    start = marginStart
    end = marginEnd
  }
  val height: Int = child.l()
  var space: Int = end - start - height
  if (start > end) {
    space = start - end - height
  }
  val offset: Int = (if (space > 0) bias * space + 0.5f else bias * space).toInt()
  var top: Int = start + offset
  var bottom: Int = top + height
  // When the range is inverted, the offset is taken back from start: start 200, end 100, height 30
  // and bias 0.5 give space 70 and offset 35, so M receives 165 and 135.
  if (start > end) {
    top = start - offset
    bottom = top - height
  }
  child.M(top, bottom)
  propagateHorizontal(iteration + 1, measurer, child)
}
