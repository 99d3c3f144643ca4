/*
 * Function2 that the composition runtime calls with a Composer and an Integer to render one
 * navigation destination. The variant fixed at construction picks which route composable gets the
 * stored route string and argument Bundle. Every branch does the same three steps: cast the
 * Composer, unbox and drop the Integer, then pass updateChangedFlags(changed | 1) as the
 * change-flags argument. Every path returns Unit.INSTANCE, so the only effect is the composable
 * call.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBodyInvoker implements Function2 {
    /**
     * Chooses the target composable in invoke; values 0 to 28 have their own branches, and any
     * other value reaches the default.
     */
    public final int variant;
    /**
     * Passed unchanged to whichever route composable the variant selects.
     */
    public final String route;
    /**
     * Passed unchanged to the selected composable, so that composable decides how to read it.
     */
    public final Bundle arguments;
    /**
     * Change flags captured when this invoker was built; the low bit is set again on every invoke.
     */
    public final int changed;

    public ComposeBodyInvoker(String route, Bundle arguments, int changed, int variant) {
        this.variant = variant;
        this.route = route;
        this.arguments = arguments;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Assigned inside each branch just before its single use.
        int intValue;
        // The branches differ only in the composable they call, so a new destination means a new
        // case number and a matching variant from whoever builds this object.
        switch (this.variant) {
            // Variant 0 and variant 10 both call into ShareRenderer, for the list and the details
            // route.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 always sets the lowest flag bit, e.g. changed 6 becomes 7 before
                // updateChangedFlags sees it.
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ShareRenderer.ShareRoute(this.route, this.arguments, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                SettingsRoutes.SettingsRoute(this.route, this.arguments, composer2, intValue);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                SerializationUtils.RouteFromBundle(this.route, this.arguments, composer3, intValue);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                BaseValue.ValueRoute(this.route, this.arguments, composer4, intValue);
                return Unit.INSTANCE;
            // Variants 4 and 13 both use MemberDescriptor, for the member route and the member
            // details route.
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                MemberDescriptor.MemberRoute(this.route, this.arguments, composer5, intValue);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                TypefaceTarget.TypefaceRoute(this.route, this.arguments, composer6, intValue);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                CharCodec.CodecRoute(this.route, this.arguments, composer7, intValue);
                return Unit.INSTANCE;
            // Variants 7 and 9 share FlightSearchBase, for the search route and the results route.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                FlightSearchBase.FlightSearchRoute(this.route, this.arguments, composer8, intValue);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ListRoutes.ListRoute(this.route, this.arguments, composer9, intValue);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                FlightSearchBase.FlightResultsRoute(this.route, this.arguments, composer10, intValue);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ShareRenderer.ShareDetailsRoute(this.route, this.arguments, composer11, intValue);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                Source2.SourceRoute(this.route, this.arguments, composer12, intValue);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                OneDReader.ReaderRoute(this.route, this.arguments, composer13, intValue);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                MemberDescriptor.MemberDetailsRoute(this.route, this.arguments, composer14, intValue);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ComposeSupport.BundleScreen(this.route, this.arguments, composer15, intValue);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                // BundleRoutes serves three variants: 15 main, 22 detail and 25 edit.
                BundleRoutes.MainRoute(this.route, this.arguments, composer16, intValue);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ComposeUtils3.showHostScreen(this.route, this.arguments, composer17, intValue);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                // SheetRoutes serves variants 17 and 26.
                SheetRoutes.SheetRoute(this.route, this.arguments, composer18, intValue);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ComposeUtils4.ShowBundleRoute(this.route, this.arguments, composer19, intValue);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                // TravelComposables serves variants 19 and 20.
                TravelComposables.TravelRoute(this.route, this.arguments, composer20, intValue);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                TravelComposables.TravelDetailRoute(this.route, this.arguments, composer21, intValue);
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                // DialogRoutes serves variant 21 here and the default branch below.
                DialogRoutes.DialogRoute(this.route, this.arguments, composer22, intValue);
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                BundleRoutes.DetailRoute(this.route, this.arguments, composer23, intValue);
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                FileRenderHelper.renderFromBundle(this.route, this.arguments, composer24, intValue);
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                ProfileRoutes.ProfileRoute(this.route, this.arguments, composer25, intValue);
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                BundleRoutes.EditRoute(this.route, this.arguments, composer26, intValue);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                SheetRoutes.SheetDetailRoute(this.route, this.arguments, composer27, intValue);
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                AppUtils.showRoute(this.route, this.arguments, composer28, intValue);
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                SummaryRoutes.SummaryRoute(this.route, this.arguments, composer29, intValue);
                return Unit.INSTANCE;
            // Reached by variant 29 and by any value outside 0 to 28, including negatives, so a
            // wrong variant still shows the confirm dialog rather than throwing.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                intValue = ArrayUtils.updateChangedFlags(this.changed | 1);
                DialogRoutes.ConfirmDialogRoute(this.route, this.arguments, composer30, intValue);
                return Unit.INSTANCE;
        }
    }
}
