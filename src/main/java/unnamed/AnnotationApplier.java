/*
 * Applies not-null qualifiers to one named return type or parameter of the SignatureEnhancer that
 * arrives as the function argument. The kind chosen at construction picks both the target, returns
 * or parameter, and how many qualifier entries are supplied. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnnotationApplier implements Function1 {
    /**
     * Selects the branch in invoke: 0, 5 and any unlisted value go to returns with one entry, 1
     * goes to returns with two, 2 goes to parameter with two, and 3 and 4 go to parameter with
     * one.
     */
    public final int kind;
    public final String name;

    public AnnotationApplier(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public Object invoke(Object o) {
        int kind = this.kind;
        // The argument must be a SignatureEnhancer; anything else fails with a ClassCastException.
        SignatureEnhancer enhancer = (SignatureEnhancer) o;
        switch(kind) {
            case 0: {
                TypeQualifiers[] qualifiers = {PredefinedQualifiers.notNull};
                enhancer.returns(this.name, qualifiers);
                return Unit.INSTANCE;
            }
            case 1: {
                TypeQualifiers[] qualifiers = new TypeQualifiers[2];
                // Both slots receive the same notNull qualifier.
                qualifiers[1] = qualifiers[0] = PredefinedQualifiers.notNull;
                enhancer.returns(this.name, qualifiers);
                ReturnValueStatus status = ReturnValueStatus.MustUse;
                return Unit.INSTANCE;
            }
            case 2: {
                TypeQualifiers[] qualifiers = new TypeQualifiers[2];
                qualifiers[1] = qualifiers[0] = PredefinedQualifiers.notNull;
                enhancer.parameter(this.name, qualifiers);
                return Unit.INSTANCE;
            }
            case 3: {
                TypeQualifiers[] qualifiers = {PredefinedQualifiers.notNull};
                enhancer.parameter(this.name, qualifiers);
                return Unit.INSTANCE;
            }
            case 4: {
                TypeQualifiers[] qualifiers = {PredefinedQualifiers.notNull};
                enhancer.parameter(this.name, qualifiers);
                return Unit.INSTANCE;
            }
            case 5: {
                TypeQualifiers[] qualifiers = {PredefinedQualifiers.notNull};
                enhancer.returns(this.name, qualifiers);
                return Unit.INSTANCE;
            }
            default: {
                TypeQualifiers[] qualifiers = {PredefinedQualifiers.notNull};
                enhancer.returns(this.name, qualifiers);
                return Unit.INSTANCE;
            }
        }
    }
}
