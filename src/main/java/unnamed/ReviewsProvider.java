/*
 * Supplies the fixed list of reviewer entries. Each has a display name, a string resource for the
 * comment text and a star rating.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

public final class ReviewsProvider extends InstrumentationUtils {
    public static List getReviews() {
        // Returns 21 entries, in order of the resource suffixes one to twenty_one. Five of them
        // are rated 4.5 and sixteen are rated 5.0. The list from Arrays.asList has a fixed size,
        // so adding or removing entries throws.
        return Arrays.asList(new AppUserReviewInfo[]{new AppUserReviewInfo("Skylark", R.string.subscription_purchase_comment_description_one, 5.0f), new AppUserReviewInfo("Tomas Reyer", R.string.subscription_purchase_comment_description_two, 4.5f), new AppUserReviewInfo("Mira Holt", R.string.subscription_purchase_comment_description_three, 4.5f), new AppUserReviewInfo("Flyboy88", R.string.subscription_purchase_comment_description_four, 5.0f), new AppUserReviewInfo("Lena Sorel", R.string.subscription_purchase_comment_description_five, 5.0f), new AppUserReviewInfo("Glider42", R.string.subscription_purchase_comment_description_six, 5.0f), new AppUserReviewInfo("Oscar Lindqvist", R.string.subscription_purchase_comment_description_seven, 4.5f), new AppUserReviewInfo("Ravi Destan", R.string.subscription_purchase_comment_description_eight, 5.0f), new AppUserReviewInfo("Kenji Morel", R.string.subscription_purchase_comment_description_nine, 4.5f), new AppUserReviewInfo("Pilot2200", R.string.subscription_purchase_comment_description_ten, 4.5f), new AppUserReviewInfo("Dario Fenwick", R.string.subscription_purchase_comment_description_eleven, 5.0f), new AppUserReviewInfo("Contrailz", R.string.subscription_purchase_comment_description_twelve, 5.0f), new AppUserReviewInfo("Evan Brightwood", R.string.subscription_purchase_comment_description_thirteen, 5.0f), new AppUserReviewInfo("luca berretti", R.string.subscription_purchase_comment_description_fourteen, 5.0f), new AppUserReviewInfo("Harlan Westby", R.string.subscription_purchase_comment_description_fifteen, 5.0f), new AppUserReviewInfo("Tobias Quill", R.string.subscription_purchase_comment_description_sixteen, 5.0f), new AppUserReviewInfo("Wei Lan", R.string.subscription_purchase_comment_description_seventeen, 5.0f), new AppUserReviewInfo("Martin Paul Everly", R.string.subscription_purchase_comment_description_eighteen, 5.0f), new AppUserReviewInfo("anonymousflyer12", R.string.subscription_purchase_comment_description_nineteen, 5.0f), new AppUserReviewInfo("runwaylights", R.string.subscription_purchase_comment_description_twenty, 5.0f), new AppUserReviewInfo("T.R.B.K", R.string.subscription_purchase_comment_description_twenty_one, 5.0f)});
    }
}
