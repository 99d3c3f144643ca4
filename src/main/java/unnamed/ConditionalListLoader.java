/*
 * Lazily loads a list for the owner's context. It finds the container for the context key and asks
 * the annotation source for either the primary or the secondary list, depending on the flag fixed
 * at construction.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConditionalListLoader implements Function0 {
    public final MemberLoader owner;
    public final boolean primary;
    public final ProtoHolder request;

    public ConditionalListLoader(MemberLoader owner, boolean primary, ProtoHolder request) {
        super();
        this.owner = owner;
        this.primary = primary;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        MemberLoader owner = this.owner;
        LoadContext context = owner.context;
        OwnerDescriptor key = (OwnerDescriptor) context.key;
        AnnotationSource source = ((ConfigHolder2) context.components).source;
        // containerOf may return null; in that case no source call is made and the result falls
        // back to EmptyList.a.
        ProtoContainer container = owner.containerOf(key);
        List list;
        if(container != null) {
            boolean primary = this.primary;
            ProtoHolder request = this.request;
            if(primary) {
                // The source result passes through CollectionsKt.s0 before being returned.
                list = CollectionsKt.s0(source.loadPrimary(container, request));
            }
            else {
                list = CollectionsKt.s0(source.loadSecondary(container, request));
            }
        }
        else {
            list = null;
        }

        return list == null ? EmptyList.a : list;
    }
}
