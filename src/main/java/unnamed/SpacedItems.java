/*
 * List-building callback that registers the page data with a ListItemScope, each branch handing
 * the item spacing and the list to its content object. $tabKey picks the branch: 0 adds the whole
 * list through addItem with its size as the count, any other value registers size items with a
 * ListLambda content-type function.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpacedItems implements Function1 {
    public final int $tabKey;
    public final List $pagesData;
    public final float $itemSpacing;

    public SpacedItems(List list, float f, int i) {
        this.$tabKey = i;
        this.$pagesData = list;
        this.$itemSpacing = f;
    }

    @Override
    public final Object invoke(Object obj) {
        ListItemScope listItemScope = (ListItemScope) obj;
        switch (this.$tabKey) {
            case 0: {
                List pagesData = this.$pagesData;
                int size = pagesData.size();
                SpacedListItem content = new SpacedListItem(this.$itemSpacing, pagesData);
                ListItemScope.addItem(listItemScope, size, new ComposeKey(-1150772565, content, true));
                return Unit.INSTANCE;
            }
            default: {
                List pagesData = this.$pagesData;
                int size = pagesData.size();
                ListLambda contentType = new ListLambda(pagesData, 16);
                SpacedKeyedItem content = new SpacedKeyedItem(this.$itemSpacing, pagesData);
                ComposeKey composeKey = new ComposeKey(802480018, content, true);
                ((ListScopeImpl) listItemScope).items(size, null, contentType, composeKey);
                return Unit.INSTANCE;
            }
        }
    }
}
