/*
 * Lists seven kinds of contact link; the ordinals follow declaration order, starting with Phone at
 * 0.
 */
package unnamed;

public enum ContactType {
    Phone,
    Web,
    Facebook,
    Instagram,
    Twitter,
    Reddit,
    Telegram;
}
