/*
 * A two-argument function that shows one of two screens for the stored route and Bundle. Variant 0
 * calls ComposeUtils2.ScreenWithViewModel, and any other variant calls
 * ComposeUtils3.showViewModelScreen. Both branches pass the saved changed value with bit 0 set,
 * run through de4.O.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteContentLambda implements Function2 {
    public final int variant;
    public final String route;
    public final Bundle args;
    public final int changed;

    /**
     * The last argument sets the variant, although the fields are declared in a different order.
     */
    public RouteContentLambda(String str, Bundle bundle, int i, int switchingField) {
        this.variant = switchingField;
        this.route = str;
        this.args = bundle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        xr3 composer = (xr3)p1;
        ((Integer)p2).intValue();
        // Only 0 picks the first screen; 1, 2 or -1 all fall to default.
        switch (variant) {
            case 0: {
                int i2 = de4.O(changed | 1);
                ComposeUtils2.ScreenWithViewModel(route, args, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                int i2 = de4.O(changed | 1);
                ComposeUtils3.showViewModelScreen(route, args, composer, i2);
                return Unit.INSTANCE;
            }
        }
    }
}
