/*
 * Supplies a random sample of three hard-coded app user reviews as a request result, without any
 * network or storage access. invoke builds the fixed list through getAllReviews, shuffles it and
 * keeps the first three entries. It wraps them in Success, or in Failure if anything throws along
 * the way. Each review carries a string resource id for its text rather than the text itself, so
 * whoever shows it must resolve that id against the domain module's resources.
 */
package ru.obletro.i_subscriptions.use_case

import ru.obletro.domain.R as DomainR
import ru.obletro.domain.subscriptions.AppUserReviewInfo
import unnamed.RequestResult as Result2
import unnamed.BaseUseCase

internal class GetAppUsersReviewsUseCase : BaseUseCase<List<AppUserReviewInfo>>() {

    /**
     * shuffled returns a new, randomly ordered copy, so successive calls can return different
     * reviews in different orders. take(3) keeps the first three of that copy: with 21 entries,
     * each call yields 3 distinct reviews with no repeats, because positions are drawn without
     * replacement. If the list ever held fewer than three entries, take would return all of them
     * rather than fail.
     */
    override suspend operator fun invoke(): Result2<List<AppUserReviewInfo>> = try {
        Result2.Success(
            getAllReviews().shuffled().take(
                3
            )
        )
    } catch (e: Throwable) {
        // Any throwable raised while building, shuffling or slicing the list is returned to the
        // caller as a Failure value instead of propagating out of invoke.
        Result2.Failure(e)
    }

    /**
     * Builds a fresh list of 21 reviews on every call, each pairing a text resource id with a
     * placeholder name and a rating of 4.5 or 5; adding or removing entries changes the pool that
     * invoke samples three from.
     */
    private fun getAllReviews(): List<AppUserReviewInfo> = listOf(
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_1,
            name = "Reviewer01",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_3,
            name = "Reviewer02",
            rating = 4.5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_4,
            name = "Reviewer03",
            rating = 4.5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_5,
            name = "Reviewer04",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_6,
            name = "Reviewer05",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_7,
            name = "Reviewer06",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_8,
            name = "Reviewer07",
            rating = 4.5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_9,
            name = "Reviewer08",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_10,
            name = "Reviewer09",
            rating = 4.5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_11,
            name = "Reviewer10",
            rating = 4.5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_13,
            name = "Reviewer11",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_14,
            name = "Reviewer12",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_15,
            name = "Reviewer13",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_16,
            name = "Reviewer14",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_17,
            name = "Reviewer15",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_18,
            name = "Reviewer16",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_19,
            name = "Reviewer17",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_20,
            name = "Reviewer18",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_21,
            name = "Reviewer19",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_22,
            name = "Reviewer20",
            rating = 5f,
        ),
        AppUserReviewInfo(
            textId = DomainR.string.android_test_initial_review_23,
            name = "Reviewer21",
            rating = 5f,
        ),
    )
}
