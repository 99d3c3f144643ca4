/*
 * Runs one suspend action picked by an integer mode, casting the untyped target and state to
 * whatever that branch expects and feeding them the long value, plus extra in the calendar branch.
 * Modes 0, 6 and 7 cache a successful result keyed by the value's decimal string, and other
 * failures are dropped. Mode 5 updates a calendar event row. Modes 4 and 11 loop until cancelled.
 * Mode 9 unpacks two floats from the value, and any mode outside 0 to 11 runs an animation.
 */
package unnamed

import android.content.ContentUris
import android.provider.CalendarContract
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class SuspendActionRunner(
    private val mode: Int,
    private val value: Long,
    private val target: Any?,
    private val state: Any?,
    private val extra: Int = 0
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (mode) {
        0 -> {
            val outcome = state as OperationResult
            // A failed outcome leaves the cache untouched.
            if (outcome is SuccessResult) {
                val cache = (target as EntryLoader).cache
                cache.store.put(value.toString(), outcome.value as Entry)
            }
            Unit
        }
        1 -> {
            val binding = state as ServiceBinding2
            (binding.repository as RepositoryImpl).update(value, NamedUpdate(target as String, 0))
            // Sync starts only after the update call has returned.
            binding.syncer.sync()
            Unit
        }
        2 -> {
            val listener = state as TypedListener
            listener.deliver(Error(target as ErrorOrigin, value))
            Unit
        }
        3 -> {
            val scope = state as CoroutineScope
            (target as LaunchHandler).action(scope, WorkInfoTypeAdapter(value))
            Unit
        }
        4 -> {
            val scope = state as CoroutineScope
            val toggle = target as ValueSetter<Boolean>
            // Flips the value every `value` milliseconds while the scope is active
            while (scope.isActive) {
                // The delay comes before the flip, so with value 500 the first toggle happens
                // after 0.5 s and then every 0.5 s.
                delay(value.milliseconds)
                toggle.value = !toggle.value
            }
            Unit
        }
        5 -> {
            val repository = state as FlightCalendarEventsRepository
            val info = target as FlightTimeInfo
            try {
                // The value is used as the calendar event row id appended to the events URI.
                val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, value)
                val result = repository.context.contentResolver.update(uri, repository.toContentValues(info, extra), null, null)
                SuccessResult(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FailureResult(e)
            }
        }
        6 -> {
            val outcome = state as OperationResult
            if (outcome is SuccessResult) {
                val fc = target as FlightDocsApi
                try {
                    // Any exception from storing is swallowed, so a cache failure never fails the
                    // caller.
                    fc.cache.store.put(value.toString(), DocsEntry(outcome.value as FlightDocs))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // Caching failures are ignored
                }
            }
            Unit
        }
        7 -> {
            val outcome = state as OperationResult
            if (outcome is SuccessResult) {
                val cache = (target as CompositeFlowDelegate).cache
                val key = value.toString()
                val status = outcome.value as StatusRecord
                cache.database.writer().execute(WriteOperation(SaveStatusAction(2, key, status)))
            }
            Unit
        }
        8 -> {
            val collector = state as FlowCollector<Any?>
            (target as Flow<Any?>).collect(ForwardingCollector(collector, value))
            Unit
        }
        9 -> {
            val r = state as Animator2
            // The long packs two floats: x in the high 32 bits, y in the low 32 bits
            val bitsX = (value shr 32).toInt()
            val bitsY = (value and 0xffffffff).toInt()
            r.snapTo(java.lang.Float.intBitsToFloat(bitsX))
            val hs = target as Animator2
            hs.snapTo(java.lang.Float.intBitsToFloat(bitsY))
            Unit
        }
        10 -> {
            (state as Item4).actions.dispatch(
                TemplateActionHandler(FlightArgs(value, target as String), 15)
            )
            Unit
        }

        11 -> {
            val collector = state as FlowCollector<Any?>
            // Emits at once, then once every value milliseconds, and stops only when cancellation
            // makes delay throw.
            while (true) {
                collector.emit(target as OperationResult)
                delay(value.milliseconds)
            }
        }
        else -> {
            // Fallback for every other mode: animates the holder's animator to the target packed
            // in value, using the config's spec.
            val config = target as AnimationConfig
            val holder = state as AnimationResult
            holder.animator.animateTo(PackedTarget(value), config.spec)
            Unit
        }
    }
}
