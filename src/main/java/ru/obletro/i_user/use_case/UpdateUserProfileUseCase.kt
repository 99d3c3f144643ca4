/*
 * Builds a multipart form from a profile edit, sends it with api.updateProfile, and hands that
 * call's value on to updateSelfProfileRequest through mapSuspend. The upload runs inside
 * callAndMap, so invoke returns a RequestResult rather than throwing. The avatar choice decides
 * which image field, if any, goes into the form, while name and travelStatus are added on every
 * call.
 */
package ru.obletro.i_user.use_case

import java.io.File

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.api.UserApi

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.mapSuspend

class UpdateUserProfileUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
) : ApiUseCase<UpdateUserProfileUseCase.Params, Unit>(),
    RequestResultHandler by requestResultHandler {

    class Params(
        val avatar: UpdateAvatar,
        val name: String,
        val airportId: Long? = null,
        val travelStatus: UserFullInfo.TravelStatus = UserFullInfo.TravelStatus.None,
    )

    /**
     * Three avatar outcomes: Delete sends an imageDelete flag, Update uploads the file, and
     * NoChanges adds no avatar field, so its avatarUrl is not sent.
     */
    sealed interface UpdateAvatar {
        object Delete : UpdateAvatar
        class NoChanges(val avatarUrl: String) : UpdateAvatar
        class Update(val newAvatar: File) : UpdateAvatar
    }

    override suspend fun invoke(input: Params): RequestResult<Unit> =
        callAndMap {
            // multipart form body
            val body = MultipartBody.Builder()
                .apply {
                    setType(MultipartBody.FORM)
                    when (val avatar = input.avatar) {
                        is UpdateAvatar.Delete -> {
                            addFormDataPart("imageDelete", "true")
                        }
                        is UpdateAvatar.Update -> {
                            // The file part takes the file's own name and is typed with the
                            // multipart form media type.
                            addPart(
                                MultipartBody.Part.createFormData(
                                    "image",
                                    avatar.newAvatar.name,
                                    avatar.newAvatar.asRequestBody(MultipartBody.FORM)
                                )
                            )
                        }
                        is UpdateAvatar.NoChanges -> {
                            // nothing to do here
                        }
                    }
                    addFormDataPart("name", input.name)
                    // A null airportId leaves the field out entirely; for example, 42 is sent as
                    // "42".
                    input.airportId?.let {
                        addFormDataPart("airportId", it.toString())
                    }
                    // A travel status whose apiValue is null still sends the field, as an empty
                    // string.
                    addFormDataPart("travelStatus", input.travelStatus.apiValue.orEmpty())
                }
                .build()

            api.updateProfile(body)
        }.mapSuspend {
            // Receives the value produced by api.updateProfile through mapSuspend.
            updateSelfProfileRequest.invoke(it)
        }
}
