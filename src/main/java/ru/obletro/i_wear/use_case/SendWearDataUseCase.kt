package ru.obletro.i_wear.use_case

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obletro.i_wear.data.createLaunchPhoneAppRequest
import ru.obletro.i_wear.data.createUpdateDataRequest
import ru.obletro.i_wear.data.createUpdateFlightsRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.safeExecute

/**
 * Puts a data item on the Wear data layer for the watch app: the user's token and subscription,
 * or a request to reload the flights list or to start the phone app.
 */
class SendWearDataUseCase(
    private val context: Context,
) : ApiUseCase<SendWearDataUseCase.Params, Unit>() {

    class Params(val type: Type)

    sealed interface Type {
        class UpdateData(val authToken: String, val hasSubscriber: Boolean) : Type
        class RequestUpdateFlightsList : Type
        class RequestLaunchPhoneApp : Type
    }

    /** A failure of the data layer (no Wear API on the device, say) comes back as a Failure. */
    override suspend fun invoke(input: Params): RequestResult<Unit> = safeExecute {
        val request = when (val type = input.type) {
            is Type.UpdateData -> createUpdateDataRequest(type.authToken, type.hasSubscriber)
            is Type.RequestUpdateFlightsList -> createUpdateFlightsRequest()
            is Type.RequestLaunchPhoneApp -> createLaunchPhoneAppRequest()
        }
        withContext(Dispatchers.IO) {
            Tasks.await(Wearable.getDataClient(context).putDataItem(request))
        }
        Unit
    }
}
