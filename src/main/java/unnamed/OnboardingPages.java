/*
 * Builds the fixed set of five onboarding pages, each pairing a drawable image with a string
 * resource.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

import ru.obletro.uikit.TextSource;

public final class OnboardingPages {

    public static List onboardingPages() {
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on it
        // throws UnsupportedOperationException. The pages keep the written order, img_onboarding_1
        // through img_onboarding_5, and the third page uses the shared sync description string.
        return Arrays.asList(new OnboardingPageItem[]{new OnboardingPageItem(new ImageResource(R.drawable.img_onboarding_1), new TextSource.ResourceIdSource(R.string.onboarding_text_page_flight)), new OnboardingPageItem(new ImageResource(R.drawable.img_onboarding_2), new TextSource.ResourceIdSource(R.string.onboarding_text_page_airport)), new OnboardingPageItem(new ImageResource(R.drawable.img_onboarding_3), new TextSource.ResourceIdSource(R.string.common_sync_feature_description)), new OnboardingPageItem(new ImageResource(R.drawable.img_onboarding_4), new TextSource.ResourceIdSource(R.string.onboarding_text_page_widget_android)), new OnboardingPageItem(new ImageResource(R.drawable.img_onboarding_5), new TextSource.ResourceIdSource(R.string.onboarding_text_page_share_with_family))});
    }
}
