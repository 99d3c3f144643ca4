/*
 * Lists three profile sections, each of which carries a fixed string key.
 */
package unnamed;

public enum ProfileSection {
    Profile("profile"),
    ProfileBanner("profile_banner"),
    WhatsNew("whats_new");

    public final String key;

    ProfileSection(String key) {
        this.key = key;
    }
}
