/*
 * A single function object whose behaviour is chosen by id. Id 0 sets up the container of a
 * DiApplication: it declares the Android context as a module, then loads every module in
 * AppModules.all, and times that load when INFO logging is on. Any other id passes the captured
 * string and a semantics receiver to TimePickerKt.A.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.material3.TimePickerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class StartKoinLambda(val target: Any?, val id: Int) : (Any?) -> Any? {
   override fun invoke(o: Any?): Any? {
       return when (id) {
           0 -> {
               val context = target as Context
               val application = o as DiApplication
               // The context that gets declared is always the application context of the captured
               // one, never the captured context itself.
               val applicationContext = context.getApplicationContext()
               val container = application.container
               val logger = container.logger
               val level = LogLevel.INFO
               if (logger.isAt(level)) {
                   container.logger.info("[init] declare Android Context")
               }
               // An Application is wrapped in ApplicationModuleDeclaration, and any other context
               // in ContextModuleDeclaration. Both are loaded with the flag true, while the
               // untimed load below uses application.allowOverride instead.
               if (applicationContext is Application) {
                   container.loadModules(listOf(createModule(ApplicationModuleDeclaration(applicationContext))), true)
               } else {
                   container.loadModules(listOf(createModule(ContextModuleDeclaration(applicationContext))), true)
               }
               val modules = AppModules.all
               if (container.logger.isAt(level)) {
                   // Load the modules and log how long it took.
                   val action = LoadModulesAction(application, modules)
                   val start = System.nanoTime()
                   val result = action.invoke()
                   val end = System.nanoTime()
                   // Elapsed nanoseconds divided by 1E06 give milliseconds as a Double; for
                   // example, 2,500,000 ns become 2.5 ms.
                   val duration = Pair(result, (end - start) / 1E06).second
                   // The logged count is the size of the registry's instances after the load, not
                   // the number of modules in the list.
                   val size = container.registry.instances.size
                   container.logger.info("loaded $size definitions - $duration ms")
               } else {
                   container.loadModules(modules, application.allowOverride)
               }
               Unit
           } else -> TimePickerKt.A(target as String, o as SemanticsPropertyReceiver)
       }
   }
}
