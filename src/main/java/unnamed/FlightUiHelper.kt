/*
 * Gathers static helpers in one companion object. The value helpers are option lookup, clamping
 * and extracting a double's significand. A recursive depth-first reachability walk uses a shared
 * visited set and before/after callbacks. Platform shims cover image matrices and theme rebasing,
 * alongside a broadcast PendingIntent for dismissing landed flights and a set of composable
 * screens and widgets. Every composable opens a restart group with a fixed key, folds
 * per-parameter change checks into a dirty bit mask, either emits content or skips to the group
 * end, and finally registers a restart object built from its arguments. Remembered slots are read
 * in a fixed positional order and layout nodes are opened and closed in strictly nested pairs, so
 * reordering either shifts every later slot.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.norraren.android.R
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.time.LocalDate
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import kotlin.collections.CollectionsKt
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import ru.obletro.byair.features.live_updates.receivers.LandedDismissReceiver

/**
 * Contains static helper methods for UI rendering.
 */
public abstract class FlightUiHelper(@JvmField val mode: Int)
{
    public companion object
    {
        // Process-wide switch read and cleared only by setImageMatrixCompat. It starts true and
        // drops to false the first time the pre-29 call throws NoSuchMethodError. After that,
        // non-null matrices below API 29 are ignored. It is not synchronized, so concurrent first
        // calls may each try the call once.
        @JvmField
        var matrixFallbackAllowed = true
        // Resolves the option a source currently points at within a group. A null selectedId, or
        // an id that matches no option, both yield defaultOption. When several options share the
        // id, firstOrNull returns the earliest in list order. Example: options with ids 3 and 7
        // and selection 7 give the second option, while selection 9 gives the default.
        @JvmStatic
        public fun findMatchingRect(
            definition: OptionGroup,
            loc: OptionSource,
        ): Option {
            // Read once, so the null test and the id comparison see the same value.
            val fd = loc.selectedId()
            return when {
                fd != null -> definition.options.firstOrNull { it.id == fd } ?: definition.defaultOption
                else -> definition.defaultOption
            }
        }
        // Builds an IntHolder with constructor argument 5 and value preset to -1; createWithValue
        // below differs only in the value it stores afterwards.
        @JvmStatic
        public fun createDefault(): IntHolder {
            val holder = IntHolder(5)
            holder.value = -1
            return holder
        }
        @JvmStatic
        public fun createWithValue(value: Int): IntHolder {
            val holder = IntHolder(5)
            holder.value = value
            return holder
        }
        // True for every finite double, including zero and subnormals, because Math.getExponent
        // returns at most 1023 for those and 1024 only for NaN and the infinities. Example: 1e308
        // gives true, Double.POSITIVE_INFINITY gives false.
        @JvmStatic
        public fun isNormal(d: Double): Boolean = Math.getExponent(d) <= 1023
        // Returns the 53-bit significand of a finite double as a long, with the implicit leading
        // bit made explicit for normal values. Example: 1.0 has exponent 0 and stored fraction 0,
        // so the result is 1L shl 52 = 4503599627370496. For 1.5, bit 51 is added as well, giving
        // 6755399441055744.
        @JvmStatic
        public fun toMantissaBits(d: Double): Long {
            // The finiteness test from isNormal is handed to Checks.checkArgument before any bit
            // work, since NaN and infinities carry no meaningful significand.
            Checks.checkArgument("not a normal value", isNormal(d))
            val exponent = Math.getExponent(d)
            var bits = java.lang.Double.doubleToRawLongBits(d)
            // Masking with (1 shl 52) - 1 keeps only the 52 stored fraction bits and drops the
            // sign bit and the 11 exponent bits.
            bits = bits and ((1L shl 52) - 1)
            // Math.getExponent reports -1023 for zero and subnormals, which have no hidden leading
            // one, so their fraction is shifted left by one instead. Every other value gets bit 52
            // set to restore the hidden one. Zero therefore maps to 0.
            if (exponent == -1023) bits = bits shl 1 else bits = bits or (1L shl 52)
            return bits
        }
        /**
         * Throws the error reported when a @NotNull argument of the DFS helpers is null.
         */
        @JvmStatic
        public fun throwNotNullArgument(i: Int): Nothing {
            // The index selects both the parameter name and the method name that fill the first
            // and third %s slots; the class slot is constant. Example: index 7, used by
            // anyReachable, appears in neither name table, so it formats 'nodes' of ...DFS.ifAny.
            // Index 22, used by visitReachable, formats 'current' of ...doDfs. Index 4 gives
            // 'nodes' of ...dfs.
            val args = arrayOfNulls<Any>(3)
            args[0] = when (i) {
                1, 5, 8, 11, 15, 18, 21, 23 -> "neighbors"
                2, 12, 16, 19, 24 -> "visited"
                3, 6, 13, 25 -> "handler"
                9 -> "predicate"
                10, 14 -> "node"
                22 -> "current"
                else -> "nodes"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS"
            args[2] = when (i) {
                7, 8, 9 -> "ifAny"
                10, 11, 12, 13, 14, 15, 16 -> "dfsFromNode"
                17, 18, 19, 20, 21 -> "topologicalOrder"
                22, 23, 24, 25 -> "doDfs"
                else -> "dfs"
            }
            // Spread so the array fills the format's varargs positionally. The Nothing return type
            // lets callers use this in a null check with no return after it, and Kotlin then
            // treats the checked value as non-null.
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }
        @JvmStatic
        public fun anyReachable(
            roots: List<*>?,
            successors: NeighborSource,
            predicate: Function1<*, *>,
        ): Boolean? {
            // Null roots fail here with index 7 before any traversal. The one-element BooleanArray
            // is a mutable box handed to AnyMatchHandler together with the predicate. Whatever
            // that handler's result() yields is cast to Boolean? and returned.
            if (roots == null) throwNotNullArgument(7)
            val wrapper = BooleanArray(1)
            return collectReachable(
                roots,
                successors,
                AnyMatchHandler(predicate, wrapper, 0)) as Boolean?
        }
        // Finds the declaring container of a type parameter and maps it to its ReflectedClass
        // through ClassRegistry.INSTANCE. A missing container and an unregistered one both end in
        // the same KotlinReflectionInternalError, which names the parameter through describe().
        @JvmStatic
        public fun getTypeParameterContainer(p: TypeParameter): ReflectedClass {
            val container = ContainerLookup.containerClass(p)
            val resolved = (if (container != null) ClassRegistry.INSTANCE.classFor(container) else null) as ReflectedClass?
            if (resolved == null) {
                throw KotlinReflectionInternalError("Type parameter container is not resolved: " + p.describe(), 0)
            }
            return resolved
        }
        // Depth-first walk from each root in iteration order. One VisitedTracker is shared by all
        // roots, so a node reachable from two roots is handled once. The collector sees every
        // newly reached node through beforeChildren and afterChildren, and its result() is
        // returned after the last root. An empty root collection runs no callbacks and returns
        // result() directly.
        @JvmStatic
        public fun collectReachable(
            roots: Collection<*>?,
            successors: NeighborSource,
            collector: VisitHandler
        ): Any? {
            // Index 4 formats as 'nodes' of dfs in throwNotNullArgument.
            if (roots == null) throwNotNullArgument(4)
            val visited = VisitedTracker(14)
            for (root in roots) {
                visitReachable(root, successors, visited, collector)
            }
            // The collector is the only channel for the outcome; the walk itself produces nothing.
            return collector.result()
        }
        // Recursive step of the walk; a node is entered at most once per VisitedTracker. If
        // beforeChildren returns false, the node's successors are pruned and its afterChildren
        // call is suppressed. So afterChildren runs only for nodes whose successors were explored,
        // and only after all of them (post-order). Recursion depth grows with the longest path of
        // not-yet-visited nodes.
        @JvmStatic
        public fun visitReachable(
            root: Any?,
            successors: NeighborSource,
            visited: VisitedTracker,
            collector: VisitHandler
        ) {
            if (root == null) throwNotNullArgument(22)
            // HashSet.add returns false for an already-seen node, which stops cycles. The node is
            // marked visited before beforeChildren runs, so a node rejected by the collector is
            // never offered again either.
            if (!(visited.items as HashSet<Any>).add(root) || !collector.beforeChildren(root)) return
            for (item in successors.neighborsOf(root)) {
                visitReachable(item, successors, visited, collector)
            }
            // Reached only after every successor's own subtree has returned, so a node's
            // afterChildren follows those of all nodes first reached through it.
            collector.afterChildren(root)
        }
        @JvmStatic
        public fun getEmptyInstance(): EmptyInstance = EmptyInstance.VALUE
        /**
         * Walks the semantics tree below [root] and reports every visible node that can be
         * scrolled and has non-empty bounds, together with its depth.
         */
        @JvmStatic
        public fun visitSemanticsNodes(root: SemanticsItem, start: Int, receiver: NodeVisitor) {
            // Explicit stack seeded with root's children. Items are appended at the end and
            // removed from the end, so siblings are processed last-first. The children of a
            // non-scrollable node are handled before its remaining siblings. The capacity 16 only
            // sizes the initial backing array.
            val target = NodeStack(arrayOfNulls<SemanticsItem>(16))
            var its: List<*> = root.children(false, false)
            while (true) {
                // Appends the pending child list at the current end. The outer loop comes back
                // here only after a non-scrollable node has supplied its children through the
                // break below.
                target.addAll(its, target.size)
                while (true) {
                    var size = target.size
                    // An empty stack ends the walk at this level; nested calls made for scrollable
                    // nodes then return to the node that started them.
                    if (size == 0) return
                    size--
                    val gg = target.removeAt(size) as SemanticsItem
                    val hidden = SemanticsChecks.isHidden(gg)
                    val data = gg.config
                    val properties = data.properties
                    // Hidden nodes, whether by SemanticsChecks or by the hidden property, are
                    // dropped together with their whole subtree, since their children are never
                    // pushed.
                    if (hidden || properties.contains(SemanticsKeys.hidden)) continue
                    // Every visible node must be attached to a coordinator; a missing one aborts
                    // the whole walk with the error built by SharedHelpers.illegalState rather
                    // than being skipped.
                    val parentCoordinates = gg.coordinator()
                        ?: throw SharedHelpers.illegalState("Expected semantics node to have a coordinator.")
                    // Bounds are taken in window coordinates, so depth-1 and nested nodes share
                    // one coordinate space in the reported rects.
                    val myRect = RectUtils.toFloatRect(LayoutUtils.boundsInWindow(parentCoordinates, true))
                    // A rect whose left is not strictly less than right, or whose top is not less
                    // than bottom, has no area and is skipped with its subtree. An example is a
                    // node clipped to left = right = 120.
                    if (myRect.left >= myRect.right || myRect.top >= myRect.bottom) continue
                    // A node counts as scrollable only when it exposes the scrollBy action,
                    // carries a scrollRange, and that range's current maximum is above 0. A list
                    // whose content fits (maximum 0) is treated like a plain container and
                    // searched through.
                    val scrollBy = ComposeHelpers.getOrNull(data, SemanticsActions.scrollBy) as Function2<*, *, *>?
                    val scrollRange = properties.get(SemanticsKeys.scrollRange) as ScrollRange?
                    if (scrollBy != null && scrollRange != null &&
                        (scrollRange.maxValue.invoke() as Number).toFloat() > 0f) {
                        // Scrollable nodes are reported one level deeper than start and then
                        // searched by a nested call with that depth, so depth counts scrollable
                        // ancestors. Example: root, then a plain column, then scrollable list A
                        // holding scrollable pager B gives A at depth 1 and B at depth 2. The
                        // continue keeps A's children off this stack, so they are not visited
                        // twice.
                        val depth = 1 + start
                        receiver.invoke(ScrollableNodeInfo(gg, depth, myRect, parentCoordinates))
                        visitSemanticsNodes(gg, depth, receiver)
                        continue
                    }
                    // A visible but non-scrollable node contributes its children; breaking to the
                    // outer loop appends them before popping resumes.
                    its = gg.children(false, false)
                    break
                }
            }
        }
        // Starts the walk at depth 0, so top-level scrollable nodes are reported with depth 1.
        @JvmStatic
        public fun visitSemanticsRoot(root: SemanticsItem, receiver: NodeVisitor) {
            visitSemanticsNodes(root, 0, receiver)
        }
        // Clamps a into [b, c], testing the lower bound first. Examples: clampInt(-3, 0, 10) = 0,
        // clampInt(12, 0, 10) = 10, clampInt(5, 0, 10) = 5. If b is greater than c, values below b
        // return b and every other value returns c.
        @JvmStatic
        public fun clampInt(a: Int, b: Int, c: Int): Int = if (a < b) b else if (a > c) c else a
        // Float version with the same order of tests. A NaN a fails both comparisons and is
        // returned unchanged.
        @JvmStatic
        public fun clampFloat(a: Float, b: Float, c: Float): Float = if (a < b) b else if (a > c) c else a
        @JvmStatic
        public fun getDefaultInstance(): DefaultInstance = DefaultInstance.VALUE
        /**
         * Applies [matrix] to [imageView]. Below API 29 a null matrix resets the drawable bounds
         * to the view size minus its padding.
         *
         * @param imageView the view to apply the image matrix
         * @param matrix the matrix to apply to the view
         */
        @JvmStatic
        public fun setImageMatrixCompat(imageView: ImageView, matrix: Matrix?) {
            // Only the first matching branch runs. On API 29 and above the matrix, null included,
            // goes straight to Api29Calls.animateTransform.
            when {
                Build.VERSION.SDK_INT >= 29 -> {
                    Api29Calls.animateTransform(imageView, matrix)
                    return
                }
                // Example of the reset: a 200 by 120 view with 10 px padding on every side gives
                // bounds (0, 0, 180, 100). A null matrix on a view with no drawable ends the when
                // here without doing anything, since later branches are not tried.
                matrix == null -> {
                    val drawable = imageView.getDrawable()
                    if (drawable != null) {
                        drawable.setBounds(
                            0,
                            0,
                            imageView.width - imageView.getPaddingLeft() - imageView.getPaddingRight(),
                            imageView.height - imageView.getPaddingTop() - imageView.getPaddingBottom()
                        )
                        // Changing bounds does not redraw the view by itself, so invalidate()
                        // schedules the redraw.
                        imageView.invalidate()
                        return
                    }
                }
                // A non-null matrix below API 29 still tries the same call, guarded by the shared
                // flag. Once a NoSuchMethodError clears the flag, further calls in this process
                // leave the view untouched.
                matrixFallbackAllowed -> {
                    try {
                        Api29Calls.animateTransform(imageView, matrix)
                    } catch (ignored: NoSuchMethodError) {
                        matrixFallbackAllowed = false
                    }
                }
            }
        }
        /**
         * Rebases [theme]; below API 29 this goes through the hidden Theme#rebase() method.
         */
        @JvmStatic
        public fun rebaseTheme(theme: Resources.Theme) {
            // API 29 and above use Api29Calls.rebase directly and never touch the lock or the
            // reflection state.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Calls.rebase(theme)
                return
            }
            // ThemeRebaseState is shared by all callers. The lock makes the one-time lookup, the
            // invoke and any later clearing of rebaseMethod happen one thread at a time.
            synchronized(ThemeRebaseState.lock) {
                // The lookup runs at most once per process. rebaseMethodFetched is set even when
                // getDeclaredMethod fails, so a missing method is not searched for again.
                if (!ThemeRebaseState.rebaseMethodFetched) {
                    try {
                        val rebase = Resources.Theme::class.java
                            .getDeclaredMethod("rebase")
                        ThemeRebaseState.rebaseMethod = rebase
                        rebase.setAccessible(true)
                    } catch (ignore: NoSuchMethodException) {
                        // Method not available; it stays unset.
                    }
                    ThemeRebaseState.rebaseMethodFetched = true
                }
                val method: Method? = ThemeRebaseState.rebaseMethod
                // With no method available the call does nothing. A failed invoke clears
                // rebaseMethod, and because rebaseMethodFetched stays true, every later call below
                // API 29 also does nothing.
                if (method != null) {
                    try {
                        method.invoke(theme)
                    } catch (ignore: IllegalAccessException) {
                        ThemeRebaseState.rebaseMethod = null
                    } catch (ignore: InvocationTargetException) {
                        ThemeRebaseState.rebaseMethod = null
                    }
                }
            }
        }
        // Builds the broadcast PendingIntent that delivers a landed-flight dismissal to
        // LandedDismissReceiver, with the id under 'flight_id'. The request code is the id
        // truncated by toInt(). Each id that fits in an Int gets its own PendingIntent, but ids
        // differing only above bit 31 share one: 4294967297 and 1 both give request code 1.
        // FLAG_UPDATE_CURRENT then replaces the extras of a matching existing PendingIntent.
        // FLAG_IMMUTABLE stops the sender filling in the intent and supplies the mutability flag
        // that API 31 and above require.
        @JvmStatic
        public fun createLandedDismissIntent(context: Context, flightId: Long): PendingIntent {
            val intent = Intent(context, LandedDismissReceiver::class.java).apply {
                // The explicit component already routes the broadcast, but the action also takes
                // part in Intent.filterEquals. It therefore separates these PendingIntents from
                // others aimed at the same receiver with the same request code.
                action = "ru.obletro.byair.LANDED_DISMISSED"
                putExtra("flight_id", flightId)
            }
            return PendingIntent.getBroadcast(
                context,
                flightId.toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        /**
         * Adds [callback] to the rect callbacks of the layout node behind [node] and triggers
         * a dispatch.
         */
        @JvmStatic
        public fun registerRectCallback(node: TrackedNode, callback: BoundCallback): RectCallbackEntry {
            // Callbacks are kept per id in a singly linked chain whose head lives in entries. The
            // new entry is always appended at the tail, so earlier registrations for the same node
            // keep their place in the chain.
            val layoutNode: LayoutNode = NodeUtils.requireLayoutNode(node)
            // The node's b value keys both the callback table and the invalidated flags.
            val id = layoutNode.b
            val rectManager = OwnerUtils.requireOwner(layoutNode).getRectManager()
            val registry = rectManager.callbacks
            val entries = registry.entries
            val entry = RectCallbackEntry(registry, id, node, callback)
            var existing = entries.get(id)
            // For the first registration under this id the new entry becomes the head, so existing
            // === entry and the tail walk below is skipped.
            if (existing == null) {
                entries.set(id, entry)
                existing = entry
            }
            var last = existing as RectCallbackEntry
            // Otherwise the walk follows next until null and links the entry there. The cost is
            // linear in the callbacks already registered for this id. Example: chain A then B, and
            // registering C leaves A, B, C.
            if (last !== entry) {
                while (true) {
                    val next = last.next ?: break
                    last = next
                }
                last.next = entry
            }
            // The g flag of the node's layout node decides whether the id is also marked in
            // invalidated. In either case dirty is set and dispatchCallbacks runs right after
            // registration.
            if (NodeUtils.requireLayoutNode(node.getNode()).g) {
                rectManager.invalidated.set(id, true)
            }
            rectManager.dirty = true
            rectManager.dispatchCallbacks()
            return entry
        }
        // Partitions members into groups through OverridingUtils.extractOverridableGroup. For each
        // group it keeps the most specific member plus every member that conflicts with it. Inputs
        // of zero or one element are returned as the same collection, not copied; larger inputs
        // produce a new collection from CompactSets.create().
        @JvmStatic
        public fun selectMostSpecificInGroups(
            members: Collection<Any?>,
            descriptorOf: Function1<Any?, Any?>
        ): Collection<Any?> {
            if (members.size <= 1) return members
            // Works on a LinkedList copy, so the queue operations never touch the caller's
            // collection. The loop ends only when the queue is empty, so each pass relies on N and
            // extractOverridableGroup taking elements out of it.
            val queue = LinkedList<Any?>(members)
            val result = CompactSets.create()
            while (!queue.isEmpty()) {
                val next = CollectionsKt.N(queue)
                val conflicts = CompactSets.create()
                // A fresh conflicts collection per group receives the members reported through
                // CollectingCallback during extraction.
                val group = OverridingUtils.extractOverridableGroup(next, queue, descriptorOf, CollectingCallback(conflicts, 13))
                // A group of one with no reported conflicts is added through i0 without any
                // compatibility checks.
                if (group.size == 1 && conflicts.isEmpty()) {
                    result.add(CollectionsKt.i0(group))
                    continue
                }
                // Conflicting members are added before the most specific one. Example: group {X,
                // Y, Z} where Y is most specific, X is compatible and Z is not gives Z then Y in
                // the result, and X is dropped.
                val mostSpecific = OverridingUtils.selectMostSpecific(group, descriptorOf)
                val mostSpecificDescriptor = descriptorOf.invoke(mostSpecific) as Descriptor
                for (item in group) {
                    if (!OverridingUtils.isCompatible(mostSpecificDescriptor, descriptorOf.invoke(item) as Descriptor)) {
                        conflicts.add(item)
                    }
                }
                if (!conflicts.isEmpty()) {
                    result.addAll(conflicts)
                }
                result.add(mostSpecific)
            }
            return result
        }
        // Shows or hides the leading part of a row with NodeUtils.AnimatedSection. The section is
        // visible for every state except LeadingSectionHidden, and its content comes from
        // SectionContent(17, state, onEvent). That content lambda is wrapped by
        // ComposableLambdas.create under its own key.
        @JvmStatic
        public fun LeadingSection(state: LeadingSectionState, onEvent: Function1<*, *>, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(1157936911)
            // Change bits use three bits per parameter starting at bit 1, with bit 0 as a force
            // flag; state sits in the first slot and onEvent in the second (0x30/0x70). A slot the
            // caller left at 0 is filled here: 2 or 16 means unchanged, 4 or 32 means changed. A
            // non-zero caller slot is taken as is.
            var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            // Skipping is allowed only when the masked bits equal 18: state reads 2 (unchanged),
            // onEvent reads 16 (unchanged) and bit 0 is clear. Example: changed = 0, an equal
            // state and the same onEvent instance give dirty 18, so the body may be skipped. If
            // state differs, dirty is 20 and the body runs.
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                NodeUtils.AnimatedSection(state !is LeadingSectionHidden, null, null, null, null,
                    ComposableLambdas.create(-50318361, SectionContent(17, state, onEvent), comp), comp, 196608, 30)
            } else {
                // Skipping still moves the slot cursor to the group end, so the children's
                // remembered slots stay aligned for the next composition.
                comp.skipToGroupEnd()
            }
            // When the runtime returns a scope, the restart registered is SectionRestart, built
            // from the same arguments and the original changed value.
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(changed, 20, state, onEvent))
            }
        }
        // Counterpart of LeadingSection for the trailing half. It is hidden only for
        // TrailingSectionHidden and takes content from SectionContent(18, ...). Its own group key
        // keeps its slots apart from LeadingSection's when both are composed side by side in
        // SectionsRow.
        @JvmStatic
        public fun TrailingSection(state: TrailingSectionState, onEvent: Function1<*, *>, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-178405297)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            // Same skip rule as LeadingSection: both parameters must read unchanged and bit 0 must
            // be clear.
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                NodeUtils.AnimatedSection(state !is TrailingSectionHidden, null, null, null, null,
                    ComposableLambdas.create(387911975, SectionContent(18, state, onEvent), comp), comp, 196608, 30)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SectionRestart(changed, 21, state, onEvent))
            }
        }
        // Hosts a navigation destination for route with BundleScreenModel as its model.
        // ComposeHelpers.Destination receives a remembered factory that captures arguments, plus
        // the shared BundleScreenContents.content. ArgumentsScreen and ParamsScreen follow the
        // same steps with their own model class, contents and factory tag.
        @JvmStatic
        public fun BundleScreen(route: String, arguments: Bundle?, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(1892722808)
            // route is compared with changed (equality) and arguments with changedInstance
            // (identity). A new Bundle carrying the same entries therefore still reads as changed.
            var dirty = if ((changed and 6) == 0) (if (comp.changed(route)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(arguments)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val modelClass = ClassRegistry.INSTANCE.classFor(BundleScreenModel::class.java)
                // Checked again here to decide whether the factory must be rebuilt. This second
                // check takes its own slot, so the number and order of these checks must stay the
                // same between compositions.
                val argumentsChanged = comp.changedInstance(arguments)
                var factory = comp.rememberedValue()
                // EMPTY marks a slot never written. The factory is built on first composition and
                // again only when the arguments instance changes; otherwise the same BundleFactory
                // object is passed on.
                if (argumentsChanged || factory === ComposerConstants.EMPTY) {
                    factory = BundleFactory(17, arguments)
                    comp.updateRememberedValue(factory)
                }
                // dirty and 0xe forwards only route's change bits in the first slot, with 0x30000
                // or-ed in by this call.
                ComposeHelpers.Destination(route, modelClass, null, factory as Function0<*>, null,
                    BundleScreenContents.content, comp, (dirty and 0xe) or 0x30000, 20)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(route, arguments, changed, 22))
            }
        }
        // Thin wrapper over Sheets.Sheet. Unlike most of the composables here it compares state by
        // identity (changedInstance), so a new but equal state object still counts as changed.
        @JvmStatic
        public fun SheetHost(state: SheetState, content: SheetContent, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(2080741862)
            var dirty = if ((changed and 6) == 0) (if (comp.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(content)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // dirty and 0x7e passes both parameters' slots (bits 1 to 6) through and drops the
                // force bit.
                Sheets.Sheet(state, content, comp, dirty and 0x7e)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SheetRestart(state, content, changed, 1))
            }
        }
        // Date picker dialog for a DateSelection. It seeds a Calendar from the selection and
        // builds a saveable picker state from the selected millis, the default year range,
        // DateBounds and the current locale. It then wires confirm, dismiss and picker content
        // lambdas into PickerDialog.Dialog.
        @JvmStatic
        public fun DatePickerSheet(selection: DateSelection, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(2035531906)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(selection)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            // The third slot (bits 7 to 9) holds modifier; 256 means changed and 128 means
            // unchanged.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
            }
            // With three parameters the mask grows to 0x93 and the unchanged pattern to 146 = 2 +
            // 16 + 128.
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                var cachedCalendar = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The calendar is created only on first composition: it starts at the current
                // moment and, when the selection has a date, takes its year, month and day. Fields
                // 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and Calendar months count
                // from 0, so March (monthValue 3) is stored as 2. Later changes to selection.date
                // do not reach this cached calendar, because the slot is no longer EMPTY.
                if (cachedCalendar === empty) {
                    val instance = Calendar.getInstance()
                    cachedCalendar = instance
                    val date: LocalDate? = selection.date
                    if (date != null) {
                        instance.set(1, date.year)
                        instance.set(2, date.monthValue - 1)
                        instance.set(5, date.dayOfMonth)
                    }
                    comp.updateRememberedValue(cachedCalendar)
                }
                val calendar = cachedCalendar as Calendar
                var cachedBounds = comp.rememberedValue()
                // DateBounds is likewise built once from the first selection and kept while this
                // call site stays in composition.
                if (cachedBounds === empty) {
                    cachedBounds = DateBounds(selection)
                    comp.updateRememberedValue(cachedBounds)
                }
                val dateBounds = cachedBounds as DateBounds
                // The millis keep the current time of day, because only the date fields were
                // overwritten.
                val selectedMillis: Long = calendar.timeInMillis
                val yearRange: IntRange = PickerDefaults.yearRange
                // The configuration read sits in its own replace group. locales.get(0) takes the
                // first entry of the LocaleList, which is the primary locale.
                comp.startReplaceGroup(2088426481)
                val locale: Locale = (comp.consume(AndroidCompositionLocals_androidKt.a) as Configuration).locales.get(0)
                comp.endGroup(false)
                val inputs = arrayOfNulls<Any>(0)
                // The list saver pairs SaverLambda with a BoundCallback holding dateBounds and
                // locale. inputs is empty, so rememberSaveable is not keyed on any input.
                val saver = StateHelpers.listSaver(SaverLambda(18, 0.toByte()), BoundCallback(26, dateBounds, locale))
                // The factory is rebuilt when the selected millis, the year range instance or the
                // locale changes. The millis are checked twice, once for each of the factory's two
                // millis arguments, and changedInt(0) always compares a constant. Each check
                // occupies its own slot, so none can be dropped without shifting the slots after
                // it.
                val stateChanged = comp.changed(selectedMillis) or comp.changed(selectedMillis) or
                    comp.changedInstance(yearRange) or comp.changedInt(0) or comp.changedInstance(locale)
                var cachedFactory = comp.rememberedValue()
                if (stateChanged || cachedFactory === empty) {
                    val factory = DatePickerStateFactory(selectedMillis, selectedMillis, yearRange, dateBounds, locale)
                    comp.updateRememberedValue(factory)
                    cachedFactory = factory
                }
                // The result is cast to DatePickerStateImpl, whose selectableDates is reassigned
                // to the cached bounds on every execution of the body.
                val pickerState = SaveableState.rememberSaveable(inputs, saver, cachedFactory as Function0<*>, comp, 0) as DatePickerStateImpl
                pickerState.selectableDates.setValue(dateBounds)
                // Only the surface colour is supplied explicitly; every other colour argument is
                // 0L.
                val colors = PickerDefaults.colors(ColorsAccess.surface(comp), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, comp, 33554430)
                // (dirty and 0x70) == 32 means onEvent read as a different instance. The dismiss
                // lambda is rebuilt exactly when the callback it captures changes; otherwise the
                // remembered DismissAction is reused.
                val onEventChanged = (dirty and 0x70) == 32
                var cachedDismiss = comp.rememberedValue()
                if (onEventChanged || cachedDismiss === empty) {
                    cachedDismiss = DismissAction(27, onEvent)
                    comp.updateRememberedValue(cachedDismiss)
                }
                PickerDialog.Dialog(cachedDismiss as Function0<*>,
                    ComposableLambdas.create(937496596, ConfirmButtonContent(16, onEvent, pickerState), comp), modifier,
                    ComposableLambdas.create(-985753834, DismissButtonContent(22, onEvent), comp), null, 0f, colors, null,
                    ComposableLambdas.create(-1670954965, PickerContent(pickerState, 18), comp), comp,
                    (dirty and 0x380) or 0x6000c30)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScopedRestart(selection, onEvent, modifier, changed, 16))
            }
        }
        // Same destination steps as BundleScreen, bound to ArgumentsScreenModel and
        // ArgumentsScreenContents.content, with factory tag 23.
        @JvmStatic
        public fun ArgumentsScreen(route: String, arguments: Bundle?, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(1619400130)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(route)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(arguments)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val modelClass = ClassRegistry.INSTANCE.classFor(ArgumentsScreenModel::class.java)
                val argumentsChanged = comp.changedInstance(arguments)
                var factory = comp.rememberedValue()
                if (argumentsChanged || factory === ComposerConstants.EMPTY) {
                    factory = BundleFactory(23, arguments)
                    comp.updateRememberedValue(factory)
                }
                ComposeHelpers.Destination(route, modelClass, null, factory as Function0<*>, null,
                    ArgumentsScreenContents.content, comp, (dirty and 0xe) or 0x30000, 20)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenRestart(route, arguments, changed, 29))
            }
        }
        // Lays out a padded full-width column holding an input field, a surface-coloured card with
        // a text box, and a padded button, followed by a bottom spacer. Field changes and button
        // clicks both reach onEvent through the remembered FieldChange and SubmitClick lambdas.
        @JvmStatic
        public fun FormSection(state: FormState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1778520808)
            // state is always re-checked here, even when the caller already supplied its bits. The
            // modifier slot is never filled locally, so its bits come only from changed.
            var dirty = changed or (if (comp.changed(state)) 4 else 2)
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                ComposeSupport.spacing(comp)
                val paddingLarge = Spacing.paddingLarge
                val columnModifier = androidx.compose.foundation.layout.b.e(
                    LayoutModifiers.symmetricPadding(paddingLarge, 0f, 2, modifier), 1f)
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, comp, 0)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, columnModifier)
                val factory = NodeSetters.constructor
                // Creates the column's layout node on first insertion or reuses the existing one.
                // It then pushes the measure policy, composition locals, key hash and modifier
                // into that node. Every startReusableNode here is paired with one endGroup(true)
                // once the node's children are emitted.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUtils.update(comp, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUtils.update(comp, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUtils.update(comp, keyHash, setKeyHash)
                val reuseUpdate = NodeSetters.reuseUpdate
                NodeUtils.applyReuse(comp, reuseUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUtils.update(comp, materialized, setModifier)
                val root = ModifierRoot.INSTANCE
                val fieldModifier = androidx.compose.foundation.layout.b.e(root, 1f)
                val field = state.field
                val onEventDirty = dirty and 0x70
                val fieldChanged = onEventDirty == 32
                var cachedChange = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // FieldChange captures only onEvent, so it is rebuilt only when onEvent reads as a
                // different instance.
                if (fieldChanged || cachedChange === empty) {
                    cachedChange = FieldChange(29, onEvent)
                    comp.updateRememberedValue(cachedChange)
                }
                InputFields.Field(field, cachedChange as Function1<*, *>, fieldModifier, null, comp, 384)
                ComposeSupport.spacing(comp)
                val cardModifier = ColorsAccess.spacerThenFillWidth(root, Spacing.paddingMedium, comp, root, 1f)
                ThemeAccess.shapes(comp)
                val cardBackground = Backgrounds.background(ShapeWidgets.clip(cardModifier, Shapes.medium),
                    ColorsAccess.surface(comp), ComposeHelpers.rectShape)
                val cardPolicy = ColumnPolicies.columnMeasurePolicy(top, start, comp, 0)
                val cardKeyHash = comp.compositeKeyHash.hashCode()
                val cardLocalMap = comp.currentLocalMap()
                val cardMaterialized = LayoutUtils.materializeModifier(comp, cardBackground)
                // Nested node for the card; it is closed by the first of the two endGroup(true)
                // calls at the end.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, cardPolicy, setMeasurePolicy)
                NodeUtils.update(comp, cardLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(cardKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, cardMaterialized, setModifier)
                val textModifier = androidx.compose.foundation.layout.b.e(root, 1f)
                TextBoxes.TextBox(state.text, textModifier, null, null, "", null,
                    ComposableLambdas.create(1707659925, FieldLabel(1, onEvent, state), comp), comp, 1597488, 44)
                ComposeSupport.spacing(comp)
                Spacers.verticalSpacer(Spacing.paddingTiny, comp, comp, root)
                val buttonModifier = LayoutModifiers.symmetricPadding(paddingLarge, 0f, 2, root)
                val button = state.button
                val buttonStyle = ButtonStyles.create(null, TypographyAccess.current(comp).button, comp, 5).build()
                // Same onEvent test as for the field, taken again for the submit lambda's own
                // remembered slot.
                val submitChanged = onEventDirty == 32
                var cachedSubmit = comp.rememberedValue()
                if (submitChanged || cachedSubmit === empty) {
                    cachedSubmit = SubmitClick(20, onEvent)
                    comp.updateRememberedValue(cachedSubmit)
                }
                ShapeWidgets.Button(button, cachedSubmit as Function0<*>, buttonModifier, buttonStyle, 0f, comp, 0, 16)
                ComposeSupport.spacing(comp)
                Layouts.Spacer(comp, androidx.compose.foundation.layout.b.g(root, paddingLarge))
                // Closes the card node first and then the outer column, in reverse order of
                // opening.
                comp.endGroup(true)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FormRestart(state, onEvent, modifier, changed, 22))
            }
        }
        // Destination for ParamsScreenModel using ParamsScreenContents.content, with factory tag
        // 28 and ParamsRestart as its restart.
        @JvmStatic
        public fun ParamsScreen(route: String, arguments: Bundle?, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(783220131)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(route)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(arguments)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val modelClass = ClassRegistry.INSTANCE.classFor(ParamsScreenModel::class.java)
                val argumentsChanged = comp.changedInstance(arguments)
                var factory = comp.rememberedValue()
                if (argumentsChanged || factory === ComposerConstants.EMPTY) {
                    factory = BundleFactory(28, arguments)
                    comp.updateRememberedValue(factory)
                }
                ComposeHelpers.Destination(route, modelClass, null, factory as Function0<*>, null,
                    ParamsScreenContents.content, comp, (dirty and 0xe) or 0x30000, 20)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ParamsRestart(route, arguments, changed, 4))
            }
        }
        // Row arranged with spacedBy(paddingDefault) and vertical centering that places
        // LeadingSection and then TrailingSection for the two halves of state.
        @JvmStatic
        public fun SectionsRow(state: SectionsState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1799744402)
            // state and modifier are always re-checked. The onEvent slot is never filled here, so
            // its bits come only from changed.
            val dirty = (if (comp.changed(state)) 4 else 2) or changed or (if (comp.changed(modifier)) 256 else 128)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val centerVertically = Alignments.centerVertically
                ComposeSupport.spacing(comp)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(Spacing.paddingDefault), centerVertically, comp, 48)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, modifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUtils.update(comp, localMap, NodeSetters.setLocalMap)
                NodeUtils.update(comp, keyHash, NodeSetters.setKeyHash)
                NodeUtils.applyReuse(comp, NodeSetters.reuseUpdate)
                NodeUtils.update(comp, materialized, NodeSetters.setModifier)
                // 48 sets both low bits of the second slot. The child therefore skips its own
                // changedInstance check for onEvent, and its skip test sees bit 4 as unchanged.
                // Example: an equal first section gives dirty 48 or 2 = 50, which masks with 0x13
                // to 18, so LeadingSection may skip.
                LeadingSection(state.first, onEvent, comp, 48)
                TrailingSection(state.second, onEvent, comp, 48)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RowRestart(state, onEvent, modifier, changed, 12))
            }
        }
        // Emits a box that matches its parent's size and is given a remembered interaction source
        // and a no-op click lambda. The dirty value forces 0x30 into the second slot, leaving only
        // the modifier bits and bit 0 to decide skipping.
        @JvmStatic
        public fun DimOverlay(modifier: UiModifier, composer: UiComposer, changed: Int) {
            var currentModifier = modifier
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1649241395)
            val dirty = changed or 0x30
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val cached = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // An existing remembered value is reused as the interaction source; only an EMPTY
                // slot leads to SharedHelpers.createInteractionSource.
                val interactionSource = (if (cached === empty) SharedHelpers.createInteractionSource(comp) else cached) as InteractionTracker
                val root = ModifierRoot.INSTANCE
                val overlayModifier = BoxScopeImpl.INSTANCE.matchParentSize(root)
                var cachedClick = comp.rememberedValue()
                // NoOpClick captures nothing, so it is stored once and never replaced.
                if (cachedClick === empty) {
                    cachedClick = NoOpClick(1)
                    comp.updateRememberedValue(cachedClick)
                }
                BoxPolicies.Box(androidx.compose.foundation.b.b(overlayModifier, interactionSource, null, false, null,
                    cachedClick as Function0<*>, 28), comp, 0)
                // After the body runs, the restart receives ModifierRoot.INSTANCE; the caller's
                // modifier is carried on only when composition was skipped. The box itself is
                // built from ModifierRoot, not from the caller's modifier.
                currentModifier = root
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(OverlayRestart(currentModifier, changed, 19))
            }
        }
        // Clickable tile showing a tinted icon and a label in a padded row. Its corner shape
        // depends on state.position, and clicks go through a remembered TileClick built from
        // onEvent and state.
        @JvmStatic
        public fun OptionTile(state: TileState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-681821643)
            val dirty = changed or (if (comp.changed(state)) 4 else 2) or (if (comp.changedInstance(onEvent)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // The ordinal picks the shape. 0 rounds the first two corner arguments of
                // roundedCorners, 1 gives square corners through rounded(0), 2 rounds the last
                // two, and 3 rounds all corners with paddingMedium. Any other ordinal throws from
                // ComposeErrors.noWhenBranch. Each branch sits in its own replace group, so a
                // change of position swaps whole groups.
                val ordinal = state.position.ordinal
                val shape: RoundedShape
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw ComposeErrors.noWhenBranch(1899403767, comp, false)
                            }
                            ColorsAccess.startReplaceGroupOn(comp, 1899405972, comp)
                            shape = CornerShapes.rounded(Spacing.paddingMedium)
                            comp.endGroup(false)
                        } else {
                            ColorsAccess.startReplaceGroupOn(comp, -1247651567, comp)
                            val radius = Spacing.paddingMedium
                            ComposeSupport.spacing(comp)
                            shape = CornerShapes.roundedCorners(0f, 0f, radius, radius, 3)
                            comp.endGroup(false)
                        }
                    } else {
                        comp.startReplaceGroup(1899421741)
                        comp.endGroup(false)
                        shape = CornerShapes.rounded(0)
                    }
                } else {
                    ColorsAccess.startReplaceGroupOn(comp, 1899409995, comp)
                    val radius = Spacing.paddingMedium
                    ComposeSupport.spacing(comp)
                    shape = CornerShapes.roundedCorners(radius, radius, 0f, 0f, 12)
                    comp.endGroup(false)
                }
                val tileModifier = Backgrounds.background(ShapeWidgets.clip(modifier, shape), ColorsAccess.surface(comp),
                    ComposeHelpers.rectShape)
                // The click lambda captures both onEvent and state. It is rebuilt when either
                // reads as changed: the state slot equal to 4 or the onEvent slot equal to 32.
                val clickChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var cachedClick = comp.rememberedValue()
                if (clickChanged || cachedClick === ComposerConstants.EMPTY) {
                    cachedClick = TileClick(27, onEvent, state)
                    comp.updateRememberedValue(cachedClick)
                }
                val clickableModifier = Clickables.clickable(tileModifier, false, null, null, cachedClick as Function0<*>, comp, 0, 31)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, comp, 0)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, clickableModifier)
                val factory = NodeSetters.constructor
                // Outer clickable column node. The padded row below is its only child, and the
                // final two endGroup(true) calls close the row and then the column.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUtils.update(comp, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUtils.update(comp, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUtils.update(comp, keyHash, setKeyHash)
                val reuseUpdate = NodeSetters.reuseUpdate
                NodeUtils.applyReuse(comp, reuseUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUtils.update(comp, materialized, setModifier)
                val root = ModifierRoot.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.b.e(root, 1f)
                ComposeSupport.spacing(comp)
                val padding = Spacing.paddingMedium
                ComposeSupport.spacing(comp)
                ComposeSupport.spacing(comp)
                ComposeSupport.spacing(comp)
                // Same paddingMedium on all four sides of the full-width row.
                val paddedRow = LayoutModifiers.padding(rowModifier, padding, padding, padding, padding)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, comp, 48)
                val rowKeyHash = comp.compositeKeyHash.hashCode()
                val rowLocalMap = comp.currentLocalMap()
                val rowMaterialized = LayoutUtils.materializeModifier(comp, paddedRow)
                // Row node nested in the column; it reuses the column's factory and setters.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, rowPolicy, setMeasurePolicy)
                NodeUtils.update(comp, rowLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(rowKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, rowMaterialized, setModifier)
                val iconModifier = androidx.compose.foundation.layout.b.n(root, 24f)
                val painter = Painters.load(state.iconRes, 0, comp)
                val tint = ColorsAccess.iconTint(comp)
                Images.Image(painter, null, iconModifier, null, null, 0f, TintFilter(5, tint), comp, 440, 56)
                ColorsAccess.widthSpacer(padding, comp, comp, root)
                Texts.StyledText(state.label.resolve(null, comp, 1), null, ColorsAccess.primaryText(comp), null, 0L, 0L, null,
                    0L, 0, false, 0, 0, null, null, TypographyAccess.current(comp).body, comp, 0, 0, 262138)
                comp.endGroup(true)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemRestart(state, onEvent, modifier, changed, 11))
            }
        }
        // Forwards state.value to Editors.Field with two remembered callbacks built from onEvent:
        // ValueChange for edits and EditorDismiss for dismissal. Each callback has its own slot,
        // and both are rebuilt only when onEvent reads as a different instance.
        @JvmStatic
        public fun OptionEditor(state: EditorState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(247776117)
            val dirty = changed or (if (comp.changed(state)) 4 else 2) or (if (comp.changedInstance(onEvent)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val value = state.value
                val onEventDirty = dirty and 0x70
                val changeChanged = onEventDirty == 32
                var cachedChange = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (changeChanged || cachedChange === empty) {
                    cachedChange = ValueChange(4, onEvent)
                    comp.updateRememberedValue(cachedChange)
                }
                val onValueChange = cachedChange as Function1<*, *>
                val dismissChanged = onEventDirty == 32
                var cachedDismiss = comp.rememberedValue()
                if (dismissChanged || cachedDismiss === empty) {
                    cachedDismiss = EditorDismiss(28, onEvent)
                    comp.updateRememberedValue(cachedDismiss)
                }
                Editors.Field(value, onValueChange, cachedDismiss as Function0<*>, modifier, null, null, null, comp, 3072, 112)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemRestart(state, onEvent, modifier, changed, 12))
            }
        }
        // Emits one custom node through a LayerApplier and keeps its source, zIndex, colour and
        // outline in step through LayerSetters. All four parameters are always compared. The body
        // is skipped only when each reads unchanged (mask 0x493 equal to 1170 = 2 + 16 + 128 +
        // 1024) and the composer is skipping.
        @JvmStatic
        public fun LayerNode(zIndex: Float, source: LayerSource, color: LayerColor, outline: LayerColor, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-12096187)
            if ((((if (comp.changedFloat(zIndex)) 4 else 2) or changed or (if (comp.changed(source)) 32 else 16) or
                    (if (comp.changed(color)) 256 else 128) or (if (comp.changed(outline)) 2048 else 1024)) and 0x493)
                == 1170 && comp.isSkipping()) {
                comp.skipToGroupEnd()
            } else {
                // The defaults group is opened and closed even though there are no default
                // arguments. When bit 0 of changed is set and defaults are still valid,
                // skipToGroupEnd is called inside it.
                comp.startDefaults()
                if ((changed and 1) != 0 && !comp.defaultsInvalid()) {
                    comp.skipToGroupEnd()
                }
                comp.endDefaults()
                comp.startReplaceableGroup(-1115894518)
                comp.startReplaceableGroup(1886828752)
                // Composing this under any other applier type is reported through
                // ComposeSupport.invalidApplier before the node is created.
                if (comp.applier !is LayerApplier) {
                    ComposeSupport.invalidApplier()
                }
                comp.startNode()
                if (comp.inserting) {
                    comp.createNode(LayerNodeFactory(0, 2))
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, source, LayerSetters.setSource)
                NodeUtils.update(comp, zIndex, LayerSetters.setZIndex)
                NodeUtils.update(comp, color, LayerSetters.setColor)
                NodeUtils.update(comp, outline, LayerSetters.setOutline)
                // Closes the node and then the two replaceable groups opened above, innermost
                // first.
                comp.endGroup(true)
                comp.endGroup(false)
                comp.endGroup(false)
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LayerRestart(zIndex, source, color, outline, changed))
            }
        }
        // Scrollable column on the background colour holding a chip row of state.items, a loading
        // indicator, title and subtitle texts, and a button. The button's click reaches onEvent
        // through a remembered ButtonClick.
        @JvmStatic
        public fun InfoCard(state: InfoCardState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1866647846)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            // fullDirty adds the modifier slot only when the caller left it at 0.
            val fullDirty = if ((changed and 0x180) == 0) dirty or (if (comp.changed(modifier)) 256 else 128) else dirty
            if (comp.shouldExecute((fullDirty and 0x93) != 146, fullDirty and 1)) {
                val scrollModifier = StateHelpers.verticalScroll(
                    Backgrounds.background(modifier, ColorsAccess.background(comp), ComposeHelpers.rectShape), comp, 1)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, comp, 0)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, scrollModifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUtils.update(comp, localMap, NodeSetters.setLocalMap)
                NodeUtils.update(comp, keyHash, NodeSetters.setKeyHash)
                NodeUtils.applyReuse(comp, NodeSetters.reuseUpdate)
                NodeUtils.update(comp, materialized, NodeSetters.setModifier)
                // onEvent is ChipRow's third argument, so its slot (0x70) is shifted left by 3
                // into the third position (0x380). An onEvent reading 32 becomes 256 there,
                // telling ChipRow its callback changed.
                ChipGroups.ChipRow(state.items, null, onEvent, null, true, comp, ((fullDirty shl 3) and 0x380) or 0x6030, 8)
                ComposeSupport.spacing(comp)
                val regular = Spacing.paddingRegular
                val root = ModifierRoot.INSTANCE
                Layouts.Spacer(comp, androidx.compose.foundation.layout.b.g(root, regular))
                val centerHorizontally = Alignments.centerHorizontally
                Indicators.Loading(AlignmentHolder(centerHorizontally), null, comp, 0, 2)
                Spacers.spacerAfter(comp, root, regular, comp, comp)
                val large = Spacing.paddingLarge
                val titleModifier = androidx.compose.foundation.layout.b.e(LayoutModifiers.symmetricPadding(large, 0f, 2, root), 1f)
                Texts.StyledText(state.title.resolve(null, comp, 1), titleModifier, ColorsAccess.secondaryText(comp), null, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, TypographyAccess.current(comp).body, comp, 0, 0, 262136)
                Spacers.spacerAfter(comp, root, large, comp, comp)
                val subtitleModifier = androidx.compose.foundation.layout.b.e(LayoutModifiers.symmetricPadding(large, 0f, 2, root), 1f)
                Texts.StyledText(state.subtitle.resolve(null, comp, 1), subtitleModifier, ColorsAccess.secondaryText(comp), null, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, TypographyAccess.current(comp).body, comp, 0, 0, 262136)
                Spacers.spacerAfter(comp, root, large, comp, comp)
                val buttonModifier = LayoutModifiers.symmetricPadding(large, 0f, 2, root)
                val button = state.button
                // ButtonClick captures only onEvent, so its slot is rebuilt only when onEvent
                // reads 32.
                val clickChanged = (fullDirty and 0x70) == 32
                var cachedClick = comp.rememberedValue()
                if (clickChanged || cachedClick === ComposerConstants.EMPTY) {
                    cachedClick = ButtonClick(18, onEvent)
                    comp.updateRememberedValue(cachedClick)
                }
                ShapeWidgets.Button(button, cachedClick as Function0<*>, buttonModifier, null, 0f, comp, 0, 24)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScopedRestart(state, onEvent, modifier, changed, 1))
            }
        }
        // Custom layout for a rowCount by columnCount grid. A GridSpec is remembered from the two
        // counts, a measure lambda from the spec, and a content lambda from items, spans and spec;
        // the measure and content lambdas go to LayoutModifiers.CustomLayout. The flags argument
        // is not read in the body: it is carried into the restart and replaced by 32 once the body
        // has run.
        @JvmStatic
        public fun GridLayout(
            modifier: UiModifier,
            rowCount: Int,
            columnCount: Int,
            items: Array<GridItem>,
            spans: Array<GridSpan>,
            flags: Int,
            composer: UiComposer,
            changed: Int
        ) {
            var currentFlags = flags
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-346896041)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInt(rowCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changedInt(columnCount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.changedInstance(items)) 2048 else 1024)
            }
            // Slots run modifier, rowCount, columnCount, items, spans, flags; 0x30000 fills the
            // flags slot unconditionally.
            val fullDirty = (if ((changed and 0x6000) == 0) dirty or (if (comp.changedInstance(spans)) 16384 else 8192) else dirty) or 0x30000
            // Skipped only when all six slots read unchanged and the composer is skipping: 0x12493
            // masks to 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536.
            if ((0x12493 and fullDirty) == 74898 && comp.isSkipping()) {
                comp.skipToGroupEnd()
            } else {
                // The spec depends only on the counts, so it is rebuilt when rowCount reads 32 or
                // columnCount reads 256. Changing items or spans keeps the same GridSpec.
                val specChanged = ((fullDirty and 0x70) == 32) or ((fullDirty and 0x380) == 256) or ((0x70000 and fullDirty) == 131072)
                var cachedSpec = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (specChanged || cachedSpec === empty) {
                    cachedSpec = GridSpec(rowCount, columnCount)
                    comp.updateRememberedValue(cachedSpec)
                }
                val spec = cachedSpec as GridSpec
                // The later slots key on the spec instance. A rebuilt spec therefore brings a new
                // measure lambda and a new content lambda; an unchanged spec keeps both unless
                // items or spans change identity.
                val specInstanceChanged = comp.changedInstance(spec)
                var cachedMeasure = comp.rememberedValue()
                if (specInstanceChanged || cachedMeasure === empty) {
                    cachedMeasure = GridMeasure(spec, 10)
                    comp.updateRememberedValue(cachedMeasure)
                }
                val measure = cachedMeasure as Function1<*, *>
                val contentChanged = comp.changedInstance(items) or comp.changedInstance(spans) or comp.changedInstance(spec)
                var cachedContent = comp.rememberedValue()
                if (contentChanged || cachedContent === empty) {
                    cachedContent = GridContent(items, spans, spec, 20)
                    comp.updateRememberedValue(cachedContent)
                }
                // modifier is CustomLayout's second argument, so its first-slot bits (0xe) are
                // shifted left by 3 into 0x70.
                LayoutModifiers.CustomLayout(measure, modifier, cachedContent as Function1<*, *>, comp, (fullDirty shl 3) and 0x70, 0)
                currentFlags = 32
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(GridRestart(modifier, rowCount, columnCount, items, spans, currentFlags, changed))
            }
        }
        // Chooses the dialog by the runtime type of selection. DateSelection goes to
        // DatePickerSheet and TimeSelection to TimePickerSheet; any other type throws from
        // ComposeErrors.noWhenBranch. Each branch has its own replace group key, so switching
        // between date and time discards the other branch's slots.
        @JvmStatic
        public fun DateTimePicker(selection: PickerSelection, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(1758243117)
            val dirty = (if (comp.changed(selection)) 4 else 2) or changed or (if (comp.changedInstance(onEvent)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (selection is DateSelection) {
                    comp.startReplaceGroup(-1600219244)
                    // dirty and 0x3fe passes the three parameter slots (bits 1 to 9) through and
                    // drops the force bit, since the child takes the same parameter order. The
                    // modifier slot holds only what the caller supplied.
                    DatePickerSheet(selection, onEvent, modifier, comp, dirty and 0x3fe)
                    comp.endGroup(false)
                } else {
                    if (selection !is TimeSelection) {
                        throw ComposeErrors.noWhenBranch(1749493693, comp, false)
                    }
                    comp.startReplaceGroup(-1600046636)
                    TimePickerSheet(selection, onEvent, modifier, comp, dirty and 0x3fe)
                    comp.endGroup(false)
                }
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwitchRestart(selection, onEvent, modifier, changed, 17))
            }
        }
        // Same type dispatch for settings: InputSetting, SwitchSetting and ListSetting each go to
        // their own editor inside a distinct replace group, and any other type throws.
        @JvmStatic
        public fun SettingEditor(setting: SettingValue, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1979911234)
            val dirty = (if (comp.changed(setting)) 4 else 2) or changed or (if (comp.changedInstance(onEvent)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (setting is InputSetting) {
                    comp.startReplaceGroup(-749497662)
                    InputSettingEditors.Editor(setting, onEvent, modifier, comp, dirty and 0x3fe)
                    comp.endGroup(false)
                } else if (setting is SwitchSetting) {
                    comp.startReplaceGroup(-749327968)
                    SwitchSettingEditors.Editor(setting, onEvent, modifier, comp, dirty and 0x3fe)
                    comp.endGroup(false)
                } else {
                    if (setting !is ListSetting) {
                        throw ComposeErrors.noWhenBranch(-24178641, comp, false)
                    }
                    comp.startReplaceGroup(-749159421)
                    ListSettingEditors.Editor(setting, onEvent, modifier, comp, dirty and 0x3fe)
                    comp.endGroup(false)
                }
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SwitchRestart(setting, onEvent, modifier, changed, 22))
            }
        }
        // Scrollable column with a sticky header from state.headers above a filling lazy list of
        // state's content, both driven by one list state. The list's content padding combines
        // paddingLarge with Insets.bottom(comp).
        @JvmStatic
        public fun OptionsList(state: OptionsListState, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-730321233)
            val dirty = changed or (if (comp.changed(state)) 4 else 2) or (if (comp.changedInstance(onEvent)) 32 else 16)
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Created before the column node opens, so the header and the list below share the
                // same listState.
                val listState = ListStates.remember(0, 3, comp)
                val scrollModifier = StateHelpers.verticalScroll(
                    Backgrounds.background(modifier, ColorsAccess.background(comp), ComposeHelpers.rectShape), comp, 1)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, comp, 0)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, scrollModifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, columnPolicy, NodeSetters.setMeasurePolicy)
                NodeUtils.update(comp, localMap, NodeSetters.setLocalMap)
                NodeUtils.update(comp, keyHash, NodeSetters.setKeyHash)
                NodeUtils.applyReuse(comp, NodeSetters.reuseUpdate)
                NodeUtils.update(comp, materialized, NodeSetters.setModifier)
                StickyHeaders.Header(state.headers, listState, 16, null, null,
                    ComposableLambdas.create(-984632883, HeaderContent(3, onEvent), comp), null, null, null, comp, 196992, 472)
                val fillSize: FillElement = androidx.compose.foundation.layout.b.c
                ComposeSupport.spacing(comp)
                val large = Spacing.paddingLarge
                ComposeSupport.spacing(comp)
                val contentPadding = LayoutModifiers.contentPadding(large, 0f, large, Insets.bottom(comp), 2)
                // ListContent captures state and onEvent, so the remembered content lambda is
                // rebuilt when either reads as changed.
                val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var cachedContent = comp.rememberedValue()
                if (contentChanged || cachedContent === ComposerConstants.EMPTY) {
                    cachedContent = ListContent(9, state, onEvent)
                    comp.updateRememberedValue(cachedContent)
                }
                Backgrounds.LazyList(fillSize, listState, contentPadding, null, null, null, false, null,
                    cachedContent as Function1<*, *>, comp, 6, 504)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemRestart(state, onEvent, modifier, changed, 10))
            }
        }
        // Preview card for sharing a live flight. A padded, clipped card column holds a map image,
        // a centred live badge, and a route graphic with departure and arrival chips. Below come
        // the title, a URL caption and a bottom spacer. Every node is created with the one
        // NodeSetters.constructor factory.
        @JvmStatic
        public fun LiveSharePreview(state: LiveShareState, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(1598825126)
            // Only two parameters, so the skip test uses 0x13 and 18, like the other two-argument
            // composables.
            var dirty = if ((changed and 6) == 0) changed or (if (comp.changed(state)) 4 else 2) else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changed(modifier)) 32 else 16)
            }
            if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val outerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = comp.compositeKeyHash.hashCode()
                val localMap = comp.currentLocalMap()
                val materialized = LayoutUtils.materializeModifier(comp, modifier)
                val factory = NodeSetters.constructor
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUtils.update(comp, outerPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUtils.update(comp, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUtils.update(comp, keyHash, setKeyHash)
                val reuseUpdate = NodeSetters.reuseUpdate
                NodeUtils.applyReuse(comp, reuseUpdate)
                val setModifier = NodeSetters.setModifier
                NodeUtils.update(comp, materialized, setModifier)
                ComposeSupport.spacing(comp)
                val huge = Spacing.paddingHuge
                val root = ModifierRoot.INSTANCE
                val cardWidth = androidx.compose.foundation.layout.b.e(LayoutModifiers.symmetricPadding(huge, 0f, 2, root), 1f)
                ThemeAccess.shapes(comp)
                val clipped = ShapeWidgets.clip(cardWidth, Shapes.medium)
                val cardColor = Palettes.cardColor(comp)
                val rectShape = ComposeHelpers.rectShape
                val cardModifier = Backgrounds.background(clipped, cardColor, rectShape)
                val cardPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, comp, 0)
                val cardKeyHash = comp.compositeKeyHash.hashCode()
                val cardLocalMap = comp.currentLocalMap()
                val cardMaterialized = LayoutUtils.materializeModifier(comp, cardModifier)
                // Card column nested in the outer box, clipped to the medium shape and filled with
                // Palettes.cardColor.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, cardPolicy, setMeasurePolicy)
                NodeUtils.update(comp, cardLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(cardKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, cardMaterialized, setModifier)
                val mapModifier = androidx.compose.foundation.layout.b.e(root, 1f)
                val center = Alignments.center
                val mapPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val mapKeyHash = comp.compositeKeyHash.hashCode()
                val mapLocalMap = comp.currentLocalMap()
                val mapMaterialized = LayoutUtils.materializeModifier(comp, mapModifier)
                // Map box with centre alignment. The cropped image, the badge row and the route
                // box are its children, and a box stacks its children over one another.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, mapPolicy, setMeasurePolicy)
                NodeUtils.update(comp, mapLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(mapKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, mapMaterialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.b.e(root, 1f)
                Images.Image(Painters.load(R.drawable.img_share_flight_live_map, 0, comp), null, imageModifier, null,
                    ContentScales.CROP, 0f, null, comp, 25016, 104)
                ComposeSupport.spacing(comp)
                val large = Spacing.paddingLarge
                ComposeSupport.spacing(comp)
                val badgePadding = LayoutModifiers.sidePadding(large, large, 0f, 0f, 12, root)
                val boxScope = BoxScopeImpl.INSTANCE
                val badgeAligned = boxScope.align(badgePadding, center)
                ThemeAccess.shapes(comp)
                val badgeBackground = Backgrounds.background(ShapeWidgets.clip(badgeAligned, Shapes.small),
                    ColorSchemes.current(comp).accent().value(), rectShape)
                ComposeSupport.spacing(comp)
                val small = Spacing.paddingSmall
                ComposeSupport.spacing(comp)
                val badgeModifier = LayoutModifiers.axisPadding(badgeBackground, small, Spacing.paddingXSmall)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, comp, 48)
                val badgeKeyHash = comp.compositeKeyHash.hashCode()
                val badgeLocalMap = comp.currentLocalMap()
                val badgeMaterialized = LayoutUtils.materializeModifier(comp, badgeModifier)
                // Badge row: the live icon, a tiny spacer and the localized live label in onAccent
                // over the accent-coloured small shape.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, rowPolicy, setMeasurePolicy)
                NodeUtils.update(comp, badgeLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(badgeKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, badgeMaterialized, setModifier)
                Images.Image(Painters.load(R.drawable.ic_svg_live, 0, comp), null, null, null, null, 0f, null, comp, 56, 124)
                ComposeSupport.spacing(comp)
                Layouts.Spacer(comp, androidx.compose.foundation.layout.b.r(root, Spacing.paddingTiny))
                Texts.Text(StringResources.get(comp, R.string.share_flight_live_tracking_live_badge), null,
                    ColorsAccess.onAccent(comp), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyAccess.current(comp).label, comp, 0, 0, 131066)
                ColorsAccess.endNodes(comp, true, comp)
                val regular = Spacing.paddingRegular
                val routeModifier = boxScope.align(LayoutModifiers.sidePadding(0f, regular, 0f, 0f, 13, root), Alignments.topCenter)
                val routePolicy = BoxPolicies.boxMeasurePolicy(center, false)
                val routeKeyHash = comp.compositeKeyHash.hashCode()
                val routeLocalMap = comp.currentLocalMap()
                val routeMaterialized = LayoutUtils.materializeModifier(comp, routeModifier)
                // Route box aligned to the top centre of the map box. Its chips are aligned to
                // centre start and centre end and offset by paddingRegular through
                // ThemeAccess.offset.
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(factory)
                } else {
                    comp.useNode()
                }
                NodeUtils.update(comp, routePolicy, setMeasurePolicy)
                NodeUtils.update(comp, routeLocalMap, setLocalMap)
                SharedHelpers.updateKeyHash(routeKeyHash, comp, setKeyHash, comp, reuseUpdate)
                NodeUtils.update(comp, routeMaterialized, setModifier)
                Images.Image(Painters.load(R.drawable.ic_svg_share_flight_route, 0, comp), null, null, null, null, 0f, null,
                    comp, 56, 124)
                val departureModifier = boxScope.align(root, Alignments.centerStart)
                ComposeSupport.spacing(comp)
                LabelChips.Chip(0, 4, 0L, comp, ThemeAccess.offset(0f, regular, 1, departureModifier), state.departure)
                val arrivalModifier = boxScope.align(root, Alignments.centerEnd)
                ComposeSupport.spacing(comp)
                LabelChips.Chip(0, 4, 0L, comp, ThemeAccess.offset(0f, regular, 1, arrivalModifier), state.arrival)
                // Closes the route box and then the map box, so the title and caption below belong
                // to the card column.
                comp.endGroup(true)
                comp.endGroup(true)
                ComposeSupport.spacing(comp)
                val titleModifier = LayoutModifiers.symmetricPadding(large, 0f, 2, root)
                Texts.Text(state.title, titleModifier, ColorsAccess.primaryText(comp), null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, TypographyAccess.current(comp).title, comp, 0, 0, 131064)
                ComposeSupport.spacing(comp)
                val urlModifier = LayoutModifiers.sidePadding(large, 0f, 0f, 0f, 14, root)
                Texts.Text(StringResources.get(comp, R.string.share_flight_live_tracking_url), urlModifier,
                    ColorsAccess.secondaryText(comp), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyAccess.current(comp).caption, comp, 0, 0, 131064)
                ComposeSupport.spacing(comp)
                Layouts.Spacer(comp, androidx.compose.foundation.layout.b.g(root, large))
                // Closes the card column, then the outer box.
                comp.endGroup(true)
                comp.endGroup(true)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(LiveShareRestart(changed, 4, state, modifier))
            }
        }
        // Time picker dialog. The initial hour, minute and the device's 24-hour setting feed a
        // saveable TimeState. Accent colours go to several of the picker colour arguments, and the
        // dialog receives confirm, dismiss and content lambdas that reach onEvent.
        @JvmStatic
        public fun TimePickerSheet(selection: TimeSelection, onEvent: Function1<*, *>, modifier: UiModifier, composer: UiComposer, changed: Int) {
            val comp = composer as UiComposerImpl
            comp.startRestartGroup(-1015088252)
            var dirty = if ((changed and 6) == 0) (if (comp.changed(selection)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.changedInstance(onEvent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.changed(modifier)) 256 else 128)
            }
            if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val hour = selection.hour
                val minute = selection.minute
                // DateFormat.is24HourFormat reads the Context provided as a composition local, so
                // the flag follows the user's system setting and uses the locale default only when
                // none is set.
                val is24HourFormat = DateFormat.is24HourFormat(comp.consume(AndroidCompositionLocals_androidKt.b) as Context)
                val inputs = arrayOfNulls<Any>(0)
                val saveState = TimeSaveLambda(0)
                val restoreState = TimeRestoreLambda(12)
                val saver = StateSaver(saveState, restoreState)
                // The factory captures hour, minute and the format flag, so it is rebuilt when any
                // of them reads as changed. Each check keeps its own slot in this fixed order.
                val stateChanged = comp.changedInt(hour) or comp.changedInt(minute) or comp.changedBoolean(is24HourFormat)
                var cachedFactory = comp.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (stateChanged || cachedFactory === empty) {
                    // The lambda defers building TimeState until rememberSaveable invokes it.
                    cachedFactory = Function0 { TimeState(hour, minute, is24HourFormat) }
                    comp.updateRememberedValue(cachedFactory)
                }
                val timeState = SaveableState.rememberSaveable(inputs, saver, cachedFactory as Function0<*>, comp, 0) as TimeState
                val surface = ColorsAccess.surface(comp)
                // ColorSchemes.current(comp).accent() is read separately for each accent-coloured
                // argument, including the one passed inline below.
                val selectorColor = ColorSchemes.current(comp).accent().value()
                val periodColor = ColorSchemes.current(comp).accent().value()
                val inputColor = ColorSchemes.current(comp).accent().value()
                val colors = PickerDefaults.colors(surface, 0L, 0L, 0L, 0L, 0L, ColorSchemes.current(comp).accent().value(), 0L,
                    selectorColor, 0L, inputColor, 0L, periodColor, 0L, 0L, 0L, comp, 33512894)
                val onEventChanged = (dirty and 0x70) == 32
                var cachedDismiss = comp.rememberedValue()
                if (onEventChanged || cachedDismiss === empty) {
                    cachedDismiss = DismissAction(26, onEvent)
                    comp.updateRememberedValue(cachedDismiss)
                }
                PickerDialog.Dialog(cachedDismiss as Function0<*>,
                    ComposableLambdas.create(-2113123562, ConfirmButtonContent(15, onEvent, timeState), comp), modifier,
                    ComposableLambdas.create(258593304, DismissButtonContent(21, onEvent), comp), null, 0f, colors, null,
                    ComposableLambdas.create(-426607827, PickerContent(timeState, 17), comp), comp,
                    (dirty and 0x380) or 0x6000c30)
            } else {
                comp.skipToGroupEnd()
            }
            val scope = comp.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScopedRestart(selection, onEvent, modifier, changed, 17))
            }
        }
    }
    public abstract fun targetValue(): Int
    public abstract fun marginFor(view: View, margin: ViewGroup.MarginLayoutParams): Int
    public abstract fun animateView(child: View, value: Int): ViewPropertyAnimator
    /**
     * Called by toString when mode is 9.
     */
    public abstract fun value(): Any
    override fun toString(): String {
        // Mode 9 renders value() through its own toString; any other mode falls back to the
        // class-name-and-hash form of Any.toString.
        return when (mode) {
            9 -> value().toString()
            else -> super.toString()
        }
    }
}
