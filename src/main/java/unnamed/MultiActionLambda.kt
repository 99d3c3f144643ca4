/*
 * One function object stands for several unrelated callbacks, chosen by kind: favorite-toggle
 * completions, density-scaled cell drawing, travel document removal, point updates, list item
 * replacement, table layout chaining and a half-circle gauge marker. The constructors only fill
 * kind, id and payload, and invoke casts payload and its argument to the types that kind expects,
 * so a mismatched pairing fails with a ClassCastException. Each kind reuses id in its own way: as
 * a map key, a match id, a packed value or a draw color.
 */
package unnamed

import android.net.Uri

import java.util.ArrayList
import java.util.LinkedHashMap

import ru.obletro.byair.features.airports_tab.store.commands.AirportsTabToggleFavoriteCommandHandler
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsToggleFavoriteCommandHandler

class MultiActionLambda : Function1<Any?, Any> {
    val kind: Int
    val id: Long
    val payload: Any

    constructor(id: Long, payload: Any, kind: Int) {
        this.kind = kind
        this.id = id
        this.payload = payload
    }

    constructor(m: FlightBriefCellState, id: Long) {
        kind = 1
        payload = m
        this.id = id
    }

    /**
     * Fixes kind 5, which differs from the kind 1 branch only in its payload and the last flag
     * passed to CellDrawLambda.
     */
    constructor(m: Referral, id: Long) {
        kind = 5
        payload = m
        this.id = id
    }

    constructor(payload: Any, id: Long, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.id = id
    }

