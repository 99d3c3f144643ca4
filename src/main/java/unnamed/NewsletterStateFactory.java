package unnamed;

import com.norraren.android.R;

public final class NewsletterStateFactory {
    /**
     * Parameter names do not match their use. subscribeButtonHint picks an empty label with the
     * default style, subscribeButtonClickAction picks the label, and actionButtonLabel picks the
     * style.
     */
    public static NewsletterState create(String emailLabel, boolean actionButtonLabel, boolean inputEnabled, boolean subscribeButtonHint, boolean subscribeButtonClickAction) {
        return new NewsletterState(new ScreenState2(new StringSource(emailLabel), new StringResource(R.string.newsletter_subscribe_input_placeholder), false, inputEnabled), new AppButtonState(subscribeButtonHint ? new StringSource("") : subscribeButtonClickAction ? new StringResource(R.string.newsletter_subscribe_update_email) : new StringResource(R.string.common_subscribe), -1, subscribeButtonHint ? DefaultStyle.INSTANCE : actionButtonLabel ? UpdateStyle.INSTANCE : SubscribeStyle.INSTANCE));
    }
}
