/*
 * Turns quick-scan store requests into routes, a content URI and a paywall load. Route methods
 * each build a fresh route: the QuickScan paywall, the flights tab, a confirmation alert, a date
 * picker and a photo-options list. photoUri needs the Context and submitQuickScan the interactor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.time.LocalDate;
import java.util.List;
import kotlin.coroutines.Continuation;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.byair.features.flights_tab.FlightsTabRoute;
import ru.obletro.byair.features.paywallv3.PaywallV3Route;
import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeRoute;

public final class QuickScanStoreDepsImpl implements QuickScanStoreDeps {
    public final ProBannerInteractor client;
    public final Context context;

    public QuickScanStoreDepsImpl(ProBannerInteractor proBannerInteractor, Context context) {
        this.client = proBannerInteractor;
        this.context = context;
    }

    public final PaywallV3Route createEmptyRequest() {
        // QuickScan is the paywall source; the second parameter is null.
        return new PaywallV3Route(new PaywallV3Route.Params(PaywallSource.QuickScan, null));
    }

    public final FlightsTabRoute createQuickScanRequest() {
        return new FlightsTabRoute(new FlightsTabRoute.Params());
    }

    /**
     * The alert asks; its answer comes back under the request key (the alert may always be dismissed).
     */
    @Override
    public final BaseRoute confirm(String label, String primaryText, String secondaryText, String buttonText, String key, boolean allowCancel) {
        // Label, the three texts and the caller's key go into the params in that order.
        return new CommonAlertRoute(new CommonAlertRoute.AlertParams(label, primaryText, secondaryText, buttonText, key));
    }

    @Override
    public final BaseRoute dateSelection(LocalDate todayDate) {
        // Only the selected date of the range is set; the two bounds stay null.
        return new PickDateAndTimeRoute(new PickDateAndTimeRoute.PickParams("RequestSelectDate", new PickDateAndTimeRoute.PickerMode.DateRangeMode(null, null, todayDate)));
    }

    @Override
    public final BaseRoute photoOptions(List<CommonOptionsRoute.Option> options) {
        // Fixed key RequestKeyPhotoOptions, the list as given, and a null third parameter.
        return new CommonOptionsRoute(new CommonOptionsRoute.OptionsParams("RequestKeyPhotoOptions", options, null));
    }

    /**
     * The camera writes the photo through the app's file provider (its cache paths).
     */
    @Override
    public final Uri photoUri(File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        return FileProvider.getUriForFile(this.context, "com.norraren.android.provider", file);
    }

    @Override
    public final Object submitQuickScan(Continuation continuation) {
        // Suspends through the continuation, so it may return the coroutine suspension marker
        // instead of the result.
        return this.client.loadPaywall(FeatureItem.QuickScan, continuation);
    }
}
