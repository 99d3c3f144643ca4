package ru.obletro.i_subscriptions.use_case

import ru.obletro.domain.R as DomainR
import ru.obletro.domain.subscriptions.AppUserReviewInfo
import unnamed.RequestResult as Result2
import unnamed.BaseUseCase

/**
 * Reviews come from a fixed local list, not from the network, so this never waits on I/O.
 */
internal class GetAppUsersReviewsUseCase : BaseUseCase<List<AppUserReviewInfo>>() {

    /**
     * Each call gives a fresh random pick, so two calls can return different reviews in a
     * different order.
     */
    override suspend operator fun invoke(): Result2<List<AppUserReviewInfo>> = try {
        Result2.Success(
            getAllReviews().shuffled().take(
                3
            )
        )
    } catch (e: Throwable) {
        Result2.Failure(e)
    }

    /**
     * The list is rebuilt on every call. Review ids skip some numbers, such as 2 and 12, so the
     * list order does not follow the resource numbering. Marks are either 5 or 4.5.
     */
    private fun getAllReviews(): List<AppUserReviewInfo> = listOf(
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_1,
            authorName = "Reviewer01",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_3,
            authorName = "Reviewer02",
            mark = 4.5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_4,
            authorName = "Reviewer03",
            mark = 4.5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_5,
            authorName = "Reviewer04",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_6,
            authorName = "Reviewer05",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_7,
            authorName = "Reviewer06",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_8,
            authorName = "Reviewer07",
            mark = 4.5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_9,
            authorName = "Reviewer08",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_10,
            authorName = "Reviewer09",
            mark = 4.5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_11,
            authorName = "Reviewer10",
            mark = 4.5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_13,
            authorName = "Reviewer11",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_14,
            authorName = "Reviewer12",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_15,
            authorName = "Reviewer13",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_16,
            authorName = "Reviewer14",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_17,
            authorName = "Reviewer15",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_18,
            authorName = "Reviewer16",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_19,
            authorName = "Reviewer17",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_20,
            authorName = "Reviewer18",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_21,
            authorName = "Reviewer19",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_22,
            authorName = "Reviewer20",
            mark = 5f,
        ),
        AppUserReviewInfo(
            reviewId = DomainR.string.android_test_initial_review_23,
            authorName = "Reviewer21",
            mark = 5f,
        ),
    )
}
