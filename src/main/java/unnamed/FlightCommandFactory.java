/*
 * Builds screen objects for the flight page, a boarding-pass alert and flight sharing, each
 * wrapping a freshly built params object.
 */
package unnamed;

public final class FlightCommandFactory implements FlightCommandSource {
    public final FlightPageScreen createFlightPage() {
        return new FlightPageScreen(new FlightPageParams(ScreenOrigin.FlightPage));
    }

    public final ArgParamsScreen2 createBoardingPassAlert(String first, String second, String third, String fourth) {
        // The four strings are passed through in order, with a fixed request key appended as the
        // fifth argument.
        return new ArgParamsScreen2(new BoardingPassAlertParams(first, second, third, fourth, "RequestKeyBoardingPassInstagramAlert"));
    }

    public final ShareFlightWithFamilyScreen createFlightStatus(long primaryId, Long secondaryId, String label) {
        // The same three values go into both the params object and the key built from them.
        return new ShareFlightWithFamilyScreen(new ShareFlightWithFamilyParams(primaryId, secondaryId, label, new ShareFlightWithFamilyKey(primaryId, secondaryId, label)));
    }
}
