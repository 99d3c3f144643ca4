package ru.obletro.byair.domain.logger

import unnamed.AppLoggerProvider
import unnamed.HttpLogging

/**
 * Routes every OkHttp log line into the app logger under the "Okhttp" tag.
 */
class OkHttpFileLogger : HttpLogging.Logger {
    override fun log(message: String) {
        AppLoggerProvider.appLogger.logMessage(message, loggerTag = "Okhttp")
    }
}
