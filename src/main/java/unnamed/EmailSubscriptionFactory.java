/*
 * Works as a three-way factory chosen by variant, taking a DI scope and definition parameters.
 * Variant 0 builds the app-launch email subscription command from three scope lookups, and variant
 * 1 builds the travel docs screen-opened handler from the first parameter. Any other variant
 * fetches an analytics tracker from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsSubscribeToScreenOpenedCommandHandler;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_subscriptions.data.user_actions.EmailSubscriptionUserActionsPreferencesStorage;
import ru.obletro.i_subscriptions.feature_request.HasUserSubscriptionToNewsLetterRequest;
import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionAppLaunchCommand;

public final class EmailSubscriptionFactory implements Function2 {
    /**
     * Values other than 0 and 1 all fall through to the tracker lookup.
     */
    public final int variant;

    public EmailSubscriptionFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DiScope single = (DiScope) obj;
        DefinitionParameters params = (DefinitionParameters) obj2;
        switch (this.variant) {
            case 0:
                // Each of the three dependencies is looked up by its class alone, with null for
                // both the qualifier and the parameters.
                return new NeedShowEmailSubscriptionAppLaunchCommand((EmailSubscriptionSettingsSource) single.get(null, null, Reflection.getOrCreateKotlinClass(EmailSubscriptionSettingsSource.class)), (EmailSubscriptionUserActionsPreferencesStorage) single.get(null, null, Reflection.getOrCreateKotlinClass(EmailSubscriptionUserActionsPreferencesStorage.class)), (HasUserSubscriptionToNewsLetterRequest) single.get(null, null, Reflection.getOrCreateKotlinClass(HasUserSubscriptionToNewsLetterRequest.class)));
            case 1:
                // Only this branch reads the parameters, and element 0 must be a
                // TravelDocsScreenContext.
                return new TravelDocsSubscribeToScreenOpenedCommandHandler((TravelDocsScreenContext) params.elementAt(0, Reflection.getOrCreateKotlinClass(TravelDocsScreenContext.class)));
            default:
                // The lookup key is AnalyticsTrackerUseCase, but the result is cast to
                // AnalyticsTracker, so the instance found must be both or the cast throws.
                return (AnalyticsTracker) single.get(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTrackerUseCase.class));
        }
    }
}
