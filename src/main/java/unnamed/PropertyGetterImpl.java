/*
 * Describes the getter of a property. Its name is built as the special form <get-NAME> from the
 * owning property, it has no value parameters, and it links to an original getter, which is itself
 * when none is given. The constructor checks its arguments for null, and kind for 0, before
 * calling the superclass constructor. throwNullArgument turns the numeric slot of a failed check
 * into a formatted exception: slots 0 to 5 name constructor parameters and throw
 * IllegalArgumentException, while slots 6 to 8 name methods whose result must not be null and
 * throw IllegalStateException. The return type stays null until setReturnType is called.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertyGetterImpl extends AccessorDescriptorBase implements GetterDescriptor {

    public RefinedMemberScope returnType;
    public final PropertyGetterImpl original;

    public PropertyGetterImpl(Container propertyDescriptor, AnnotationList annotations, ClassModifier modality, Visibility2 visibility, boolean isDefault, boolean isExternal, boolean isInline, int kind, PropertyGetterImpl originalGetter, Constants2 source) {
        if(propertyDescriptor == null) {
            PropertyGetterImpl.throwNullArgument(0);
        }
        if(annotations == null) {
            PropertyGetterImpl.throwNullArgument(1);
        }
        if(modality == null) {
            PropertyGetterImpl.throwNullArgument(2);
        }
        if(visibility == null) {
            PropertyGetterImpl.throwNullArgument(3);
        }
        // kind is an int, so it is checked against 0 rather than null and reported as slot 4.
        if(kind == 0) {
            PropertyGetterImpl.throwNullArgument(4);
        }
        if(source == null) {
            PropertyGetterImpl.throwNullArgument(5);
        }
        // The name comes from the property name; for example, a property whose name prints as x
        // yields <get-x>.
        super(modality, visibility, propertyDescriptor, annotations, SourceElement.special("<get-" + propertyDescriptor.getName() + ">"), isDefault, isExternal, isInline, kind, source);
        if(originalGetter == null) {
            // A null originalGetter makes this getter its own original, so the stored original is
            // never null after construction.
            originalGetter = this;
        }
        this.original = originalGetter;
    }

    @Override
    public final Object accept(ValueVisitor visitor, Object data) {
        return visitor.visitBlock(this, data);
    }

    public static void throwNullArgument(int index) {
        String paramName;
        String methodName;
        String format;
        // Method-result messages take two format arguments (class, method), while parameter
        // messages take three (parameter, class, <init>). For example, slot 2 yields "Argument for
        // @NotNull parameter 'modality' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl.<init>
        // must not be null".
        int argCount = index == 6 || index == 7 || index == 8 ? 2 : 3;
        Object[] args = new Object[argCount];
        switch(index) {
            case 1: {
                paramName = "annotations";
                break;
            }
            case 2: {
                paramName = "modality";
                break;
            }
            case 3: {
                paramName = "visibility";
                break;
            }
            case 4: {
                paramName = "kind";
                break;
            }
            case 5: {
                paramName = "source";
                break;
            }
            case 6: 
            case 7: 
            case 8: {
                paramName = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            }
            default: {
                // Slot 0 and any unlisted slot are reported as correspondingProperty.
                paramName = "correspondingProperty";
            }
        }
        args[0] = paramName;
        if(index == 6) {
            methodName = "getOverriddenDescriptors";
        }
        else if(index == 7) {
            methodName = "getValueParameters";
        }
        else if(index == 8) {
            methodName = "getOriginal";
        }
        else {
            methodName = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
        }
        args[1] = methodName;
        if(index == 6 || index == 7 || index == 8) {
            format = "@NotNull method %s.%s must not return null";
        }
        else {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        if(index != 6 && index != 7 && index != 8) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        if(index != 6 && index != 7 && index != 8) {
            throw new IllegalArgumentException(message);
        }
        throw new IllegalStateException(message);
    }

    @Override
    public final List getValueParameters() {
        List parameters = Collections.emptyList();
        if(parameters == null) {
            PropertyGetterImpl.throwNullArgument(7);
        }
        return parameters;
    }

    @Override
    public final PropertyGetterImpl getOriginal() {
        PropertyGetterImpl originalGetter = this.original;
        if(originalGetter == null) {
            PropertyGetterImpl.throwNullArgument(8);
        }
        return originalGetter;
    }

    public final void setReturnType(RefinedMemberScope type) {
        // A null argument falls back to the type of the corresponding property.
        this.returnType = type == null ? this.getCorrespondingProperty().getType() : type;
    }

    @Override
    public final RefinedMemberScope getReturnType() {
        return this.returnType;
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return this.collectOverridden(true);
    }

    @Override
    public final DescriptorNode getOriginalDescriptor() {
        // Returns the same object as getOriginal, as does getOriginalFunction below.
        return this.getOriginal();
    }

    @Override
    public final FunctionDescriptor2 getOriginalFunction() {
        return this.getOriginal();
    }
}
