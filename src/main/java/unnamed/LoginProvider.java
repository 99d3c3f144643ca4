/*
 * Names three login providers: All, Facebook and Firebase.
 */
package unnamed;

public enum LoginProvider {
    All,
    Facebook,
    Firebase,
}
