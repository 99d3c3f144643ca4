/*
 * Builds the screen destination that opens the WhatsNew profile section.
 */
package unnamed;

public final class WhatsNewFactory {
    public final ScreenDestination createWhatsNewScreen() {
        return new ScreenDestination(new SectionDestination(ProfileSection.WhatsNew));
    }
}
