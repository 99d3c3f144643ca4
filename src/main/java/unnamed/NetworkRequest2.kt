/*
 * Value object describing a request by URL, method, headers and extras, with equality over all
 * four fields and a fixed text form.
 */
package unnamed

public class NetworkRequest2 public constructor(
    public val url: String,
    public val method: String,
    public val headers: Headers,
    public val extras: Extras,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkRequest2) return false
        if (url != other.url) return false
        if (method != other.method) return false
        if (headers != other.headers) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + method.hashCode()
        // Headers and extras are hashed through their values collections, not the wrapper objects.
        result = 31 * result + headers.values.hashCode()
        // The body is always null and contributes 0, hence the extra factor of 31.
        result = 31 * 31 * result + extras.values.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed name is NetworkRequest, and the body is always shown as null because the
        // class holds no body field.
        return "NetworkRequest(url=$url, method=$method, headers=$headers, body=null, extras=$extras)"
    }
}
