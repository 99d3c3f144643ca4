/*
 * Interface of queries and builders a type checker runs over abstract type handles. It covers type
 * constructors and their parameters, argument lists and projections, flexible bounds, nullability,
 * captured types and supertypes. It also builds nullable, intersection and captured types. It has
 * no default methods, so every operation comes from the implementation. The parameter and return
 * types fix which handle kind feeds which call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeCheckerContext {
    /**
     * Index lookup on a SimpleTypeRef, whereas getTypeArgument takes any TypeRef.
     */
    TypeArgumentRef getArgumentAt(SimpleTypeRef type, int index);

    boolean isDenotable(TypeConstructorRef constructor);

    TypeProjectionKind getVariance(TypeParameterRef parameter);

    TypeArgumentRef getTypeArgument(TypeRef type, int index);

    SimpleTypeRef asSimpleType(TypeRef type);

    TypeRef getLowerType(CapturedTypeRef type);

    boolean isErrorType(TypeRef type);

    /**
     * Raw Collection, so callers cast its elements; getSupertypesOfType is the per-type
     * counterpart.
     */
    Collection getSupertypesOfConstructor(TypeConstructorRef constructor);

    boolean isDynamicConstructor(TypeConstructorRef constructor);

    /**
     * Takes an explicit flag, unlike makeNullable, which has no flag and takes any TypeRef.
     */
    SimpleTypeRef withNullability(SimpleTypeRef type, boolean nullable);

    boolean isNullableType(TypeRef type);

    TypeConstructorRef getTypeConstructorOf(SimpleTypeRef type);

    /**
     * asArgumentList pairs with size and get below to walk arguments by index.
     */
    TypeArgumentList asArgumentList(SimpleTypeRef type);

    CaptureStatusKind getCaptureStatus(CapturedTypeRef type);

    boolean isFunctionType(TypeRef type);

    TypeRef unwrapAbbreviation(TypeRef type);

    boolean isTypeVariable(TypeRef type);

    boolean isStubType(SimpleTypeRef type);

    boolean isPrimitiveType(SimpleTypeRef type);

    SimpleTypeInfo getTypeInfo(SimpleTypeRef type);

    Collection getSupertypesOfType(SimpleTypeRef type);

    TypeRef makeNullable(TypeRef type);

    /**
     * recordTypeUse, freezeType and registerType return nothing; any effect lies in the
     * implementation's own state.
     */
    void recordTypeUse(SimpleTypeRef type);

    int getTypeParameterCount(TypeConstructorRef constructor);

    /**
     * The IfFlexible pair takes any TypeRef, while lowerBoundOf and upperBoundOf need a
     * FlexibleTypeRef, as from asFlexibleType.
     */
    SimpleTypeRef lowerBoundIfFlexible(TypeRef type);

    CapturedTypeRef createCapturedType(CaptureSource source);

    /**
     * Takes a raw ArrayList of types.
     */
    TypeRef createIntersection(ArrayList types);

    TypeArgumentRef asTypeProjection(TypeRef type);

    TypeArgumentRef getProjection(CapturedConstructorRef constructor);

    boolean areEqualTypes(SimpleTypeRef first, SimpleTypeRef second);

    TypeParameterRef getParameterDescriptor(TypeConstructorRef constructor, int index);

    SimpleTypeRef lowerBoundOf(FlexibleTypeRef type);

    boolean areSameTypeConstructors(TypeConstructorRef first, TypeConstructorRef second);

    SimpleTypeRef upperBoundOf(FlexibleTypeRef type);

    boolean isMarkedNullable(SimpleTypeRef type);

    boolean dependsOn(TypeParameterRef parameter, TypeConstructorRef constructor);

    boolean isInlineType(TypeRef type);

    int getArgumentCount(TypeRef type);

    boolean isCaptureMarked(CapturedTypeRef type);

    void freezeType(SimpleTypeRef type);

    boolean isCapturedType(SimpleTypeRef type);

    FlexibleTypeRef asFlexibleType(TypeRef type);

    boolean isStarProjection(TypeArgumentRef argument);

    int size(TypeArgumentList arguments);

    TypeConstructorRef getConstructorOf(TypeRef type);

    TypeProjectionKind getProjectionType(TypeArgumentRef argument);

    boolean isObjectConstructor(TypeConstructorRef constructor);

    void registerType(TypeRef type);

    SimpleTypeRef removeAnnotations(SimpleTypeRef type);

    TypeRef getTypeFromProjection(TypeArgumentRef argument);

    boolean isInterfaceConstructor(TypeConstructorRef constructor);

    SimpleTypeRef upperBoundIfFlexible(TypeRef type);

    CapturedConstructorRef getCapturedTypeConstructor(CapturedTypeRef type);

    CapturedTypeRef asCapturedType(SimpleTypeRef type);

    boolean isFinalConstructor(TypeConstructorRef constructor);

    boolean isClassConstructor(TypeConstructorRef constructor);

    boolean isCapturedNullable(CapturedTypeRef type);

    boolean isIntersectionConstructor(TypeConstructorRef constructor);

    boolean isSingleClassifier(SimpleTypeRef type);

    boolean isUnitType(SimpleTypeRef type);

    /**
     * Index into a TypeArgumentList; bounds handling is up to the implementation.
     */
    TypeArgumentRef get(TypeArgumentList arguments, int index);
}
