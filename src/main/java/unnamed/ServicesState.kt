/*
 * Service-section state that wraps a single ServiceList.
 */
package unnamed

data class ServicesState(
    val state: ServiceList,
): ServiceSectionState {
    override fun toString(): String = "Services(state=$state)"
}
