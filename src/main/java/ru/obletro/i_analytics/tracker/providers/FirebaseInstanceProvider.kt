/*
 * Holds the FirebaseAnalytics instance obtained for a context and hands it out.
 */
package ru.obletro.i_analytics.tracker.providers

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseInstanceProvider(
    context: Context,
) {

    /**
     * Fetched once at construction; provide() returns this same reference.
     */
    private val instance = FirebaseAnalytics.getInstance(context)

    // region - Methods

    fun provide(): FirebaseAnalytics {
        return instance
    }

    // endregion
}
