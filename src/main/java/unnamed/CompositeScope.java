/*
 * Merges an array of member scopes into one by asking every member and combining the answers.
 * Collection lookups short-circuit for zero or one member and otherwise fold each member's result
 * through a concatenation helper. Name queries merge the members' sets in first-seen order.
 * findSingle returns the first hit that is not a flagged item collection and otherwise falls back
 * to the first flagged one. The name is used only by toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CompositeScope implements Result {

    public final String name;

    /**
     * Members are queried in array order, which decides which hit findSingle returns and the order
     * of merged names.
     */
    public final Result[] scopes;

    public CompositeScope(String str, Result[] memberScopeArr) {
        this.name = str;
        this.scopes = memberScopeArr;
    }

    @Override // unnamed.Result
    public final Collection findByLocation(SourceElement sourceElement, Location2 location2) {
        Result[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        // With no members, the empty list singleton is returned instead of calling anything.
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            // With two or more members, results are folded starting from null, so the concat
            // helper sees null on its first call.
            Collection collection = null;
            for (Result memberScope : memberScopeArr) {
                collection = CollectionConcat.concat(collection, memberScope.findByLocation(sourceElement, location2));
            }
            // If the folded value is still null after the loop, an empty set is returned. The
            // empty result is therefore a list for zero members but a set here.
            return collection == null ? EmptySet.INSTANCE : collection;
        }
        // A single member's collection is returned as is.
        return memberScopeArr[0].findByLocation(sourceElement, location2);
    }

    @Override // unnamed.Result
    public final Set getNames() {
        // LinkedHashSet keeps names in first-seen order and drops names that several members
        // report.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Result memberScope : this.scopes) {
            ListIndexBase.addAll(linkedHashSet, memberScope.getNames());
        }
        return linkedHashSet;
    }

    @Override // unnamed.Result
    public final Collection findByKind(KindFilter kindFilter, Function1 function1) {
        Result[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        // Same zero, one and many handling as findByLocation.
        if (length != 1) {
            Collection collection = null;
            for (Result memberScope : memberScopeArr) {
                collection = CollectionConcat.concat(collection, memberScope.findByKind(kindFilter, function1));
            }
            return collection == null ? EmptySet.INSTANCE : collection;
        }
        return memberScopeArr[0].findByKind(kindFilter, function1);
    }

    @Override // unnamed.Result
    public final FormatContext findSingle(SourceElement sourceElement, Location2 location2) {
        FormatContext fallback = null;
        for (Result memberScope : this.scopes) {
            FormatContext found = memberScope.findSingle(sourceElement, location2);
            if (found != null) {
                // A hit that is not an ItemCollection, or one whose isFlagged is false, is
                // returned at once. Flagged item collections are only remembered.
                if (!(found instanceof ItemCollection) || !((FlaggedDescriptor) found).isFlagged()) {
                    return found;
                }
                // Only the first flagged hit is kept. For example, flagged hits from members 0 and
                // 2 and nothing else yield member 0's hit.
                if (fallback == null) {
                    fallback = found;
                }
            }
        }
        return fallback;
    }

    @Override // unnamed.Result
    public final Set getAllNames() {
        Result[] memberScopeArr = this.scopes;
        // An empty member array is replaced by the empty list singleton before the union helper
        // runs.
        return NameSets.union(memberScopeArr.length == 0 ? EmptyList.INSTANCE : new ArrayListView(memberScopeArr, 0));
    }

    @Override // unnamed.Result
    public final Collection findByFilter(SourceElement sourceElement, NameFilter nameFilter) {
        Result[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        // Same zero, one and many handling as findByLocation.
        if (length != 1) {
            Collection collection = null;
            for (Result memberScope : memberScopeArr) {
                collection = CollectionConcat.concat(collection, memberScope.findByFilter(sourceElement, nameFilter));
            }
            return collection == null ? EmptySet.INSTANCE : collection;
        }
        return memberScopeArr[0].findByFilter(sourceElement, nameFilter);
    }

    @Override // unnamed.Result
    public final Set getOtherNames() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Result memberScope : this.scopes) {
            ListIndexBase.addAll(linkedHashSet, memberScope.getOtherNames());
        }
        return linkedHashSet;
    }

    public final String toString() {
        return this.name;
    }
}
