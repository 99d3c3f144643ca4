/*
 * List row that shows a section header with its reminder text.
 */
package unnamed

public data class SectionHeader(
  public final val text: ReminderUi
) : ListRow
