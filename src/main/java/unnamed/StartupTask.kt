/*
 * A function object whose behaviour is chosen by kind. Kind 0 walks the Cronet providers for the
 * context. Kind 1 loads modules into a datastore taken from its StartupInput argument. Any other
 * kind registers the context as a lazy singleton in the ModuleDefinition it receives. Kind 1
 * builds a kind 2 instance over the application context and loads it, wrapped as a module, before
 * AppModules.modules, so the context definition exists before the app modules load. The argument
 * passed to invoke must match the kind, because it is cast without a check.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.chromium.net.CronetProvider

class StartupTask(
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val providers = CronetProvider.getAllProviders(context)
                for (provider in providers) {
                    provider.name
                    provider.isEnabled
                }
            }

            1 -> {
                // A value of any other type, or null, makes this cast throw.
                val forWorkManager = value as StartupInput
                val applicationContext = context.applicationContext
                val datastore2: DatastoreApi = forWorkManager.api
                // allowOverride applies only to the app modules; the context module is always
                // loaded with override set to true.
                val allowOverride = forWorkManager.allowOverride
                val datastore: DatastoreApi = forWorkManager.api

                if (LogLevel.NONE <= LogLevel.INFO) {
                    LogLevel.NONE.compareTo(LogLevel.INFO)
                }
                // the application context module is loaded before the app modules
                datastore2.loadModules(
                    Collections.singletonList(ResultUtils.moduleOf(StartupTask(applicationContext, 2))),
                    true
                )

                val modules = AppModules.modules
                // Both branches load the same modules with the same override flag, and the first
                // also measures how long the load takes.
                if (LogLevel.NONE <= LogLevel.INFO) {
                    val start = MonotonicClock.markNow()
                    datastore.loadModules(modules, allowOverride)
                    val elapsed = TimeMarks.elapsedSince(start)
                    (datastore.registry.instances as ConcurrentHashMap<*, *>).size
                    DurationValues.toDouble(elapsed, DurationUnitKind.MICROSECONDS)
                } else {
                    datastore.loadModules(modules, allowOverride)
                }
            }

            else -> {
                // The cast fails unless value is a ModuleDefinition.
                val warmUpImpl = value as ModuleDefinition
                // Both branches register the definition under this root qualifier with singleton
                // scope.
                val qualifier: ScopeQualifier = Globals.rootQualifier
                if (context is Application) {
                    // registers the application under its own type and additionally as Context
                    val provider = ContextProvider(context, 0)
                    val instanceScope: InstanceScope = InstanceScope.Singleton
                    val emptyList: EmptyList = EmptyList.INSTANCE
                    val classRefs: ClassRefFactory = ClassRefs.factory
                    val beanDefinition = BeanDefinition(
                        qualifier,
                        classRefs.classRef(Application::class.java),
                        null,
                        provider,
                        instanceScope,
                        emptyList
                    )
                    val singleton = LazySingleton(beanDefinition, 0)
                    warmUpImpl.addFactory(singleton)
                    // Context is recorded as a secondary type. The extra key, made of Context's
                    // full name, "::" and the qualifier, points at the same LazySingleton, so both
                    // types resolve to one shared object.
                    val contextType: ClassRef = classRefs.classRef(Context::class.java)
                    beanDefinition.secondaryTypes.add(contextType)
                    warmUpImpl.mapFactory(ClassRefNames.fullName(contextType) + "::" + qualifier, singleton)
                } else {
                    // A context that is not an Application is registered only under Context, with
                    // no secondary type and no extra key.
                    val provider = ContextProvider(context, 1)
                    val instanceScope: InstanceScope = InstanceScope.Singleton
                    val emptyList: EmptyList = EmptyList.INSTANCE
                    val beanDefinition = BeanDefinition(
                        qualifier,
                        ClassRefs.factory.classRef(Context::class.java),
                        null,
                        provider,
                        instanceScope,
                        emptyList
                    )
                    warmUpImpl.addFactory(LazySingleton(beanDefinition, 0))
                }
            }
        }
    }
}
