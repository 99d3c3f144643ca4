/*
 * Prepares Kotlin types by replacing old-style captured types with NewCapturedType and making each
 * member of a nullable intersection definitely not-null. prepareType unwraps its input and sends
 * simple types straight to approximateCapturedType, while flexible types go through it one bound
 * at a time. It then reattaches enhancement by recursing through prepareType.
 */
package unnamed

public object CapturedTypeApproximator : KotlinTypePreparator() {
  public fun approximateCapturedType(type: SimpleType): SimpleType {
    val constructor = type.constructor
    if (constructor is CapturedTypeConstructor) {
      // Only an IN projection yields a lower bound; any other projection kind leaves lowerType
      // null.
      val lowerType = constructor.projection
        .takeIf { it.projectionKind == Variance.IN_VARIANCE }
        ?.type
        ?.unwrap()
      // The converted constructor is cached on the original, so later calls reuse the same
      // NewCapturedTypeConstructor.
      if (constructor.newTypeConstructor == null) {
        constructor.newTypeConstructor = NewCapturedTypeConstructor(
          constructor.projection,
          constructor.supertypes.map { it.unwrap() }
        )
      }
      return NewCapturedType(
        CaptureStatus.FOR_SUBTYPING,
        constructor.newTypeConstructor!!,
        lowerType,
        type.attributes,
        type.isMarkedNullable
      )
    }
    if (constructor is IntersectionTypeConstructor && type.isMarkedNullable) {
      var typeChanged = false
      // typeChanged becomes true as soon as one supertype exists; only an empty supertype list
      // falls back to the original constructor.
      val newTypes = constructor.supertypes.map {
        typeChanged = true
        it.makeDefinitelyNotNullOrNotNull()
      }
      val newConstructor = if (!typeChanged) {
        null
      } else {
        IntersectionTypeConstructor(newTypes).setAlternative(constructor.alternativeType?.makeDefinitelyNotNullOrNotNull())
      }
      return (newConstructor ?: constructor).createType()
    }
    return type
  }

  public override fun prepareType(type: KotlinTypeMarker): UnwrappedType {
    require(type is KotlinType)
    val unwrappedType = type.unwrap()
    val approximatedType = when (unwrappedType) {
      is SimpleType -> approximateCapturedType(unwrappedType)
      is FlexibleType -> {
        val lowerBound = approximateCapturedType(unwrappedType.lowerBound)
        val upperBound = approximateCapturedType(unwrappedType.upperBound)
        if (lowerBound === unwrappedType.lowerBound && upperBound === unwrappedType.upperBound) {
          unwrappedType
        } else {
          KotlinTypeFactory.flexibleType(lowerBound, upperBound)
        }
      }
    }
    return approximatedType.inheritEnhancement(unwrappedType, this::prepareType)
  }
}
