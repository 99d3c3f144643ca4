package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose behaviour is chosen by kind, with index passed through to each
 * lookup. Kinds 0 and 1 resolve a type table from the receiver's scope and, if one is found, load
 * entries for the layout spec at that index. Kind 0 uses loadAll and converts the result; kind 1
 * uses load directly. Both return EmptyList when nothing resolves. Other kinds pick a bundle from
 * a list and look up a network policy by target type.
 */
public final class SupplierFunction0 implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final int index;

    public SupplierFunction0(int index,int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ScopeResolver rightResolver = (ScopeResolver) this.receiver;
                LayoutSpec spec = (LayoutSpec) this.argument;
                ConfigPair configPair = rightResolver.pair;

                TypeTable resolved = rightResolver.resolve((ScopedNode) configPair.scope);
                List list;

                // An unresolved scope yields null here and EmptyList on return, so callers never
                // get null from kinds 0 and 1.
                if (resolved != null) {
                    ConfigHolder2 holder2 =  (ConfigHolder2) configPair.holder;
                    ModifierScope source = holder2.source;

                    list = CollectionsKt.s0(
                            source.loadAll(resolved, spec, this.index)
                    );
                } else {
                    list = null;
                }

                return list == null ? EmptyList.INSTANCE : list;
            }
            case 1: {
                ScopeResolver rightResolver = (ScopeResolver) this.receiver;
                LayoutSpec spec = (LayoutSpec) this.argument;
                ConfigPair configPair = rightResolver.pair;

                TypeTable resolved = rightResolver.resolve((ScopedNode) configPair.scope);
                List list;

                if (resolved != null) {
                    ConfigHolder2 configHolder2 =  (ConfigHolder2) configPair.holder;
                    ModifierScope source = configHolder2.source;

                    list = source.load(resolved, spec, this.index);
                } else {
                    list = null;
                }

                return list == null ? EmptyList.INSTANCE : list;
            }
            default: {
                ClassScope holder = (ClassScope) this.receiver;

                // The argument must be an ArrayList with an element at index, otherwise this
                // throws IndexOutOfBoundsException.
                ConfigBundle bundle = (ConfigBundle) ((ArrayList) this.argument).get(this.index);

                // The holder's target type is kept when the bundle has no storage or the target is
                // TYPE_PARAMETER_BOUNDS; every other case switches to TYPE_USE.
                boolean b = bundle.storage == null;
                int d = b ? 1 : 0;
                TargetType target = holder.targetType;
                b = target == TargetType.TYPE_PARAMETER_BOUNDS;
                int d2 = b ? 1 : 0;
                b = false;

                if (d != 0) b = true;
                if (d2 != 0) b = true;

                if(!b){
                    // Example: a bundle with storage and a holder targeting anything other than
                    // TYPE_PARAMETER_BOUNDS is looked up under TYPE_USE.
                    target = TargetType.TYPE_USE;
                }

                NetworkHolder network = bundle.network;
                // A bundle without a network holder yields null instead of a policy.
                return network != null ? (NetworkPolicy) network.map.get(target) : null;
            }
        }
    }
}
