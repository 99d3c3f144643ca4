package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * Builds navigation destinations and requests for the scanner, filter, date and photo screens.
 */
public final class RequestFactory3 implements RequestSource {
    public final ProBannerInteractor client;

    public RequestFactory3(ProBannerInteractor proBannerInteractor) {
        this.client = proBannerInteractor;
    }

    public final ScannerDestination createEmptyRequest() {
        return new ScannerDestination(new ScannerArgs(new QuickScanRequest(), null));
    }

    public final ArgsBundle createQuickScanRequest() {
        return new ArgsBundle(new ScanArgs(ScanType.QuickScan));
    }

    /**
     * The destructive flag only chooses the action style of the confirm button.
     */
    public final ConfirmDestination createFilterRequest(String key, String label, String primaryText, String secondaryText, String buttonText, boolean destructive) {
        return new ConfirmDestination(new FilterConfig(key, label, primaryText, secondaryText, buttonText, destructive ? ActionStyle.Destructive : ActionStyle.Default));
    }

    public final ArgParamsDestination3 createSelectDateRequest(LocalDate todayDate) {
        // Only the first date of the triple is set; the other two stay null.
        return new ArgParamsDestination3(new DateRequest("RequestSelectDate", new DateTriple(todayDate, null, null)));
    }

    public final PhotoOptionsDestination createPhotoOptionsRequest(String parcelableKey, List options) {
        return new PhotoOptionsDestination(new PhotoOptions("RequestKeyPhotoOptions", options, parcelableKey));
    }

    /**
     * Suspending call; the result may be a suspension marker and not a value.
     */
    public final Object submitQuickScan(SuspendContinuation continuation) {
        return this.client.loadPaywall(new AfmParser(FeatureItem.QuickScan, 9), continuation);
    }
}
