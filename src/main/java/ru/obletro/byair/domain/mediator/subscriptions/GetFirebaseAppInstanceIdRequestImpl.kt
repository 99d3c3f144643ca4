package ru.obletro.byair.domain.mediator.subscriptions

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.CancellationException

import kotlinx.coroutines.tasks.await

import ru.obletro.i_subscriptions.feature_request.GetFirebaseAppInstanceIdRequest
import unnamed.RequestResult

/**
 * Firebase Analytics' app instance id of this install; a failure (no id, no Firebase app) is
 * handed on as it is.
 */
class GetFirebaseAppInstanceIdRequestImpl(
    private val context: Context,
) : GetFirebaseAppInstanceIdRequest {

    override suspend fun invoke(): RequestResult<String> = try {
        val id = FirebaseAnalytics.getInstance(context).appInstanceId.await()
        if (id != null) RequestResult.Success(id) else RequestResult.Failure(IllegalStateException("no app instance id"))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}
