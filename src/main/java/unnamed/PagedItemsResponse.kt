/*
 * A serializable page of items with page info and a nullable total count.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PagedItemsResponse(
    val items: List<PagedItem>,
    val pageInfo: PageInfo,
    val totalCount: Int?
)
