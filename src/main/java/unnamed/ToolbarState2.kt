/*
 * Screen state for a list with a toolbar, optional multiselect bar, back icon and edit flag;
 * loadingState implements Empty's member.
 */
package unnamed

import unnamed.ToolbarState as Toolbar2

data class Data(
    val toolbar: Toolbar2,
    val items: List<ComponentList>,
    val multiselectEnabled: Boolean,
    val backIconRes: Int,
    val isEditAvailable: Boolean,
    val multiselectBar: MultiselectBarState,
    override val loadingState: LoadingState,
) : Empty
