/*
 * A two-argument function object that takes a Composer and an Integer and calls one of many screen
 * functions, chosen by the functionId it was built with. It passes each screen the stored key and
 * Bundle, plus a flags value derived from notificationId. Each instance is fixed to one branch at
 * construction, so one class serves many call sites. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper4 implements Function2 {

    /**
     * Selects the branch in invoke. The values 0 through 28 each name one screen function; any
     * other value, negative or above 28, falls to the default branch.
     */
    public final int functionId;
    /**
     * Passed unchanged as the first argument to whichever screen function runs.
     */
    public final String key;
    /**
     * Passed unchanged as the second argument to whichever screen function runs.
     */
    public final Bundle args;
    /**
     * Not read as an id anywhere here: in every branch its value, with the low bit set, is the
     * input to ArrayUtils.updateChangedFlags.
     */
    public final int notificationId;

    /**
     * The parameter order differs from the field order, since functionId comes last here.
     */
    public ComposableLambdaWrapper4(String key, Bundle args, int notificationId, int functionId) {
        this.functionId = functionId;
        this.key = key;
        this.args = args;
        this.notificationId = notificationId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int functionId = this.functionId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // functionId selects which screen this lambda renders
        switch (functionId) {
            case 0:
                {
                    // Setting bit 0 makes the value passed to updateChangedFlags always odd; for
                    // example, notificationId 6 becomes 7, and 7 stays 7.
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    FlightUiHelper.ScreenWithArgs(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    RouteScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    ArgumentsScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    BundleScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    DestinationScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    EntryScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    NavScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    RoutedScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    PanelScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    SectionScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // Ids 3, 10 and 17 all reach BundleScreenHost, through Screen, ScreenVariant and
            // ScreenExtra respectively.
            case 10:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    BundleScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // RoutedScreenHost is reached by ids 7 and 11.
            case 11:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    RoutedScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // DestinationScreenHost is reached by ids 4 and 12.
            case 12:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    DestinationScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    ContentScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    PageScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // NavScreenHost is reached by ids 6 and 15.
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    NavScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    ViewScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    BundleScreenHost.ScreenExtra(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // FlightUiHelper is reached by ids 0 and 18, with and without the variant.
            case 18:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    FlightUiHelper.ScreenVariantWithArgs(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // ContentScreenHost is reached by ids 13 and 19.
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    ContentScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    LayoutScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    // PageScreenHost is reached by ids 14 and 21.
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    PageScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // FrameScreenHost.Screen is reached by id 22, and its ScreenVariant by the
                    // default branch.
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    FrameScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    StageScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    PaneScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    SurfaceScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    AreaScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    ZoneScreenHost.Screen(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // AreaScreenHost is reached by ids 26 and 28.
            case 28:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    AreaScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any functionId outside 0 to 28, such as 29 or -1, lands here and renders
            // FrameScreenHost.ScreenVariant; no id raises an error.
            default:
                {
                    int changed = ArrayUtils.updateChangedFlags(notificationId | 1);
                    FrameScreenHost.ScreenVariant(key, args, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
