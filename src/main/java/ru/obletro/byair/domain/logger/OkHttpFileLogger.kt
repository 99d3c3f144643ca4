package ru.obletro.byair.domain.logger

import okhttp3.logging.HttpLoggingInterceptor as HttpLogging
import unnamed.AppLogger

/**
 * Routes every OkHttp log line into the app logger under the "Okhttp" tag.
 */
class OkHttpFileLogger : HttpLogging.Logger {
    override fun log(message: String) {
        AppLogger.log(message, tag = "Okhttp")
    }
}
