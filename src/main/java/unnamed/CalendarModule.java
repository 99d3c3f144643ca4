/*
 * Builds navigation targets for calendar import: a confirmation dialog, an airline import sheet
 * and a calendar picker. It also routes a calendar sync request through the feature-access check.
 * Its only state is the ProBannerInteractor given at construction, used only by
 * requestCalendarSync.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CalendarModule implements ImportRepository {
    public final ProBannerInteractor proBannerInteractor;

    public CalendarModule(ProBannerInteractor proBannerInteractor) {
        this.proBannerInteractor = proBannerInteractor;
    }

    public final ArgParamsScreen2 confirmationDialog(String title, String message, String confirmText, String dismissText, String requestKey, boolean destructive) {
        // The destructive flag only picks the confirm button style: true gives Destructive, false
        // gives Default.
        return new ArgParamsScreen2(new ConfirmationParams(title, message, confirmText, dismissText, requestKey, destructive ? ButtonStyle.Destructive : ButtonStyle.Default));
    }

    public final SourceWrapper airlineImportSheet() {
        // The request key string lets the caller match the sheet's result to this airline import.
        return new SourceWrapper(new PagePayload(new IdleState(), "ImportCalendarRequestKeyAirline"));
    }

    public final PickerSheet calendarPicker() {
        return new PickerSheet(new TypedPayload(new PickerContent(), null));
    }

    public final Object requestCalendarSync(Continuation continuation) {
        // Delegates to ensureFeatureAccess with the CalendarSync feature and passes the
        // continuation on, so the result may be a suspension marker, not a value.
        return this.proBannerInteractor.ensureFeatureAccess(new AfmParser(FeatureItem.CalendarSync, 9), continuation);
    }
}
