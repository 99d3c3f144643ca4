/*
 * Builds the email sign-in screen state. In the check-mail stage it returns an EmailCheckState
 * with the prefilled email, a check-email action button and the email toolbar title. Otherwise it
 * returns an EnterEmailState, whose input field and continue button depend on the two newsletter
 * flags.
 */
package unnamed;

import com.norraren.android.R;

public final class SignInFormFactory {

  public static OptionsHolder createSignInForm(
      String prefilledEmail, boolean wasNewsletterSubscribed,
      boolean currentStyle, boolean isCheckMailStage) {
    if (isCheckMailStage) {
      return new EmailCheckState(
          new StringSource(prefilledEmail),
          new AppButtonState(
              new StringResource(
                  R.string.sign_in_with_email_check_email_action), 0, null, 6),
          new Toolbar2(new StringResource(R.string.sign_in_options_email_action)));
    } else {
      // The last argument is true only when the user was not already subscribed to the newsletter.
      ScreenState2 screenState2 =
          new ScreenState2(
              new StringSource(prefilledEmail),
              new StringResource(R.string.newsletter_subscribe_input_placeholder),
              true, !wasNewsletterSubscribed);
      // Button style choice: if already subscribed, DefaultStyle. Otherwise currentStyle true
      // gives SubscribeStyle and false gives UpdateStyle; for example, false and false yields
      // UpdateStyle.
      AppButtonState newsletterEvent = new AppButtonState(
              new StringResource(R.string.common_continue),
              0
              , wasNewsletterSubscribed ? DefaultStyle.INSTANCE :
              (currentStyle ? SubscribeStyle.INSTANCE : UpdateStyle.INSTANCE),
              2);
      Toolbar2 newsletterState = new Toolbar2(
              new StringResource(R.string.sign_in_options_email_action));
      return new EnterEmailState(
              screenState2, newsletterEvent, newsletterState);
    }
  }
}
