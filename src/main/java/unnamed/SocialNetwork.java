/*
 * Lists three social networks in a fixed order, so their ordinals are 0, 1 and 2.
 */
package unnamed;

public enum SocialNetwork {
    Facebook,
    Twitter,
    Instagram;

    SocialNetwork() {
    }
}
