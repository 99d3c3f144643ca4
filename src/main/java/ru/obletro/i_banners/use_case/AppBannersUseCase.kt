/*
 * Keeps a per-banner dismissed flag in AppBannersStorage and answers whether a banner should be
 * shown. invoke reads the stored DTO, finds the first item whose bannerName matches, and returns
 * the negation of its dismissed flag. A missing DTO or a banner with no entry counts as shown.
 * markBannerDismissed rewrites the DTO so that banner's entry reads dismissed = true, after which
 * invoke returns false for it.
 */
package ru.obletro.i_banners.use_case

import java.util.concurrent.CancellationException
import unnamed.AppBanner
import ru.obletro.i_banners.data.AppBannersStorage
import ru.obletro.i_banners.data.AppBannersStorageDTO
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.loadNotNull as getDto

class AppBannersUseCase(
    private val storage: AppBannersStorage,
) : ApiUseCase<AppBannersUseCase.Params, Boolean>() {

    class Params(val banner: AppBanner)

    override suspend operator fun invoke(input: Params): RequestResult<Boolean> {
        return try {
            val showBanner = !isBannerDismissed(
                bannerName = input.banner.name,
            )
            RequestResult.Success(showBanner)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // becoming a Failure.
            throw e
        } catch (t: Throwable) {
            RequestResult.Failure(t)
        }
    }

    suspend fun markBannerDismissed(input: Params) {
        storage.update {
            val itemIndex = it.items.indexOfFirst { item ->
                item.bannerName == input.banner.name
            }
            val item = AppBannersStorageDTO.Item(
                bannerName = input.banner.name,
                dismissed = true,
            )
            // An unseen banner is appended. Otherwise the first matching entry is replaced, which
            // is the same entry isBannerDismissed reads.
            val items = if (itemIndex == -1) {
                it.items.plus(
                    elements = listOf(item),
                )
            } else {
                it.items.toMutableList()
                    .apply {
                        this[itemIndex] = item
                    }
            }
            AppBannersStorageDTO(
                items = items,
            )
        }
    }

    private suspend fun isBannerDismissed(
        bannerName: String,
    ): Boolean {
        return storage.getDto()?.items.orEmpty()
            .firstOrNull {
                it.bannerName == bannerName
            }
            ?.dismissed
            .orFalse()
    }
}
