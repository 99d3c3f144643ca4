/*
 * Maps one argument to a result in branches for switchId 0 to 28, plus a fallback for any other
 * value. Branches 0 to 3 turn one ScrollEdges edge into a single-axis ScrollDelta, or return null
 * when that edge is absent. Branches 4, 12 and 13 rebuild state objects from saved lists. Other
 * branches read ids or keys, add link-style ranges, set a semantics marker, format a number or
 * return constants.
 */
package unnamed

// Each switchId selects one of the lambda bodies in invoke.
public class LambdaDispatcher4(@JvmField public val switchId: Int) : Function1<Any?, Any?> {

  public override fun invoke(p0: Any?): Any? {
    when(switchId) {
      // With a low half of 100 and a start edge of 40, this yields ScrollDelta(60, 0).
      0 -> {
        val it = p0 as ScrollEdges
        val it1 = it.startEdge()
        if (it1 == null) {
          return null
        }
        // The low 32 bits of the packed value hold the coordinate.
        return ScrollDelta((it.packedSize and 4294967295L).toInt() - it1.toInt(), 0)
      }
      1 -> {
        val it_0 = p0 as ScrollEdges
        val it1_0 = it_0.bottomEdge()
        if (it1_0 == null) {
          return null
        }
        // Unlike the start and end cases, this subtracts the coordinate from the edge.
        return ScrollDelta(0, it1_0.toInt() - (it_0.packedSize and 4294967295L).toInt())
      }
      2 -> {
        val it_1 = p0 as ScrollEdges
        val it1_1 = it_1.endEdge()
        if (it1_1 == null) {
          return null
        }
        return ScrollDelta((it_1.packedSize and 4294967295L).toInt() - it1_1.toInt(), 0)
      }
      3 -> {
        val it_2 = p0 as ScrollEdges
        val it1_2 = it_2.topEdge()
        if (it1_2 == null) {
          return null
        }
        return ScrollDelta(0, it1_2.toInt() - (it_2.packedSize and 4294967295L).toInt())
      }
      4 -> {
        // Expects [Float, Boolean]; true restores a vertical scroller and false a horizontal one.
        val it_3 = p0 as List<*>
        val it2 = it_3.get(1) as Boolean
        return ScrollerPosition(if (it2 == true) Orientation.Vertical else Orientation.Horizontal, it_3.get(0) as Float)
      }
      5 -> {
        return Unit
      }
      6 -> {
        return Unit
      }
      7 -> {
        return Unit
      }
      8 -> {
        val lv = p0 as AnnotatedRange
        val styles = (lv.item as? LinkAnnotation)?.styles
        if (styles != null) {
          // An extra range is added only when at least one of the four styles is set. It uses the
          // plain style, or a default TextSpanStyle when only the focused, hovered or pressed
          // style exists.
          if (!(styles.style == null && styles.focusedStyle == null && styles.hoveredStyle == null && styles.pressedStyle == null)) {
            val it_4 = (lv.item as LinkAnnotation).styles
            val it1_4 = it_4?.style ?: TextSpanStyle(0, 0, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
            return CollectionHelpers.listOf(lv, AnnotatedRange(it1_4, lv.start, lv.end))
          }
        }
        val it1_5 = lv
        return CollectionHelpers.listOf(it1_5)
      }
      9 -> {
        val receiver = p0 as SemanticsReceiver
        receiver.set(SemanticsKeys.markerKey, Unit)
        return Unit
      }
      10 -> {
        return Unit
      }
      11 -> {
        return Unit
      }
      12 -> {
        // Expects two Ints and a Boolean in constructor order.
        val list = p0 as List<*>
        val it = list.get(0) as Int
        val it1_6 = list.get(1) as Int
        val it2_0 = list.get(2) as Boolean
        return SavedPositionState(it, it1_6, it2_0)
      }
      13 -> {
        val list_0 = p0 as List<*>
        // Accepts any Number, so Int or Double entries still restore as Float.
        return FloatTripleState((list_0.get(0) as Number).toFloat(), (list_0.get(1) as Number).toFloat(), (list_0.get(2) as Number).toFloat())
      }
      14 -> {
        return (p0 as IdentifiableItem).getId()
      }
      15 -> {
        return (p0 as EntryHolder).entry.key
      }
      16 -> {
        return (p0 as EntryHolder).entry.contentType
      }
      17 -> {
        return Unit
      }
      18 -> {
        return Unit
      }
      19 -> {
        return Unit
      }
      20 -> {
        return p0
      }
      21 -> {
        return null
      }
      22 -> {
        return 0
      }
      23 -> {
        val it_5 = p0 as SwipeDirection
        // True only for EndToStart.
        return SwipeDirection.EndToStart == it_5
      }
      24 -> {
        return Unit
      }
      25 -> {
        return Unit
      }
      26 -> {
        return (p0 as Identifiable2).getId()
      }
      27 -> {
        val `$this$FlowPair_u24default` = p0 as PairSource
        // Enter and exit transitions get identical duration arguments.
        return FlowPair(FlowFactory.enter(AnimationSpecs.ofDuration(1000, 0, null, 6), 2), FlowFactory.exit(AnimationSpecs.ofDuration(1000, 0, null, 6), 2))
      }
      28 -> {
        // Formats with zero decimal places.
        return (p0 as Double).formatDecimal(0)
      }
      else -> {
        // Any unmatched switchId lands here; the cast throws unless the listener is a
        // DefaultMarkerListener.
        val it_6 = p0 as MarkerListener
        (it_6 as DefaultMarkerListener).dispatch(1)
        return Unit
      }
    }
  }
}
