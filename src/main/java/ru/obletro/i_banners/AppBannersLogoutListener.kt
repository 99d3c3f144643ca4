package ru.obletro.i_banners

import java.util.concurrent.CancellationException

import ru.obletro.i_banners.data.AppBannersStorage

import unnamed.RequestResult
import unnamed.UserLogoutListener

class AppBannersLogoutListener(
    private val storage: AppBannersStorage,
) : UserLogoutListener {
    // The result is wrapped but not returned; failures other than cancellation are swallowed
    override suspend fun invoke() {
        try {
            storage.clear()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Error(e)
        }
    }
}
