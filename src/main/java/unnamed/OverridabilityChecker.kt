/*
 * Compares two type parameters in a TypeContext, answering 2 or 3 and reporting a size of 1.
 */
package unnamed

class OverridabilityChecker : ThreeWayComparator {
  override val size: Int
    get() = 1

  override fun compare(value: TypeParameter, other: TypeParameter, context: TypeContext): Int {
    // Only functions whose names fall under the special signature rules are checked here
    if (value is ChildrenNode && other is FunctionDescriptor2 && !PainterFactory.isExcluded(other) &&
      (SpecialSignatures.isSpecialName(other.getName()) || ViewState.isSupported(other.getName()))
    ) {
      val overridden = BaseTranslation.findMutableClass(value)
      val superFunction: FunctionDescriptor2? = value as? FunctionDescriptor2
      // Answers 2 when superFunction is missing or hidden flags differ, unless a mutable class
      // exists and other is hidden; or, under a TypeCheckingContext, when other lacks a source
      // signature and overridden fails the supertype check.
      if (((superFunction == null || other.isHidden() != superFunction.isHidden()) &&
          (overridden == null || !other.isHidden())) ||
        (context is TypeCheckingContext && other.getSourceSignature() == null && overridden != null &&
          !BaseTranslation.isSubtypeOfSupertype(context, overridden) &&
          (overridden !is FunctionDescriptor2 || superFunction == null ||
            SpecialSignatures.findSpecialAccessor(overridden) == null ||
            JvmDescriptors.getJvmDescriptor(other) != JvmDescriptors.getJvmDescriptor(superFunction.getOriginal())))
      ) {
        return 2
      }
    }
    // Pairs with no signature change answer 3.
    if (!BaseHandle.hasSignatureChange(value, other)) {
      return 3
    }
    return 2
  }
}
