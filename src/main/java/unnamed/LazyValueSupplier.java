/*
 * Function0 that computes one name or descriptor collection from a MemberScopeBase, chosen by
 * kind. Kind 0 gathers all function, variable and classifier descriptors. Kind 1 returns all
 * names, kind 2 variable names and kind 3 classifier names. Any other kind returns function names.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke; there is no default guard, so every value outside 0 to
     * 3 yields function names.
     */
    public final int kind;
    public final MemberScopeBase source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KindFilter kindFilter = KindFilter.ALL;
                NamePredicate namePredicate = NamePredicate.ALL_NAMES;
                NameFilter nameFilter = NameFilter.WHEN_GET_ALL_DESCRIPTORS;
                // The LinkedHashSet drops duplicate descriptors and keeps the gathering order:
                // functions first, then variables, then classifiers.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                KindMasks kindMask = KindFilter.MASKS;
                // Each kind is gathered only if the filter accepts that kind's mask.
                if (kindFilter.acceptsKinds(KindMasks.functionsMask())) {
                    for (DeclarationName name : (Set<DeclarationName>) this.source.functionNames(kindFilter, namePredicate)) {
                        namePredicate.invoke(name);
                        CollectionHelpers.addAll(linkedHashSet, this.source.functionsFor(name, nameFilter));
                    }
                }
                KindMasks kindMask2 = KindFilter.MASKS;
                // Variables and classifiers are also skipped when the filter excludes
                // FlagMask.instance, while functions depend on the mask alone.
                if (kindFilter.acceptsKinds(KindMasks.variablesMask()) && !kindFilter.excludes().contains(FlagMask.instance)) {
                    for (DeclarationName name2 : (Set<DeclarationName>) this.source.variableNames(kindFilter, namePredicate)) {
                        namePredicate.invoke(name2);
                        linkedHashSet.addAll(this.source.variablesFor(name2, nameFilter));
                    }
                }
                KindMasks kindMask3 = KindFilter.MASKS;
                if (kindFilter.acceptsKinds(KindMasks.classifiersMask()) && !kindFilter.excludes().contains(FlagMask.instance)) {
                    for (DeclarationName name3 : (Set<DeclarationName>) this.source.classifierNames()) {
                        namePredicate.invoke(name3);
                        linkedHashSet.addAll(this.source.classifiersFor(name3, nameFilter));
                    }
                }
                return CollectionsKt.s0(linkedHashSet);
            case 1:
                return this.source.allNames();
            case 2:
                return this.source.variableNames(KindFilter.VARIABLES, null);
            case 3:
                KindMasks kindMask4 = KindFilter.MASKS;
                return this.source.classifierNames();
            default:
                return this.source.functionNames(KindFilter.FUNCTIONS, null);
        }
    }

    /**
     * Arguments arrive as scope first and kind second, the reverse of the field order.
     */
    public LazyValueSupplier(MemberScopeBase scope, int i) {
        this.kind = i;
        this.source = scope;
    }
}
