/*
 * Builds an action-mode menu from a MenuModel fetched from menuProvider on each call. The menu is
 * cleared and refilled in model order: text items become always-shown entries whose clicks go to a
 * MenuClickListener, HasVariant items add a text-assist entry on Android P and later, and
 * EmptyValueHolder items start a new group.
 */
package unnamed

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeMenuPopulator(
    private val actions: ActionsList,
    private val menuProvider: LayoutSupplier,
    private val secondaryMenuProvider: LayoutSupplier,
    private val view: View
) {

    fun populateMenu(menu: Menu): Boolean {
        // The cast is nullable, so a null model returns false and leaves the menu untouched; a
        // non-null value of another type fails the cast.
        val model = menuProvider.invoke() as MenuModel? ?: return false
        menu.clear()
        // order counts only items actually added; groupId rises once per separator.
        var order = 1
        var groupId = 1
        model.items.forEach { item ->
            when (item) {
                is TextContextMenuItem -> {
                    // Known actions use the platform ids, others reuse their order as id
                    val id = when (item.value) {
                        MenuActionKeys.CUT -> android.R.id.cut
                        MenuActionKeys.COPY -> android.R.id.copy
                        MenuActionKeys.PASTE -> android.R.id.paste
                        MenuActionKeys.SELECT_ALL -> android.R.id.selectAll
                        MenuActionKeys.AUTOFILL -> android.R.id.autofill
                        else -> order
                    }
                    // order++ passes the current value and then advances it, so a custom item
                    // added third gets id 3 and order 3.
                    val menuItem = menu.add(groupId, id, order++, item.label).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        setOnMenuItemClickListener(MenuClickListener(0, item, this@ActionModeMenuPopulator))
                    }
                }
                is HasVariant -> {
                    // Below Android P the item is skipped and order is not advanced.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        PlatformUtils.addTextAssistMenuItem(
                            menu = menu,
                            order = order++,
                            context = view.context,
                            classification = item.classification,
                            position = item.position
                        )
                    }
                    // Else ignore
                }
                is EmptyValueHolder -> {
                    // A separator adds no entry; every later item goes into the next group id.
                    groupId++
                }

            }
        }

        // True means the menu was rebuilt, even when the model had no items.
        return true
    }


}