    override fun invoke(p1: Any?): Any {
        // Each kind is a separate callback sharing this class
        when (kind) {
            0->{
            // Passes the completed job's Throwable to the airports tab handler with the id; kind 6
            // does the same for the search handler.
            return AirportsTabToggleFavoriteCommandHandler.onToggleJobCompleted(
                payload as AirportsTabToggleFavoriteCommandHandler, id, p1 as Throwable)
            }
            1->{
            // f is one unit in pixels and f1 the default width in pixels; for example, density 2
            // and width 48 give 2 and 96.
            val width = DimensionDefaults.defaultWidth
            val cell = payload as FlightBriefCellState
            val holder = p1 as DensityHolder
            val f = holder.density * 1
            val f1 = holder.density * width
            return holder.onDraw(CellDrawLambda(cell, this.id, f1, f, 0))
            }
            2->{
            // Removes the documents whose ids appear in payload from the list stored under id. A
            // missing entry acts as an empty list, so nothing is deleted and the key stays absent.
            val ids = payload as List<*>
            val state = p1 as TravelDocsState
            val stored = state.docsByFlight[id]
            val docs = stored ?: emptyList()
            val removed = ArrayList<TravelDocsState.Document>()
            for (doc in docs) {
                if (ids.contains(doc.id)) {
                    removed.add(doc)
                }
            }
            for (doc in removed) {
                // Each deletion has its own try block, so a failure is only logged and stops
                // neither the other deletions nor the state update.
                try {
                    val file = UriFiles.toFile(Uri.parse(doc.uri))
                    if (file.exists()) {
                        val delete = file.delete()
                        AppLog.log("FlightTravelDocsManager: Deleted file " + doc.uri + ": " + delete)
                    }
                } catch (e: Throwable) {
                    AppLog.log("FlightTravelDocsManager: Failed to delete file " + doc.uri + ", error=" + e)
                }
            }
            val remaining = ArrayList<TravelDocsState.Document>()
            for (doc in docs) {
                if (!ids.contains(doc.id)) {
                    remaining.add(doc)
                }
            }
            // The incoming map is copied rather than modified. With docs [a, b] and payload [a],
            // the entry becomes [b]; with payload [a, b], the key is removed instead of holding an
            // empty list.
            val map = LinkedHashMap(state.docsByFlight)
            if (remaining.isEmpty()) {
                map.remove(id)
            } else {
                map[id] = remaining
            }
            return TravelDocsState(map)
            }
            3->{
            val item = payload as DisappearingItem
            // The result is stored on the item before onChanged runs, so the listener sees the new
            // value.
            val moved = PackedPoint.combine(((p1 as Animator2<*>).currentValue() as PackedPoint).packed, id)
            item.update(moved)
            item.onChanged.invoke()
            return Unit
            }
            4->{
            val serializers = payload as FlightSerializersCompanion
            val purpose = p1 as TripPurposeType
            val content = purpose.content
            // Returns a copy of the purpose in which each content item matched by IdMatcher(6, id)
            // is replaced through ItemTransform with the serializers.
            return TripPurposeType.copyOf(purpose, FlightListContent.copyOf(content, null,
                ListUtils.replaceWhere(content.items, IdMatcher(6, id), ItemTransform(0, serializers)), 111))
            }
            5->{
            val width = DimensionDefaults.defaultWidth
            val referral = payload as Referral
            val holder = p1 as DensityHolder
            val f = holder.density * 1
            val f1 = holder.density * width
            return holder.onDraw(CellDrawLambda(referral, this.id, f1, f, 1))
            }
            6->{
            return SearchAirportsToggleFavoriteCommandHandler.onToggleJobCompleted(
                payload as SearchAirportsToggleFavoriteCommandHandler, id, p1 as Throwable)
            }
            7-> {
                val measurer = payload as TextMeasurer
                val result = p1 as TableLayoutResult
                val primary = result.primaryItems
                val secondary = result.secondaryItems
                val color = measurer.color!!
                val packed = color.value
                // Falls back to [id] when the color holds the 16L marker
                val resolved = if (packed != 16L) packed else id
                val floatValue = measurer.weight
                val spec = TableLayoutSpec(primary, secondary, resolved, floatValue)
                return ChainBuilder.append(BaseChain, spec)
            }
            else->{
            // Any kind not listed above ends up here: it draws a gauge track and then a colored
            // marker on a half circle.
            val animator = payload as Animator2<*>
            val scope = p1 as DrawScope2
            val track = GaugeDefaults.track
            // Size packs width in the high 32 bits and height in the low 32; the track is drawn at
            // full width and twice the height.
            val intBitsToFloat = Float.fromBits((scope.size() shr 32).toInt())
            val f = Float.fromBits((scope.size() and 0xffffffffL).toInt()) * 2
            val l = intBitsToFloat.toRawBits().toLong()
            scope.drawShape(track, f.toRawBits().toLong() and 0xffffffffL or (l shl 32),
                StrokeStyle(scope.toPx(GaugeDefaults.trackWidth), 0.0f, 1, 0, null, 26))
            // Marker position on the half circle for the current value
            val f1 = (animator.currentValue() as Number).toFloat() * 180
            val intBitsToFloat1 = Float.fromBits((Geometry.center(scope.size()) shr 32).toInt())
            val intBitsToFloat2 = Float.fromBits((scope.size() and 0xffffffffL).toInt())
            val f2 = Float.fromBits((scope.size() shr 32).toInt()) / 2.0f
            // The angle is value * 180 + 180 degrees around the bottom-center point, with radius
            // half the width. On a 200 by 100 area, value 0.5 gives 270 degrees and the point
            // (100, 0).
            val d = f1 + 180.0
            val cos = Math.cos(Math.toRadians(d))
            val d1 = f2.toDouble()
            val d2 = cos * d1 + intBitsToFloat1
            val d3 = Math.sin(Math.toRadians(d)) * d1 + intBitsToFloat2
            val stops = GaugeDefaults.colorStops
            val floatValue = (animator.currentValue() as Number).toFloat()
            val markerColor: Long
            // Values at or below the first stop take its color, and values at or above the last
            // stop take the last color.
            if (floatValue <= stops.first().first) {
                markerColor = stops.first().second.value
            } else if (!(floatValue >= stops.last().first)) {
                // Nearest stops below and above the value
                var lower = stops.size - 1
                // With stops (0, A), (0.5, B), (1, C) and value 0.25, lower ends at 0 and upper at
                // 1, so the fraction is 0.5, halfway from A to B.
                while (lower >= 0 && !(floatValue >= stops[lower].first)) {
                    lower--
                }
                var upper = 0
                while (upper < stops.size && !(floatValue <= stops[upper].first)) {
                    upper++
                }
                if (upper >= stops.size) {
                    upper = -1
                }
                if (lower != -1 && upper != -1) {
                    val start = stops[lower]
                    val end = stops[upper]
                    // When both stops sit at the same position, the start color is used, which
                    // avoids dividing by zero.
                    markerColor = if (end.first == start.first) start.second.value
                        else Colors.lerp((floatValue - start.first) / (end.first - start.first),
                        start.second.value, end.second.value)
                } else {
                    markerColor = stops.first().second.value
                }
            } else {
                markerColor = stops.last().second.value
            }
            val f3 = d3.toFloat()
            // Packs x into the high 32 bits and y into the low 32, the same layout as the size.
            val l1 = (d2.toFloat().toRawBits().toLong() shl 32) or (f3.toRawBits().toLong() and 0xffffffffL)
            val d0 = scope.toPx(GaugeDefaults.outerMarkerSize)
            // The outer dot takes id as its color; the inner dot is drawn after it, so it paints
            // over the outer dot.
            DrawScope2.drawDot(scope, this.id, d0, l1, null, 120)
            DrawScope2.drawDot(scope, markerColor, scope.toPx(GaugeDefaults.innerMarkerSize), l1, null, 120)
            return Unit
            }
        }
    }

}
