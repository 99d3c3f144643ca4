/*
 * Builds the sign-up view state from the repository's provider list. The Google button is always
 * created, while the Apple and email buttons exist only when the list holds a provider of that
 * class. `selected` picks one style for all three buttons: `DefaultStyle` when true and
 * `UpdateStyle.DEFAULT` otherwise.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Iterator;
import java.util.List;

public final class SignInOptionsBuilder {
    public final ShareFlightSignUpArgs repository;

    public SignInOptionsBuilder(ShareFlightSignUpArgs shareFlightSignUpArgs) {
        this.repository = shareFlightSignUpArgs;
    }

    public final SignUpViewState buildOptions(boolean selected) {
        MapUtils mapUtils = UpdateStyle.DEFAULT;
        DefaultStyle defaultStyle = DefaultStyle.INSTANCE;
        AppButtonState appButtonState = new AppButtonState(new StringResource(R.string.sign_in_options_google_action), R.drawable.ic_svg_google_logo, selected ? defaultStyle : mapUtils);
        ShareFlightSignUpArgs shareFlightSignUpArgs = this.repository;
        List providers = shareFlightSignUpArgs.getProviders();
        AppButtonState appButtonState2 = null;
        // An empty list skips the scan and leaves the Apple button null.
        if (providers == null || !providers.isEmpty()) {
            Iterator it = providers.iterator();
            while (it.hasNext()) {
                // The scan stops at the first `AppleProvider`, so duplicates still give one
                // button, and entries of other classes are passed over.
                if (((Payload) it.next()) instanceof AppleProvider) {
                    appButtonState2 = new AppButtonState(new StringResource(R.string.sign_in_options_apple_action), R.drawable.ic_svg_apple_logo, selected ? defaultStyle : mapUtils);
                    break;
                }
            }
        }
        // The provider list is read a second time for the email check, separately from the Apple
        // scan.
        List providers2 = shareFlightSignUpArgs.getProviders();
        AppButtonState appButtonState3 = null;
        if (providers2 == null || !providers2.isEmpty()) {
            Iterator it2 = providers2.iterator();
            while (it2.hasNext()) {
                if (((Payload) it2.next()) instanceof EmailProvider) {
                    appButtonState3 = new AppButtonState(new StringResource(R.string.sign_in_options_email_action), R.drawable.ic_svg_envelope, selected ? defaultStyle : mapUtils);
                    break;
                }
            }
        }
        // The buttons go in the order Google, Apple, email, with null for each one not found. The
        // list `[EmailProvider]` gives Google, null, email.
        return new SignUpViewState(appButtonState, appButtonState2, appButtonState3);
    }
}
