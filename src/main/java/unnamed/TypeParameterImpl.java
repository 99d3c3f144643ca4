/*
 * Type parameter built from a TypeParameterProto within a DeserializationScope. The constructor
 * resolves the name through the scope's name table, maps the variance, and passes the reified flag
 * and the index to the base. Annotations load lazily through an IndexedCallback. Upper bounds are
 * computed on request from the proto's bound list, using the scope's type table and type
 * deserializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TypeParameterImpl extends TypeParameterBase {

    public final DeserializationScope context;

    public final TypeParameterProto typeParameter;

    public final LazyAnnotations annotations;

    public TypeParameterImpl(DeserializationScope c, TypeParameterProto proto, int index) {
        super(((DeserializationComponents) c.components).clock, ((ScopedNode) c.containingDeclaration), BackoffHolder.shared, NameHelpers.nameOf(((NameTable) c.nameResolver), proto.nameId), TypeParameterImpl.toVariance(proto), proto.reified, index, MultiPurposeHelper.SIX);
        this.context = c;
        this.typeParameter = proto;
        this.annotations = new LazyAnnotations(((DeserializationComponents) c.components).clock, new IndexedCallback(this, 18));
    }

    private static TypeVariance toVariance(TypeParameterProto proto) {
        // The mapping relies on the declaration order of the proto's variance enum: ordinal 0 maps
        // to in, 1 to out and 2 to invariant, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch(proto.variance.ordinal()) {
            case 0: {
                return TypeVariance.IN_VARIANCE;
            }
            case 1: {
                return TypeVariance.OUT_VARIANCE;
            }
            case 2: {
                return TypeVariance.INVARIANT;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final List computeUpperBounds() {
        DeserializationScope scope = this.context;
        List upperBoundIdList = ImageLoadingRunner.upperBoundsOf(this.typeParameter, ((AttributeKey) scope.typeTable));
        if(upperBoundIdList.isEmpty()) {
            // A parameter with no declared bounds gets a single bound, the built-ins default. This
            // list is immutable, unlike the ArrayList built below.
            return Collections.singletonList(DescriptorHelpers.builtInsOf(this).defaultBound());
        }
        SimpleTypeResolver typeDeserializer = (SimpleTypeResolver) scope.typeDeserializer;
        ArrayList resolved = new ArrayList<>(CollectionHelpers.sizeOrDefault(upperBoundIdList, 10));
        Iterator iterator = upperBoundIdList.iterator();
        while(iterator.hasNext()) {
            // Each bound is resolved in list order, so the result keeps the proto's order.
            resolved.add(typeDeserializer.resolve(((ProtoType) iterator.next())));
        }
        return resolved;
    }

    @Override
    public final AnnotationList getAnnotations() {
        return this.annotations;
    }
}
