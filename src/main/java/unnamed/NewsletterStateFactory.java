package unnamed;

import com.norraren.android.R;

import ru.obletro.uikit.TextSource;

public final class NewsletterStateFactory {
    /**
     * Parameter names do not match their use. subscribeButtonHint picks an empty label with the
     * loading look, subscribeButtonClickAction picks the label, and actionButtonLabel enables the
     * button.
     */
    public static NewsletterState create(String emailLabel, boolean actionButtonLabel, boolean inputEnabled, boolean subscribeButtonHint, boolean subscribeButtonClickAction) {
        return new NewsletterState(new InputFieldState(new TextSource.StringSource(emailLabel), new TextSource.ResourceIdSource(R.string.newsletter_subscribe_input_placeholder), inputEnabled, false), new ButtonState(subscribeButtonHint ? new TextSource.StringSource("") : subscribeButtonClickAction ? new TextSource.ResourceIdSource(R.string.newsletter_subscribe_update_email) : new TextSource.ResourceIdSource(R.string.common_subscribe), actionButtonLabel, subscribeButtonHint, null));
    }

    /**
     * The state the screen starts from: an empty email, the button off.
     */
    public NewsletterState build() {
        return create("", false, true, false, false);
    }

    /**
     * The email as typed, the button on once the email is valid ([sent]) and loading while it is
     * sent, labelled to update when the user already had a newsletter email.
     */
    public NewsletterState build(String email, boolean sent, boolean loading, boolean hasNewsletterEmail) {
        return create(email, sent, !loading, loading, hasNewsletterEmail);
    }
}
