/*
 * Field entry that carries only its toolbar item, with data-class equality on it.
 */
package unnamed

data class Loading(
  override val toolbar: ListItem
) : FieldEntry
