/*
 * JsonObj with no members, reached through the shared INSTANCE constant.
 */
package unnamed;

public final class DividerItem implements JsonObj {
    public static final DividerItem INSTANCE = new DividerItem();
}
