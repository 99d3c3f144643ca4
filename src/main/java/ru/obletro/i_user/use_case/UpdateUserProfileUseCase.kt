package ru.obletro.i_user.use_case

import java.io.File

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_user.api.UserApi

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import unnamed.cj9
import unnamed.ey7
import unnamed.flatMap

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

    sealed interface UpdateAvatar {
        object Delete : UpdateAvatar
        class NoChanges(val avatarUrl: String) : UpdateAvatar
        class Update(val newAvatar: File) : UpdateAvatar
    }

    override suspend fun invoke(input: Params): RequestResult<Unit> =
        callAndMap {
            // multipart form body
            val body = ey7.a()
                .apply {
                    e(ey7.f)
                    // NoChanges sends no image field at all; only Delete and Update touch the
                    // avatar.
                    when (val avatar = input.avatar) {
                        is UpdateAvatar.Delete -> {
                            // Delete is signalled by a text flag rather than an empty file part.
                            a("imageDelete", "true")
                        }
                        is UpdateAvatar.Update -> {
                            c(
                                ey7.c.createFormData(
                                    "image",
                                    avatar.newAvatar.name,
                                    cj9.create(avatar.newAvatar, ey7.f)
                                )
                            )
                        }
                        is UpdateAvatar.NoChanges -> {
                            // nothing to do here
                        }
                    }
                    // Name is always sent, even when only the avatar changes.
                    a("name", input.name)
                    // The airport field is omitted entirely when no id is given.
                    input.airportId?.let {
                        a("airportId", it.toString())
                    }
                    // A status with no api value is still sent, as an empty field.
                    a("travelStatus", input.travelStatus.apiValue.orEmpty())
                }
                .d()

            api.updateProfile(body)
        }.flatMap {
            // Runs only after the upload succeeded; a failed upload's Failure passes through
            // unchanged.
            updateSelfProfileRequest.invoke(it)
        }
}
