/*
 * Acts as a property descriptor for error cases. The constructor creates one property with a
 * special name on the shared error class and gives it the error property type. Nearly every
 * interface method then forwards to that delegate. A few answers are fixed instead: isSuspend and
 * isTailrec return false, and getContextReceivers returns an empty list. After construction, the
 * only state changed through this wrapper is the delegate's overridden collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ErrorPropertyDescriptor implements Container
{
    /**
     * The single backing property; most methods read from it, so how it is set up in the
     * constructor determines nearly every answer.
     */
    public final DeserializedCallable delegate;

    public ErrorPropertyDescriptor() {
        ErrorTypes errorTypes = ErrorTypes.INSTANCE;
        ErrorClassDescriptor errorClass = ErrorTypes.errorClass;
        ClassModifier modality = ClassModifier.OPEN;
        AnnotationSet annotations = EmptyAnnotationsHolder.EMPTY;
        // Created with open modality, true for the boolean argument, a special name, kind value 1
        // and no source element.
        DeserializedCallable property = DeserializedCallable.create(errorClass, modality, true, Name.special("<Error property>"), 1, SourceElement.NO_SOURCE);
        EmptyItemList emptyList;
        // Passes the shared empty list in both list positions and null in the two middle
        // positions.
        property.setType(ErrorTypes.errorPropertyType, emptyList = EmptyItemList.INSTANCE, null, null, emptyList);
        this.delegate = property;
    }

    /**
     * Fixed to false, whatever the delegate holds.
     */
    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final boolean isConst() {
        // Flag getters like this one read the delegate's public fields directly, while others call
        // its getter methods.
        return this.delegate.isConst;
    }

    @Override
    public final boolean isLateInit() {
        return this.delegate.isLateInit;
    }

    @Override
    public final CompileTimeConstant getCompileTimeValue() {
        return this.delegate.getCompileTimeValue();
    }

    @Override
    public final Object accept(final Visitor visitor, final Object data) {
        // Visits the delegate rather than this wrapper, so the visitor receives the backing
        // property object.
        final DeserializedCallable delegate = this.delegate;
        return visitor.process(delegate, data);
    }

    @Override
    public final List getContextReceivers() {
        // The delegate's result is discarded; callers always get the immutable empty list from
        // Collections.
        this.delegate.getContextReceivers();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final FieldRef getFieldRef() {
        return this.delegate.fieldRef;
    }

    @Override
    public final boolean isVar() {
        return this.delegate.isVar;
    }

    @Override
    public final FieldRef getDelegateField() {
        return this.delegate.delegateField;
    }

    @Override
    public final ReceiverParameter getDispatchReceiver() {
        return this.delegate.dispatchReceiver;
    }

    @Override
    public final PropertyGetter getGetter() {
        return this.delegate.getter;
    }

    @Override
    public final ReceiverParameter getExtensionReceiver() {
        return this.delegate.extensionReceiver;
    }

    @Override
    public final PropertySetter getSetter() {
        return this.delegate.setter;
    }

    @Override
    public final List getValueParameters() {
        return this.delegate.getValueParameters();
    }

    @Override
    public final SourceElement getSourceElement() {
        return this.delegate.getSourceElement();
    }

    @Override
    public final boolean isExpect() {
        return this.delegate.isExpect;
    }

    @Override
    public final int getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final AnnotationList getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final Name getName() {
        return this.delegate.getName();
    }

    @Override
    public final TypeRef getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override
    public final TypeRef getType() {
        return this.delegate.getType();
    }

    @Override
    public final List getTypeParameters() {
        return this.delegate.getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        return this.delegate.getVisibility();
    }

    @Override
    public final void setOverriddenDescriptors(final Collection collection) {
        // Stores the given collection reference directly in the delegate's field, without going
        // through a setter.
        this.delegate.overridden = collection;
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final ClassModifier getModality() {
        return this.delegate.getModality();
    }

    @Override
    public final DeclarationContainer getContainingDeclaration() {
        return this.delegate.getContainingDeclaration();
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        return this.delegate.getOverriddenDescriptors();
    }

    /**
     * Like isSuspend, fixed to false instead of read from the delegate.
     */
    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final ArrayList getValueParameterList() {
        return this.delegate.getValueParameterList();
    }

    @Override
    public final CopiedMember copyWith(final TypeContext typeContext, final ClassModifier modality, final Visibility visibility) {
        // Returns the delegate's copy directly, without wrapping it in this class.
        return this.delegate.copyWith(typeContext, modality, visibility);
    }

    @Override
    public final boolean isActual() {
        return this.delegate.isActual;
    }

    @Override
    public final Container substitute(final kotlin.reflect.jvm.internal.impl.types.a substitutor) {
        // Substitution returns the delegate's result directly, as getOriginal does, so callers may
        // receive an object other than this wrapper.
        return this.delegate.substitute(substitutor);
    }

    @Override
    public final Container getOriginal() {
        return this.delegate.getOriginal();
    }

    @Override
    public final Object copy(final CopyConfig config) {
        throw null;
    }
}
