/*
 * Gets an anonymous auth token from the API when none is stored or a refresh is forced, saves it,
 * then asks for an FCM token update. invoke decides whether a refresh is needed, and updateToken
 * does the work. updateToken reads the device id, then builds the request from the device locale
 * and the system distance and temperature units. It chains the API call, the storage write and the
 * FCM update through the result helpers. A failed device id lookup becomes an error result rather
 * than an exception.
 */
package ru.obletro.i_auth.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.common.MeasureUnit
import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.api.request.AuthTokenRequest
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.feature_request.ProvideSystemDistanceUnitsRequest
import ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest
import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest
import ru.obletro.i_auth.repository.UserDeviceIdRepository

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.getOrDefault
import unnamed.flatMapSuspend
import unnamed.loadNotNull as read
import unnamed.mapSuspend
import unnamed.onSuccess as onSuccessSuspend

class UpdateUserAuthTokenUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi,
    private val storage: AuthTokenPreferencesStorage,
    private val deviceLocaleProvider: () -> String,
    private val updateFcmTokenRequest: UpdateFcmTokenRequest,
    private val userDeviceIdRepository: UserDeviceIdRepository,
    private val provideSystemDistanceUnitsRequest: ProvideSystemDistanceUnitsRequest,
    private val provideSystemTemperatureUnitsRequest: ProvideSystemTemperatureUnitsRequest,
) : ApiUseCase<UpdateUserAuthTokenUseCase.Params, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        // A missing stored record and a null token both become an empty string, so either counts
        // as having no token.
        val token = storage.read()?.token.orEmpty()
        // A token of only whitespace counts as missing, so "  " with force=false still refreshes.
        // A non-blank token with force=false returns Success without any network call.
        val shouldUpdate = token.trim().isEmpty() || input.force
        return if (shouldUpdate) {
            updateToken(input.refCode)
        } else RequestResult.Success(Unit)
    }

    private suspend fun updateToken(refCode: String?): RequestResult<Unit> {
        // Cancellation is rethrown; any other failure becomes an error result
        val userDeviceIdResult: RequestResult<String> = try {
            RequestResult.Success(userDeviceIdRepository.get())
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops instead of reporting it as an
            // ordinary error result.
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
        return userDeviceIdResult
            .flatMapSuspend { userDeviceId ->
                callAndMap {
                    val deviceLocale = deviceLocaleProvider()
                    // If the system unit can't be provided, Km(0) is used instead. Only its
                    // typeString goes into the request.
                    val distanceUnit = provideSystemDistanceUnitsRequest()
                        .getOrDefault(MeasureUnit.DistanceUnit.Km(0))
                        .typeString
                    val temperatureUnit = provideSystemTemperatureUnitsRequest()
                        .getOrDefault(MeasureUnit.TemperatureUnit.Celsius(0))
                        .typeString
                    api.getAuthTokenAnon(
                        AuthTokenRequest(
                            null,
                            language = deviceLocale,
                            distanceUnits = distanceUnit,
                            temperatureUnits = temperatureUnit,
                            deviceId = userDeviceId,
                            refCode = refCode,
                        )
                    )
                }.mapSuspend {
                    // The received token is wrapped in a DTO and written to the same storage that
                    // invoke reads from.
                    storage.set(AuthTokenPreferencesDTO(it))
                }.onSuccessSuspend {
                    // Runs after the new token has been stored.
                    updateFcmTokenRequest()
                }
            }
    }

    /**
     * force makes invoke refresh even when a token exists. refCode, null by default, is passed
     * into AuthTokenRequest unchanged.
     */
    class Params(
        val force: Boolean,
        val refCode: String? = null,
    )

}
