/*
 * Presents one of two bound method references as a Kotlin Function1. The GrowableArray constructor
 * binds add and sets kind 1; the other constructor binds SimpleTypeResolver.simpleType and sets
 * kind 0. invoke returns the resolved type for kind 0, and for kind 1 adds the argument as a
 * CaptureCandidate and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionReferenceAdapter extends FunctionReferenceBase implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(GrowableArray growableArray) {
        super(1, 8, GrowableArray.class, growableArray, "add", "add(Ljava/lang/Object;)Z");
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                // simpleType always receives true as its second argument here.
                return ((SimpleTypeResolver) this.receiver).simpleType((TypeProto) obj, true);
            default:
                ((GrowableArray) this.receiver).add((CaptureCandidate) obj);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    public FunctionReferenceAdapter(Object obj) {
        super(1, 0, SimpleTypeResolver.class, obj, "simpleType", "simpleType(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Type;Z)Lorg/jetbrains/kotlin/types/SimpleType;");
        this.kind = 0;
    }

}
