/*
 * Menu click listener that dispatches on kind: 0 runs a holder's callback with the populated
 * actions, and any other value runs a text classification action.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener
{
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuClickListener(int i, Object obj, Object obj2)
    {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        // first and second must match the kind: a MenuActionHolder and an ActionModeMenuPopulator
        // for 0, otherwise a Context and a TextClassification. A mismatch throws
        // ClassCastException.
        switch (kind)
        {
            case 0:
            {
                MenuActionHolder holder = (MenuActionHolder) first;
                ActionModeMenuPopulator actionModeMenuPopulator = (ActionModeMenuPopulator) second;
                holder.onAction.invoke(actionModeMenuPopulator.actions);
                break;
            }
            default:
            {
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                ClassificationActions.performAction(context, textClassification);
                break;
            }
        }
        // Returns true in both branches, telling Android the click was handled.
        return true;
    }
}
