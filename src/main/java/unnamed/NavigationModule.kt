package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.mad_core_compose.vm.core.StateHolder

/**
 * The app's navigator and what every view model gets with it: one AppDeps for each view model,
 * each with its own result launcher on the one result bus of the app.
 */
val navigationModule: Module = module {
    single { NavigationController(getKoin()) }
    single { MessageController() }
    single { DispatcherProvider.create() }
    single<Reporter> { NoOpReporter2() }
    single<StateHolder> { object : StateHolder {} }
    single { MutableSharedFlow<RequestResultData>(extraBufferCapacity = 64) }
    factory {
        AppDeps(
            androidContext().resources,
            ResultLauncherImpl(get()),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
