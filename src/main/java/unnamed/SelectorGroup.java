/*
 * Combines a list of xpd sources into one xpd. Each query is answered by consulting every source
 * in list order and pooling the results, and toString returns the stored description. The source
 * list is kept as given, so later changes to it show up in every query.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SelectorGroup implements xpd {
    public final List sources;
    public final String description;

    public SelectorGroup(List list, String description) {
        this.sources = list;
        this.description = description;
        list.size();
        CollectionsKt.u0(list).size();
    }

    @Override
    public final List a(wd8 key) {
        ArrayList arrayList = new ArrayList();
        for (xpd source : (List<xpd>) this.sources) {
            v13.f(source, key, arrayList);
        }
        // Results from each source are gathered through v13.f into one list before the final
        // conversion.
        return CollectionsKt.s0(arrayList);
    }

    @Override
    public final boolean b(wd8 key) {
        List list = this.sources;
        // An empty source list answers true. Otherwise the answer is true only if v13.p holds for
        // every source, and the loop stops at the first source that fails.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (!v13.p((xpd) it.next(), key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void c(wd8 key, ArrayList list) {
        for (xpd source : (List<xpd>) this.sources) {
            // Results are appended to the caller's list instead of a new one.
            v13.f(source, key, list);
        }
    }

    @Override
    public final Collection h(wd8 key, Function1 function1) {
        // The HashSet merges duplicate results across sources and does not keep source order.
        HashSet hashSet = new HashSet();
        for (xpd source : (List<xpd>) this.sources) {
            hashSet.addAll(source.h(key, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
