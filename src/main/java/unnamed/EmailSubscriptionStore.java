/*
 * Preference store for email-subscription user actions that delegates all its work to an Owner2.
 * The constructor takes the context, scope provider, JSON holder and coroutine scope from the
 * component. It gives Owner2 two fixed storage names, an EmailSubscriptionPrefs(0, 0) default and
 * a serializer for that class. getScope and invoke only forward to the owner.
 */
package unnamed;

import android.content.Context;

public final class EmailSubscriptionStore implements ScopeProvider {
    public final Owner2 owner;

    public EmailSubscriptionStore(PermissionChecker component) {
        Context context = component.getContext();
        ScopeProvider2 scopeProvider = component.getScopeProvider();
        EmailSubscriptionPrefs prefs = new EmailSubscriptionPrefs(0, 0);
        JsonHolder jsonHolder = component.getJsonHolder();
        this.owner = new Owner2(
                "email_subscription_user_actions_preferences",
                "email_subscription_user_actions_preferences_data",
                context,
                scopeProvider,
                prefs,
                new TypeSerializer(ReflectionTypeFactory.INSTANCE.classRef(EmailSubscriptionPrefs.class), jsonHolder),
                component.getCoroutineScope()
        );
    }

    @Override
    public Flow2 getScope() {
        return owner.getScope();
    }

    @Override
    public Object invoke(Continuation completion, Object value) {
        // A value of any other type fails here with ClassCastException before it reaches the
        // owner.
        EmailSubscriptionPrefs prefs = (EmailSubscriptionPrefs) value;
        return owner.invoke(completion, prefs);
    }
}
