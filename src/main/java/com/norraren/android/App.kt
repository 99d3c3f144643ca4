package com.norraren.android

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/**
 * The application that the manifest names: starts Koin with the application's context and the
 * modules that the app's files declare.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(appModules)
        }
    }

    // Only emulated processes end this way (Robolectric ends each test's application so); Koin
    // goes with the application that started it.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }

    companion object {
        // The modules that the built files declare; a feature's module joins this list as its
        // files come into the build.
        val appModules: List<Module> = listOf()
    }
}
