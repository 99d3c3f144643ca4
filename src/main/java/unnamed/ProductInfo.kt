/*
 * Serializable store entry with an optional status code, title, subtitle, url and position; the
 * secondary constructor fixes the store to a single Channel value and leaves the status code and
 * position null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ProductInfo(val store: Channel,
                       val statusCode: Int?,
                       val title: String?,
                       val subtitle: String?,
                       val url: String?,
                       val position: Int?
) {

    constructor(title: String, subtitle: String, url:String) :
            this(
                store = Channel.WhatsApp,
                statusCode = null,
                position = null,
                title = title,
                subtitle = subtitle,
                url = url
            )

}
