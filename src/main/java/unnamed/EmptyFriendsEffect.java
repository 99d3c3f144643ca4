/*
 * Empty final class that implements RoiContainer and adds no state or methods.
 */
package unnamed;

public final class EmptyFriendsEffect implements RoiContainer {
}
