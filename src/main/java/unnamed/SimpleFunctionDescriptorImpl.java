/*
 * Function descriptor whose entry points check each @NotNull argument, treating a kind of 0 as
 * missing, and call reportNullError with a numeric code on failure. That code selects the
 * parameter and method named in the thrown message. create builds an instance with default
 * annotations and no original, and createSubstitutedCopy builds a new instance under another
 * owner. Setup runs initialize, then initializeDefault, then initializeWithMap, which calls the
 * superclass initialize and keeps a copy of any non-empty substitution map. getOriginal and
 * getOriginalFunction both route through getOriginalDescriptor, so its null check applies to each
 * of them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SimpleFunctionDescriptorImpl extends FunctionDescriptorBase {
    public SimpleFunctionDescriptorImpl(
            @NotNull ScopedNode containingDeclaration,
            @Nullable SimpleFunctionDescriptorImpl original,
            @NotNull AnnotationList annotations,
            @NotNull SourceElement name,
            @NotNull int kind,
            @NotNull Constants2 source
    ) {
        if (containingDeclaration == null) {
            reportNullError(0);
            // reportNullError always throws, so throw null is never reached; it only marks the end
            // of this path for the compiler.
            throw null;
        }
        if (annotations == null) {
            reportNullError(1);
            throw null;
        }
        if (name == null) {
            reportNullError(2);
            throw null;
        }
        // An int kind of 0 counts as missing and is reported as a null kind.
        if (kind == 0) {
            reportNullError(3);
            throw null;
        }
        if (source == null) {
            reportNullError(4);
            throw null;
        }
        // The superclass constructor runs only after every check has passed.
        super(kind, annotations, containingDeclaration, original, name, source);
    }

    @NotNull
    public static SimpleFunctionDescriptorImpl create(@NotNull ContainerDeclaration containingDeclaration, @NotNull SourceElement name, @NotNull int kind, @NotNull Constants2 source) {
        // Annotations are not a parameter of create, so code 6 is never raised here; the default
        // list is used instead.
        DefaultAnnotationList annotations = BackoffHolder.defaultAnnotations;
        if (containingDeclaration == null) {
            reportNullError(5);
            throw null;
        }
        if (name == null) {
            reportNullError(7);
            throw null;
        }
        if (kind == 0) {
            reportNullError(8);
            throw null;
        }
        if (source == null) {
            reportNullError(9);
            throw null;
        }
        return new SimpleFunctionDescriptorImpl(containingDeclaration, null, annotations, name, kind, source);
    }

    // Builds the message for a null argument or a null return value and throws it.
    public static void reportNullError(int n) {
        String str;
        int errorKind;
        // Codes 13, 18, 23, 24, 29 and 30 describe a null return value and use a two-argument
        // message. Every other code describes a null argument and uses three arguments.
        if (n != 13 && n != 18 && n != 23 && n != 24 && n != 29 && n != 30) {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            str = "@NotNull method %s.%s must not return null";
        }
        int argCount;
        if (n != 13 && n != 18 && n != 23 && n != 24 && n != 29 && n != 30) {
            argCount = 3;
        } else {
            argCount = 2;
        }
        Object[] args = new Object[argCount];
        // The first argument is the parameter name, or the class path for return-value codes.
        // Codes 0, 5 and any unlisted code name containingDeclaration.
        switch (n) {
            case 1:
            case 6:
            case 27:
                args[0] = "annotations";
                break;
            case 2:
            case 7:
                args[0] = "name";
                break;
            case 3:
            case 8:
            case 26:
                args[0] = "kind";
                break;
            case 4:
            case 9:
            case 28:
                args[0] = "source";
                break;
            case 10:
            case 15:
            case 20:
                args[0] = "typeParameters";
                break;
            case 11:
            case 16:
            case 21:
                args[0] = "unsubstitutedValueParameters";
                break;
            case 12:
            case 17:
            case 22:
                args[0] = "visibility";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                break;
            case 14:
            case 19:
                args[0] = "contextReceiverParameters";
                break;
            case 25:
                args[0] = "newOwner";
                break;
            case 5:
            default:
                args[0] = "containingDeclaration";
                break;
        }
        // The second argument is the class path for argument codes, or the method that returned
        // null.
        if (n != 13 && n != 18 && n != 23) {
            if (n != 24) {
                if (n != 29) {
                    if (n != 30) {
                        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
                    } else {
                        args[1] = "newCopyBuilder";
                    }
                } else {
                    args[1] = "copy";
                }
            } else {
                args[1] = "getOriginal";
            }
        } else {
            args[1] = "initialize";
        }
        // The third argument is the method that received the null, and constructor codes 0 to 4
        // fall to <init>. Example: code 25 yields "Argument for @NotNull parameter 'newOwner' of
        // <class path>.createSubstitutedCopy must not be null".
        switch (n) {
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                args[2] = "create";
                break;
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
                args[2] = "initialize";
                break;
            case 13:
            case 18:
            case 23:
            case 24:
            case 29:
            case 30:
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                args[2] = "createSubstitutedCopy";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        String format = String.format(str, args);
        // Null returns become IllegalStateException and null arguments become
        // IllegalArgumentException. Code 24 from getOriginalDescriptor therefore throws
        // IllegalStateException.
        if (n == 13 || n == 18 || n == 23 || n == 24 || n == 29 || n == 30) {
            errorKind = 2;
        } else {
            errorKind = 4;
        }
        RuntimeException error;
        switch (errorKind) {
            case 2:
                error = new IllegalStateException(format);
                break;
            default:
                error = new IllegalArgumentException(format);
                break;
        }
        throw error;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public FunctionDescriptorBase createSubstitutedCopy(
            @org.jetbrains.annotations.NotNull int kind,
            @org.jetbrains.annotations.NotNull AnnotationList annotations,
            @org.jetbrains.annotations.NotNull ScopedNode newOwner,
            @org.jetbrains.annotations.NotNull FunctionDescriptor2 original,
            @org.jetbrains.annotations.Nullable SourceElement name,
            @org.jetbrains.annotations.NotNull Constants2 source
    ) {
        if (newOwner == null) {
            reportNullError(25);
            throw null;
        }
        if (kind == 0) {
            reportNullError(26);
            throw null;
        }
        if (annotations == null) {
            reportNullError(27);
            throw null;
        }
        // A null name keeps this descriptor's own name for the copy.
        SourceElement copyName = name == null ? this.getName() : name;
        // original must be a SimpleFunctionDescriptorImpl, or the cast throws ClassCastException.
        return new SimpleFunctionDescriptorImpl(newOwner, (SimpleFunctionDescriptorImpl) original, annotations, copyName, kind, source);
    }

    @Override
    public final void initialize(@org.jetbrains.annotations.Nullable FieldRef extensionReceiverParameter,
            @org.jetbrains.annotations.Nullable FieldRef dispatchReceiverParameter,
            @org.jetbrains.annotations.NotNull List contextReceiverParameters,
            @org.jetbrains.annotations.NotNull List typeParameters,
            @org.jetbrains.annotations.NotNull List unsubstitutedValueParameters,
            @org.jetbrains.annotations.NotNull RefinedMemberScope returnType,
            @org.jetbrains.annotations.NotNull ClassModifier modality,
            @org.jetbrains.annotations.NotNull Visibility2 visibility) {
        // Discards the returned instance; callers that need chaining use initializeDefault.
        initializeDefault(
                extensionReceiverParameter,
                dispatchReceiverParameter,
                contextReceiverParameters,
                typeParameters,
                unsubstitutedValueParameters,
                returnType,
                modality,
                visibility);
    }

    @Override
    public final SimpleFunctionDescriptorImpl getOriginalDescriptor() {
        // super is required here because this class's own getOriginalFunction calls back into this
        // method, so calling it would recurse without end.
        SimpleFunctionDescriptorImpl originalDescriptor = (SimpleFunctionDescriptorImpl) super.getOriginalFunction();
        if (originalDescriptor == null) {
            reportNullError(24);
            throw null;
        }
        return originalDescriptor;
    }

    public final SimpleFunctionDescriptorImpl initializeDefault(
            @org.jetbrains.annotations.Nullable FieldRef extensionReceiverParameter,
            @org.jetbrains.annotations.Nullable FieldRef dispatchReceiverParameter,
            @org.jetbrains.annotations.NotNull List contextReceiverParameters,
            @org.jetbrains.annotations.NotNull List typeParameters,
            @org.jetbrains.annotations.NotNull List unsubstitutedValueParameters,
            @org.jetbrains.annotations.NotNull RefinedMemberScope returnType,
            @org.jetbrains.annotations.NotNull ClassModifier modality,
            @org.jetbrains.annotations.NotNull Visibility2 visibility) {
        // Checks codes 14 to 17; returnType and modality are not checked here.
        if (contextReceiverParameters == null) {
            reportNullError(14);
            throw null;
        }
        if (typeParameters == null) {
            reportNullError(15);
            throw null;
        }
        if (unsubstitutedValueParameters == null) {
            reportNullError(16);
            throw null;
        }
        if (visibility == null) {
            reportNullError(17);
            throw null;
        }
        // Passes a null substitution, so no map is stored.
        return this.initializeWithMap(
                extensionReceiverParameter,
                dispatchReceiverParameter,
                contextReceiverParameters,
                typeParameters,
                unsubstitutedValueParameters,
                returnType,
                modality,
                visibility,
                null
        );
    }

    @org.jetbrains.annotations.NotNull
    public SimpleFunctionDescriptorImpl initializeWithMap(@org.jetbrains.annotations.Nullable FieldRef extensionReceiverParameter,
            @org.jetbrains.annotations.Nullable FieldRef dispatchReceiverParameter,
            @org.jetbrains.annotations.NotNull List contextReceiverParameters,
            @org.jetbrains.annotations.NotNull List typeParameters,
            @org.jetbrains.annotations.NotNull List unsubstitutedValueParameters,
            @org.jetbrains.annotations.NotNull RefinedMemberScope returnType,
            @org.jetbrains.annotations.NotNull ClassModifier modality,
            @org.jetbrains.annotations.NotNull Visibility2 visibility,
            @org.jetbrains.annotations.Nullable Map substitution) {
        if (contextReceiverParameters == null) {
            reportNullError(19);
            throw null;
        }
        if (typeParameters == null) {
            reportNullError(20);
            throw null;
        }
        if (unsubstitutedValueParameters == null) {
            reportNullError(21);
            throw null;
        }
        if (visibility == null) {
            reportNullError(22);
            throw null;
        }

        // The superclass is initialized first, and the substitution is set only afterwards.
        super.initialize(extensionReceiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
        // A null or empty map leaves the existing substitution field as it is. A non-empty map is
        // copied into a LinkedHashMap, so later changes to the caller's map do not reach this
        // descriptor.
        if (substitution != null && !substitution.isEmpty()) {
            this.substitution = new LinkedHashMap<>(substitution);
        }
        // Returns this so calls can be chained.
        return this;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public CopyBuilder newCopyBuilder() {
        return this.createCopyBuilder(kotlin.reflect.jvm.internal.impl.types.a.b);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final ChildrenNode getOriginal() {
        // Goes through getOriginalDescriptor, so a null original raises code 24 here as well.
        return this.getOriginalDescriptor();
    }

    @Override
    public final FunctionDescriptor2 getOriginalFunction() {
        return this.getOriginalDescriptor();
    }
}
