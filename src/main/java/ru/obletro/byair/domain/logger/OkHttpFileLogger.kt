/*
 * Passes each line from OkHttp's HttpLoggingInterceptor to AppLogger under the tag "Okhttp".
 */
package ru.obletro.byair.domain.logger

import okhttp3.logging.HttpLoggingInterceptor
import unnamed.AppLogger

class OkHttpFileLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        AppLogger.log(message, tag = "Okhttp")
    }
}
