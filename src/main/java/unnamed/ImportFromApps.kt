/*
 * Holds the title, subtitle, action link and item list of one import screen entry, with equality
 * that compares all four fields. The hash code chains the fields as ((title·31 + subtitle)·31 +
 * action)·31 + items, taking the title and subtitle through their value property.
 */
package unnamed

class ImportFromApps(val title: NoneReminderUi, val subtitle: NoneReminderUi, val action: ActionLink, val items: List<*>) : ImportScreenItem {

    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same instance. It returns false for a non-ImportFromApps
        // argument or when any field differs. The items lists are compared with List equality, so
        // element order matters.
        if (this!==other) {
            if (other is ImportFromApps) {
                if (title!=other.title || subtitle!=other.subtitle || action!=other.action || items!=other.items) return false
            } else return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = title.value.hashCode() * 31
        result = (result + subtitle.value.hashCode()) * 31
        result = (result + action.hashCode()) * 31
        return items.hashCode() + result
    }

    override fun toString(): String {
        return "ImportFromApps(title=$title, subtitle=$subtitle, action=$action, items=$items)"
    }
}
