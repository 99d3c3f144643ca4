/*
 * Builds an Icon2 that is marked selected when name equals selectedName, and marked pro when
 * proIconsIdsInfo.ids holds name, unless skipProCheck forces false.
 */
package unnamed

class EntryFactory(
    @JvmField val source: ResourceProvider,
    @JvmField val proIconsIdsInfo: ProIconsIdsInfo,
) {

    fun create(reminderUi: NoneReminderUi, index: Int, name: String, selectedName: String, skipProCheck: Boolean): Icon2 = Icon2(
        reminderUi,
        index,
        name,
        selectedName == name,
        if (skipProCheck) false else proIconsIdsInfo.ids.contains(name)
    )

}
