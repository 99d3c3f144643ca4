/*
 * Builds the content for the tips category search: a toolbar titled from a string resource and a
 * list of items. The list holds an 8 spacer, a search field showing the query, a 16 spacer, one
 * category row per result, and a closing 16 spacer.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

public final class SearchListBuilder {
    public static SectionContent buildSearchSection(String query, List results) {
        Toolbar2 header = new Toolbar2(new StringResource(R.string.tips_category_title));

       final ItemList5 items = kotlin.collections.a.b();
       items.add(new SpacerItem((int)8));
       items.add(new SearchAction(new ScreenState2(new StringSource(query), new StringResource(R.string.common_search_title), false, true)));
       items.add(new SpacerItem((int)16));
        int index = 0;
        for (Object item : results) {
            final int n = index + 1;
            // index starts at 0 and only increases by one per result. This branch, which calls
            // ad3.n and then throws, can run only if the count wraps past Integer.MAX_VALUE.
            if (index < 0) {
                ad3.n();
                throw null;
            }
            // Every result must be a SourceObject, otherwise this cast throws.
            SourceObject info = (SourceObject) item;
           ItemPosition position = null;

            // A lone result is Single. Otherwise the first row is Top, the last is Bottom and the
            // rest are Middle, so three results give Top, Middle, Bottom.
            if (results.size() == 1) {
                position = ItemPosition.Single;
            } else if (index == 0) {
                position = ItemPosition.Top;
            } else if (index == results.size() - 1) {
                position = ItemPosition.Bottom;
            } else {
                position = ItemPosition.Middle;
            }
           items.add(new Category(info, ContentLayout.titleOf(info), ContentLayout.iconOf(info), position));
            index = n;
        }
        items.add(new SpacerItem((int)16));

       final ItemList5 builtItems = kotlin.collections.a.a(items);
        return new SectionContent(header, builtItems);
    }
}
