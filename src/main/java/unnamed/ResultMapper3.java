/*
 * Behavior depends on kind. Kind 0 wraps a KeyPath, together with owner.secondary, into a
 * DefaultNodeView. Any other kind turns a ClassRequest into a TypeRequest, building the outer type
 * recursively first.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultMapper3 implements Function1 {
    public final int kind;
    public final SessionHolder4 owner;

    public ResultMapper3(SessionHolder4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        Object obj;
        switch (kind) {
            case 0:
                obj = new DefaultNodeView((ClassDescriptor) owner.secondary, (KeyPath) object);
                break;
            default:
                ClassRequest classRequest = (ClassRequest) object;
                ClassId classId = classRequest.a();
                List counts = classRequest.b();
                // A ClassId with c set is rejected with UnsupportedOperationException.
                if (!classId.c) {
                    ClassId outerClassId = classId.e();
                    Sr4Marker typeAlias;
                    SessionHolder4 sessionHolder4 = owner;
                    // When e() is non-null, the outer part is built recursively through
                    // owner.createFromParams with CollectionsKt.I(counts, 1). Otherwise the
                    // TypeFactory in owner.tertiary is invoked with classId.a.
                    if (outerClassId != null) {
                        typeAlias = sessionHolder4.createFromParams(outerClassId, CollectionsKt.I(counts, 1));
                    } else {
                        typeAlias = (Sr4Marker) ((TypeFactory) sessionHolder4.tertiary).invoke(classId.a);
                    }
                    boolean isNested = classId.g();
                    Integer num = (Integer) CollectionsKt.firstOrNull(counts);
                    // An empty counts list gives 0 as the last argument.
                    obj = new TypeRequest((ModuleContext) sessionHolder4.primary, typeAlias, classId.f(), isNested, num != null ? num.intValue() : 0);
                    break;
                } else {
                    throw new UnsupportedOperationException("Unresolved local class: " + classId);
                }
        }
        return obj;
    }
}
