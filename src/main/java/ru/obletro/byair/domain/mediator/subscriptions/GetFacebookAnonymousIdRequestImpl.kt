package ru.obletro.byair.domain.mediator.subscriptions

import android.content.Context

import com.facebook.appevents.AppEventsLogger

import java.util.concurrent.CancellationException

import ru.obletro.i_subscriptions.feature_request.GetFacebookAnonymousIdRequest
import unnamed.RequestResult

/**
 * The Facebook SDK's anonymous id of this install.
 */
class GetFacebookAnonymousIdRequestImpl(
    private val context: Context,
) : GetFacebookAnonymousIdRequest {

    override suspend fun invoke(): RequestResult<String> = try {
        RequestResult.Success(AppEventsLogger.getAnonymousAppDeviceGUID(context))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }
}
