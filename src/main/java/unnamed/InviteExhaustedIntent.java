/*
 * Empty ScreenIntent implementation; instances carry no state, only their type.
 */
package unnamed;

public final class InviteExhaustedIntent implements ScreenIntent {
}
