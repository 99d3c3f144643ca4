/*
 * A function object that returns a value chosen by a fixed index on each call and caches nothing.
 * Indices 0 to 13 yield constants or newly built objects, and 3 and 4 load or create built-ins.
 * Every other index resolves a type from the root scope of the default Koin container, and the
 * companion holds shared instances for indices 0 to 13.
 */
package unnamed

import java.util.Collections
import java.util.ServiceLoader

internal class LazyValueFactory
constructor(
    private val index: Int
) : () -> Any? {

    // Shared factories cover only indices 0 to 13; any other index must be built through a
    // constructor.
    companion object {

        val zeroFactory = LazyValueFactory(0)

        val oneFactory = LazyValueFactory(1)

        val twoFactory = LazyValueFactory(2)

        val threeFactory = LazyValueFactory(3)

        val fourFactory = LazyValueFactory(4)

        val fiveFactory = LazyValueFactory(5)

        val sixFactory = LazyValueFactory(6)

        val sevenFactory = LazyValueFactory(7)

        val eightFactory = LazyValueFactory(8)

        val nineFactory = LazyValueFactory(9)

        val tenFactory = LazyValueFactory(10)

        val elevenFactory = LazyValueFactory(11)

        val twelveFactory = LazyValueFactory(12)

        val thirteenFactory = LazyValueFactory(13)

    }

    // The container is not kept; the dependency is looked up when invoked.
    constructor(
        container: KoinContainer,
        index: Int
    ) : this(index)

    // Each call re-evaluates its branch; for example, index 4 builds a new StandardBuiltIns every
    // time.
    override fun invoke(): Any? = when (index) {
        0 -> Unit
        1 -> Unit
        2 -> argbColor(1308617531)
        3 -> {
            // ServiceLoader reads META-INF/services entries and firstOrNull takes the first
            // provider found; if there is none, an IllegalStateException is thrown.
            val implementations = ServiceLoader.load(BuiltInsProvider::class.java, BuiltInsProvider::class.java.classLoader)
            implementations.firstOrNull()
                ?: throw IllegalStateException("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
        }
        // createModule(false) runs on the new instance before it is returned.
        4 -> StandardBuiltIns(LockingStorageManager("DefaultBuiltIns")).apply { createModule(false) }
        5 -> Void.TYPE
        6 -> emptyList<Any?>()
        7 -> Unit
        8 -> Collections.singletonMap(JavaAnnotationNames.deprecatedMessage, StringConstant("Deprecated in Java"))
        9 -> Unit
        10 -> ArgbColor.Default
        11 -> Unit
        12 -> Void.TYPE
        13 -> Unit

        // Some types repeat: 19 and 22 both resolve AppStartupTracker, and 21 and 27 both resolve
        // SharedEntryHolder. Any unlisted index, including negative ones and those above 28,
        // resolves ValuesEntryHolder.
        14 -> KoinContainer.defaultKoin().scopes.root.get(IntentHandler::class, null, null)

        15 -> KoinContainer.defaultKoin().scopes.root.get(LazyItemHolder::class, null, null)

        16 -> KoinContainer.defaultKoin().scopes.root.get(RouteViewModel::class, null, null)

        17 -> KoinContainer.defaultKoin().scopes.root.get(FlightTimelineMapper::class, null, null)

        18 -> KoinContainer.defaultKoin().scopes.root.get(MenuEntryHolder::class, null, null)

        19 -> KoinContainer.defaultKoin().scopes.root.get(AppStartupTracker::class, null, null)

        20 -> KoinContainer.defaultKoin().scopes.root.get(DelegatingFlow2::class, null, null)

        21 -> KoinContainer.defaultKoin().scopes.root.get(SharedEntryHolder::class, null, null)

        22 -> KoinContainer.defaultKoin().scopes.root.get(AppStartupTracker::class, null, null)

        23 -> KoinContainer.defaultKoin().scopes.root.get(FcmTokenUpdateUseCase::class, null, null)

        24 -> KoinContainer.defaultKoin().scopes.root.get(OptionsEntryHolder::class, null, null)

        25 -> KoinContainer.defaultKoin().scopes.root.get(IntentListener::class, null, null)

        26 -> KoinContainer.defaultKoin().scopes.root.get(PresentationLoader::class, null, null)

        27 -> KoinContainer.defaultKoin().scopes.root.get(SharedEntryHolder::class, null, null)

        28 -> KoinContainer.defaultKoin().scopes.root.get(DetailsEntryHolder::class, null, null)

        else -> KoinContainer.defaultKoin().scopes.root.get(ValuesEntryHolder::class, null, null)
    }

}
