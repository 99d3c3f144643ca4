/*
 * Defines three AttributeKey constants named GET, POST and OTHER; the name passed for OTHER is
 * null.
 */
package unnamed;

public abstract class HttpMethods {
    public static final AttributeKey GET = new AttributeKey("GET", 11);
    public static final AttributeKey POST = new AttributeKey(HttpConstants.POST, 11);
    public static final AttributeKey OTHER = new AttributeKey(null, 11);
}
