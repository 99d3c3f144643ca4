/*
 * Builds the state of a profile-editing screen from account data. createDefaultState supplies an
 * empty email and name, an empty photo path, no auth method and no travel status, then delegates
 * to createEditProfileState. That method turns each input into UI pieces: resource strings for the
 * title and buttons, a colour scheme, an auth badge chosen by the type of the auth method, and two
 * optional fields for home airport and travel status. Each optional field is flagged visible only
 * when its data is present.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class EditProfileStates {

    public static EditProfileState createDefaultState(EditProfileStates models) {
        PathFileSource defaultPhoto = new PathFileSource("");
        AuthResult.AuthMethod.None defaultAuthMethod = AuthResult.AuthMethod.None.INSTANCE;
        AuthResult.TravelStatus defaultStatus = AuthResult.TravelStatus.None;
        // This call throws a NullPointerException if models is null; the argument is not used
        // otherwise.
        models.getClass();
        return createEditProfileState("", "", defaultPhoto, false, false, false, defaultAuthMethod, null, null, defaultStatus);
    }

    public static EditProfileState createEditProfileState(String email, String name, FileSource3 photo, boolean isSaveEnabled, boolean isDarkModeEnabled, boolean isDeleteAuthNoticeHidden, AuthResult.AuthMethod authMethod, Notice authNotice, AuthResult.HomeAirport homeAirportInfo, AuthResult.TravelStatus travelStatus) {
        Toolbar2 titleState = new Toolbar2(new StringResource(R.string.edit_profile_title));
        AppButtonState logOutButton = new AppButtonState(new StringResource(R.string.common_log_out), 0, null, 6);
        AppButtonState deleteAccountButton = new AppButtonState(new StringResource(R.string.common_delete_account), 0, null, 6);
        ScreenState2 nameTextFieldState = new ScreenState2(new StringSource(name), new StringResource(R.string.common_name), false, true);
        // A hidden notice becomes null, but the hidden flag itself is still passed through to the
        // state unchanged.
        Notice authNotice2 = isDeleteAuthNoticeHidden ? null : authNotice;
        ColorScheme colorScheme = isDarkModeEnabled ? DarkColors.COLOR_SCHEME : LightColors.COLOR_SCHEME;
        AuthType authType;
        // Google and None produce a Google badge with a false flag, while Apple and Email produce
        // their own icons with a true flag.
        if (authMethod instanceof AuthResult.AuthMethod.Google) {
            authType = new AuthType(R.drawable.ic_svg_google_logo, new StringResource(R.string.edit_profile_logged_in_google), false);
        } else if (authMethod instanceof AuthResult.AuthMethod.Apple) {
            authType = new AuthType(R.drawable.ic_svg_apple_logo, new StringResource(R.string.edit_profile_logged_in_apple), true);
        } else if (authMethod instanceof AuthResult.AuthMethod.Email) {
            authType = new AuthType(R.drawable.ic_svg_envelope, new StringResource(R.string.edit_profile_logged_in_email), true);
        } else {
            if (!(authMethod instanceof AuthResult.AuthMethod.None)) {
                // Any AuthMethod subtype not handled above raises NoWhenBranchMatchedException
                // instead of falling back to a default.
                throw new NoWhenBranchMatchedException();
            }
            // The None case reuses the Google logo, the Google text and the false flag.
            authType = new AuthType(R.drawable.ic_svg_google_logo, new StringResource(R.string.edit_profile_logged_in_google), false);
        }
        String homeAirportName = homeAirportInfo != null ? homeAirportInfo.getName() : null;
        // When the airport is missing, or its name is null, the text field shows an empty string.
        ScreenState2 homeAirportTextFieldState = new ScreenState2(new StringSource(homeAirportName == null ? "" : homeAirportName), new StringResource(R.string.common_home_airport), false, false);
        DepartureStatus statusSource;
        // A status of None shows empty text; any other status is resolved to its title resource.
        if (travelStatus != AuthResult.TravelStatus.None) {
            statusSource = new StringResource(TravelStatusComponents.getStatusTitleRes(travelStatus));
        } else {
            statusSource = new StringSource("");
        }
        // The airport field is visible whenever homeAirportInfo is non-null, even if its name is
        // null. The status field is visible whenever the status is not None.
        return new EditProfileState(titleState, logOutButton, deleteAccountButton, nameTextFieldState, isSaveEnabled, photo, email, authNotice2, isDeleteAuthNoticeHidden, authType, new OptionalField(homeAirportTextFieldState, homeAirportInfo != null), new OptionalField(new ScreenState2(statusSource, new StringResource(R.string.travel_status_title), false, false), travelStatus != AuthResult.TravelStatus.None), colorScheme);
    }
}
