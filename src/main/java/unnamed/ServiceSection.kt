/*
 * Content item wrapping a service list, printed with the label Services.
 */
package unnamed

data class ServiceSection(val state: ServiceList) : ContentItem {

    override fun toString(): String {
        return "Services(state=$state)"
    }
}
