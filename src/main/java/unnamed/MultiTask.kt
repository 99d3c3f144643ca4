/*
 * Packs many unrelated deferred actions into one zero-argument callable. The constructor stores an
 * integer kind and two untyped arguments, and invoke switches on the kind, casts the arguments to
 * the types that branch expects and runs it. If an argument has the wrong type, the cast throws
 * ClassCastException. Some branches return a value (a flag, a map, a descriptor, preferences),
 * while others run for their side effects and return Unit. Branch 9 builds a kind-10 instance and
 * hands it to a task queue, so listener notification runs later, outside the locks that branch
 * holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.work.impl.WorkDatabase
import coil3.compose.AsyncImagePainter
import java.io.IOException
import java.util.Collections
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.descriptors.SerialDescriptor

// Deferred action whose behaviour is selected by [kind]; [first] and [second] are its arguments.
class MultiTask(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    /**
     * Kinds 0 to 24 have their own branches; any other kind falls through to the
     * shared-preferences lookup at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val text = first as String?
            val state = second as ValueHolder14
            // Yields true only when a text is present and the held painter state is an error; a
            // null text gives false whatever the state.
            text != null && state.value is AsyncImagePainter.State.Error
        }
        1 -> {
            val dec = first as ConfigContract
            // The second argument is passed through untouched, and the branch returns Unit rather
            // than the result of accept.
            dec.accept(second)
            Unit
        }
        2 -> {
            val sink = first as (Any?) -> Unit
            // The sink receives the option's payload, and its result becomes invoke's result;
            // kinds 13, 17, 19 and 20 follow the same forwarding pattern.
            sink.invoke((second as SelectOption).payload)
        }
        3 -> {
            val holder = first as TextLayoutHolder
            val cds = second as DrawCacheScope
            // Overwrites any earlier measurement with one that uses the cache's current size and
            // layout direction.
            holder.result =
                holder.measurer.measure(cds.cacheParams.size(), cds.layoutDirection, cds)
            Unit
        }
        4 -> {
            val tag = first as String
            val spec = second as WorkSpecEntry
            val wm: WorkDatabase = spec.workDatabase
            val tracker = TransactionTask(wm, tag, spec, 0)
            // The tracker work runs inside one database transaction, and scheduling starts only
            // after that transaction returns.
            wm.runInTransaction(TaskRunnable(tracker, 26))
            WorkScheduling.schedule(spec.executor, wm, spec.config)
            Unit
        }
        5 -> {
            val factory = first as ElementFactory
            val descriptor = second as TypeDescriptor
            // Returns an immutable one-element list holding the factory and descriptor as a pair.
            Collections.singletonList(Pair(factory, descriptor))
        }
        6 -> {
            val registry = second as LauncherRegistry
            val key = first as String
            // The removal and release happen under the registry's lock; if the key is absent,
            // remove yields null and nothing is released.
            synchronized(registry) {
                (registry.entries.remove(key) as RegisteredHandle?)?.release()
            }
            Unit
        }
        7 -> {
            val enumDesc = second as BuiltinSerializer
            val name = first as String
            (enumDesc.extra as ChoiceEnum?) ?: run {
                val values = enumDesc.values as Array<Enum<*>>
                ChoiceEnum(name, values.size)
                    .apply { for (e in values) addElement(e.name, false) }
            }
        }
        8 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            try {
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                // A listener failure is logged and the stream is then reset with PROTOCOL_ERROR;
                // an IOException from that close is swallowed, so the branch still returns Unit.
                PlatformLogger.instance.log("Http2Connection.Listener failure for ${connection.connectionName}", 4, e)
                try {
                    stream.close(ConnectionErrorCode.PROTOCOL_ERROR, e)
                } catch (_: IOException) {
                }
            }
            Unit
        }
        9 -> {
            val task = first as ConcurrentTaskCallable
            val settings = second as Settings
            val holder = JsonHolder2(0)
            val conn = task.second as Http2Connection
            var deltaWindow = 0L
            var streamsToNotify: Array<Http2Stream>? = null
            // The writer lock is taken before the connection lock, and the acknowledgement is
            // written while the writer is still held.
            synchronized(conn.writer) {
                synchronized(conn) {
                    // Merge the current peer settings with the newly received ones.
                    val oldPeer = conn.peerSettings
                    val ssm = Settings()
                    // Each bit i of set marks whether slot i holds a value; the old peer values
                    // are copied first, so newly received values override them slot by slot.
                    for (i in 0 until 10) {
                        if (oldPeer.set and (1 shl i) != 0) ssm.set(i, oldPeer.values[i])
                    }
                    for (i in 0 until 10) {
                        if (settings.set and (1 shl i) != 0) ssm.set(i, settings.values[i])
                    }
                    holder.value = ssm
                    // Example: an old initial window of 65535 and a new one of 131070 give a delta
                    // of 65535, which is added to every open stream.
                    deltaWindow = ssm.initialWindowSize.toLong() - oldPeer.initialWindowSize
                    if (deltaWindow != 0L && conn.streams.isNotEmpty()) {
                        // The streams are copied into an array so they can be updated after the
                        // connection lock is released.
                        streamsToNotify = conn.streams.values.toTypedArray()
                    }
                    conn.peerSettings = holder.value as Settings
                    // The listener callback is queued as a kind-10 task rather than called here,
                    // so it does not run while these locks are held.
                    TaskQueues.execute(conn.settingsListenerQueue, conn.connectionName + " onSettings", 0L, MultiTask(10, conn, holder), 6)
                }
                try {
                    conn.writer.applyAndAckSettings(holder.value as Settings)
                } catch (e: IOException) {
                    // A failure while acknowledging closes the whole connection with
                    // PROTOCOL_ERROR.
                    conn.close(ConnectionErrorCode.PROTOCOL_ERROR, ConnectionErrorCode.PROTOCOL_ERROR, e)
                }
            }
            if (streamsToNotify != null) {
                for (s in streamsToNotify!!) {
                    synchronized(s) {
                        s.writeBytesMaximum += deltaWindow
                        // Writers waiting on the stream are woken only when the window grew; a
                        // shrink just lowers the limit.
                        if (deltaWindow > 0) (s as Object).notifyAll()
                    }
                }
            }
            Unit
        }
        10 -> {
            val connection = first as Http2Connection
            val holder = second as JsonHolder2
            connection.listener.onSettings(holder.value as Settings)
            Unit
        }
        11 -> {
            val desc = first as SerialDescriptor
            val holder = second as JsonHolder
            // Builds a map from each alternative JSON name to the index of its element.
            val result = mutableMapOf<String, Int>()
            val config = holder.config
            val strategy = SerializationUtils.namingStrategy(holder, desc)
            val len = desc.elementsCount
            for (i in 0 until len) {
                val anns = desc.getElementAnnotations(i)
                val jn = anns.filterIsInstance<JsonNames>().singleOrNull()
                jn?.names?.let { names ->
                    for (name in names) {
                        val what = if (desc.kind == SerialKind.ENUM) "enum value" else "property"
                        // Example: if element 0 lists names a and b and element 1 also lists a,
                        // the second a throws, naming both elements.
                        if (result.containsKey(name)) throw JsonException(
                            "The suggested name '$name' for $what ${desc.getElementName(i)}" +
                                " is already one of the names for $what ${desc.getElementName((MapUtils.getValue(result, name) as Number).toInt())}" +
                                " in $desc"
                        )
                        result[name] = i
                    }
                }
                // A name from the naming strategy is stored without the duplicate check, so it can
                // replace an earlier entry.
                strategy?.let { result[it.serialNameForJson(desc, i, desc.getElementName(i))] = i }
            }
            // If no element gave any name, the shared empty map is returned instead of the new
            // one.
            if (result.isEmpty()) MapUtils.emptyMap() else result
        }
        12 -> {
            val store = first as ValueStore2
            val source = second as BundleStateStore
            ScopedCache(store, MapUtils.emptyMap(), source)
        }
        13 -> {
            val sink = first as (Any?) -> Unit
            sink.invoke((second as ItemEntry).value)
        }
        14 -> {
            val key = first as String
            // A null bundle fails checkNotNull with IllegalStateException before any resolution
            // happens.
            val params = CompatHelper.getArgParams(checkNotNull(second as Bundle?))
            AppTheme2.resolve(key, params)
        }
        15 -> {
            val self = first as Vibrator2
            val listener = second as NetworkCallbackListener
            try {
                self.manager.unregisterNetworkCallback(listener)
                Logger2.log("notwork listener closed")
            } catch (e: Throwable) {
                // Any Throwable from unregistering is caught and logged, so closing never
                // propagates an error.
                Logger2.instance.let { Logger2.log("notwork listener closed with error=$e") }
            }
            Unit
        }
        16 -> {
            val buckets = first as RegionBuckets
            val action = second as Action
            // The action runs only when the counter reads exactly zero at this moment.
            if ((buckets.counter as Counter).get() == 0) action.invoke()
            Unit
        }
        17 -> {
            val sink = first as (Any?) -> Unit
            sink.invoke((second as Item).type)
        }
        18 -> {
            val serialName = first as String
            val serializable = second as BuiltinSerializer
            val kind = StructureKind.OBJECT
            val typeParameters = emptyArray<SerialDescriptor>()
            // A name made only of whitespace is rejected before a descriptor is built.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = DescriptorBuilder(serialName)
            // The serializer's extra value is used as the descriptor's annotations.
            builder.annotations = serializable.extra as List<Annotation>
            DescriptorImpl(serialName, kind, builder.elementNames.size, ArrayUtils.toList(typeParameters), builder)
        }
        19 -> {
            val sink = first as (Any?) -> Unit
            val pub = second as Plan
            sink.invoke(PlanSelection(pub.id))
        }
        20 -> {
            val sink = first as (Any?) -> Unit
            val benefit = second as Benefit
            sink.invoke(ViewModelHolder2(benefit.type))
        }
        21 -> {
            val ctx = first as Context
            val model = second as ResourceHolder
            ContextUtils.resolve(ctx, model.resource)
        }
        22 -> {
            val owner = first as HashSetStorage
            val target = second as CoroutineJobHandle
            val keys = owner.elements
            val states = owner.metadata
            var i = 0
            // Each metadata long covers eight slots, one byte each, and the final long is not
            // scanned.
            val last = states.size - 2
            // Walks the metadata groups and disposes every element in an occupied slot.
            if (last >= 0) {
                while (true) {
                    val w = states[i].inv()
                    if (((w shl 7) and states[i] and -9187201950435737472L) != -9187201950435737472L) {
                        // Example: with last = 3, i = 2 gives a span of 8 and i = 3 gives a span
                        // of 7, because i - last is negative only before the last group.
                        val span = ((i - last).inv() ushr 31).let { 8 - it }
                        var k = 0
                        var bits = states[i]
                        while (k < span) {
                            // A slot byte below 128 counts as occupied, and slot k of group i maps
                            // to element index i * 8 + k.
                            if ((bits and 255L) < 128L) target.dispose(keys[(i shl 3) + k])
                            bits = bits shr 8
                            k++
                        }
                        // A short span only happens at the last group, so the scan stops there.
                        if (span != 8) break
                    }
                    if (i == last) break
                    i++
                }
            }
            Unit
        }
        23 -> {
            val name = first as String
            val holders = second as SealedClassSerializer
            // The sealed descriptor has no type parameters, and its elements come from the sealed
            // serializer's subclasses.
            SerializationUtils.buildSerialDescriptor(name, PolymorphicKind.SEALED, emptyArray<SerialDescriptor>(), SealedElementsBuilder(holders, 0))
        }
        24 -> unregisterCallback()
        else -> (second as Context).getSharedPreferences(first as String, 0)
    }

    /**
     * Removes one callback from the shared registry, and once none remain, tears down the single
     * system network callback.
     */
    private fun unregisterCallback() {
        val callback = first as AnnotationCallback
        val manager = second as ConnectivityManager
        // Holding the registry lock makes the removal, the emptiness check and the reset happen as
        // one step for every caller.
        synchronized(NetworkRegistry.lock) {
            val set = NetworkRegistry.callbacks
            set.remove(callback)
            if (set.isEmpty()) {
                NetworkMonitor.getInstance()

                NetworkConstraintInfo.UNSET.let {}

                manager.unregisterNetworkCallback(NetworkRegistry.callback)
                // The cached network and state are cleared and the registered flag is dropped, so
                // the next registration starts from scratch.
                NetworkRegistry.lastNetwork = null
                NetworkRegistry.lastState = null
                NetworkRegistry.registered = false
            }
        }
    }

    // Same as the primary constructor, with the string argument given last.
    constructor(kind: Int, second: Any?, first: String) : this(kind, first, second)
}
