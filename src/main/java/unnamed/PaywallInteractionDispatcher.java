/*
 * Routes paywall component interaction data to one of fifteen component-view handlers, chosen by
 * an index fixed at construction. Each instance therefore stands for one handler, and track only
 * forwards the data unchanged.
 */
package unnamed;

import com.revenuecat.purchases.paywalls.events.PaywallComponentInteractionData;
import com.revenuecat.purchases.ui.revenuecatui.components.ComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.LoadedPaywallComponentsKt;
import com.revenuecat.purchases.ui.revenuecatui.components.LoadedWorkflowPaywallKt;
import com.revenuecat.purchases.ui.revenuecatui.components.button.ButtonComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.carousel.CarouselComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.countdown.CountdownComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.pkg.PackageComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.stack.StackComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.stickyfooter.StickyFooterComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.tabs.TabControlButtonViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.tabs.TabControlToggleViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.tabs.TabsComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.components.text.TextComponentViewKt;
import com.revenuecat.purchases.ui.revenuecatui.helpers.PaywallComponentInteractionTracker;

public final class PaywallInteractionDispatcher implements PaywallComponentInteractionTracker {
    /**
     * Selects the target handler: 0 to 13 pick specific ones, and any other value, negatives
     * included, goes to the text component.
     */
    public final int index;

    public PaywallInteractionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final void track(PaywallComponentInteractionData paywallComponentInteractionData) {
        // Indices follow the alphabetical order of the target class names, from button at 0 to
        // text as the default. Each call forwards exactly once and then breaks, so no handler
        // receives the data twice.
        switch (this.index) {
            case 0:
                ButtonComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 1:
                CarouselComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 2:
                ComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 3:
                CountdownComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 4:
                // Indices 4, 5 and 6 all go to the same loaded-components class, reaching its c, b
                // and a functions in that order.
                LoadedPaywallComponentsKt.c(paywallComponentInteractionData);
                break;
            case 5:
                LoadedPaywallComponentsKt.b(paywallComponentInteractionData);
                break;
            case 6:
                LoadedPaywallComponentsKt.a(paywallComponentInteractionData);
                break;
            case 7:
                // Index 7 targets the workflow paywall's file, separate from the loaded components
                // used by indices 4 to 6.
                LoadedWorkflowPaywallKt.a(paywallComponentInteractionData);
                break;
            case 8:
                PackageComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 9:
                StackComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 10:
                StickyFooterComponentViewKt.a(paywallComponentInteractionData);
                break;
            case 11:
                TabControlButtonViewKt.a(paywallComponentInteractionData);
                break;
            case 12:
                TabControlToggleViewKt.a(paywallComponentInteractionData);
                break;
            case 13:
                // Index 13 is the last explicit case; adding a handler needs a new case here,
                // since the default branch already owns every remaining value.
                TabsComponentViewKt.a(paywallComponentInteractionData);
                break;
            default:
                TextComponentViewKt.a(paywallComponentInteractionData);
                break;
        }
    }
}
