/*
 * One class fills many unrelated interface roles, and in the code here kind affects only toString.
 * Every other member behaves the same for every kind. The companion holds shared instances by
 * kind. It also keeps one StateHolder per View in a shared, locked cache and ties that holder to a
 * composition through a DisposableEffect.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.mapbox.maps.MapboxMap
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.concurrent.Executor
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density as DensityConversions

@Suppress("UNCHECKED_CAST")
public class ProviderAdapter(public val kind: Int) : ValueProvider8, ViewFactory, ItemComparator, NestedScrollDelegate,
    kotlin.coroutines.g, AdapterRole, FactoryRole, PolicyRole, SourceRole {

    /**
     * Reads the monotonic clock since boot, sleep included, so changes to the wall clock never
     * shift it.
     */
    override val elapsedMillis: Long get() = SystemClock.elapsedRealtime()

    @Composable
    public fun updateMapContent(map: MapboxMap) {}

    override fun onEvent(event: Int, value: Any?) {}

    /**
     * Uses equals-based equality, so two nulls compare equal and a null never equals a non-null
     * item.
     */
    public override fun areItemsEqual(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    override fun provide(variation: MetricsDispatcher): Any? {
            // The value found under this qualifier and type is cast to Executor, and the cast
            // throws if the value is missing or has another type.
            val h = variation.get(QualifiedKey(ExecutorQualifier::class.java, Executor::class.java)) as Executor
            return ExecutorConversions.wrap(h)
        }

    /**
     * Every read of this property throws, so callers must never access type on this object.
     */
    public override val type: KotlinType
        get() { throw IllegalStateException("This method should not be called") }

    public override fun create(proto: ProtoType, flexibleId: String, lowerBound: DefaultType, upperBound: DefaultType): KotlinType {
        // Only the platform-type id is accepted. Any other id gives an error type that carries the
        // id and both bounds as strings.
        if (flexibleId != "kotlin.jvm.PlatformType") return VisibilityHolder.createErrorType(ErrorKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString())
        // A proto with the extension flag gets a raw flexible type, and any other proto gets the
        // ordinary flexible type over the same bounds.
        return if (proto.hasExtension(ProtoExtensions.FLAG_EXTENSION)) RawFlexibleType(lowerBound, upperBound)
        else SizeModifiers.createFlexibleType(lowerBound, upperBound)
    }

    @Throws(NoSuchAlgorithmException::class)
    public override fun createSha512Signature(provider: Provider?): Any {
        // A null provider searches all installed providers. A given provider must support SHA-512,
        // or NoSuchAlgorithmException is thrown.
        return if (provider == null) Signature.getInstance("SHA-512")
        else Signature.getInstance("SHA-512", provider)
    }

    override fun dispatchScroll(consumed: DensityConversions, available: Int,
                                 consumptions: IntArray, sign: LayoutDirection, velocity: IntArray) {
        // Ltr places items at the start with the flag false. Any other direction places them at
        // the end within available, with the flag true.
        if (sign == LayoutDirection.Ltr) {
            ArrangementPositions.placeAtStart(consumptions, velocity, false)
        } else {
            ArrangementPositions.placeAtEnd(available, consumptions, velocity, true)
        }
    }

    /**
     * Only kinds 8 and 6 have fixed labels. Every other kind falls back to the class name and
     * hash.
     */
    public override fun toString(): String = when (kind) {
            8 -> "Arrangement#Start"
            6 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }

    public companion object {
        public fun createNamedEntry(id : Int, tag: String) = PaddingState(id, tag)

        public fun createNamedSlot(id : Int, tag: String) : FixedInsets = FixedInsets(EdgeValues(0, 0, 0, 0), tag)

        /**
         * Shared instances with kinds 1 to 5 print with the default toString, and kind 6 prints as
         * StructuralEqualityPolicy.
         */
        public val VARIANT_1: ProviderAdapter = ProviderAdapter(1)
        public val VARIANT_2: ProviderAdapter = ProviderAdapter(2)
        public val VARIANT_3: ProviderAdapter = ProviderAdapter(3)
        public val VARIANT_4: ProviderAdapter = ProviderAdapter(4)
        public val VARIANT_5: ProviderAdapter = ProviderAdapter(5)
        public val STRUCTURAL_EQUALITY_POLICY: ProviderAdapter = ProviderAdapter(6)

        @Composable
        public fun rememberForView(): StateHolder {
            val view = LocalView.current
            val holder = getOrCreateForView(view)
            // Effect bound to the holder and the current view, recreated only when either changes.
            val effect = remember(holder, view) { IndexedFunction(5, holder, view) }
            // The only key is holder, so the effect is disposed and restarted only when a
            // different holder comes back.
            DisposableEffect(holder, effect as DisposableEffectScope.() -> DisposableEffectResult)
            return holder
        }

        public fun getOrCreateForView(view: View): StateHolder {
            val cache = StateHolder.cache
            // Holding the cache lock during lookup and insert means two callers that hold it can
            // never both create a holder for one view.
            synchronized(cache) {
                return cache.getOrPut(view) { StateHolder(view) }
            }
        }
    }
}
