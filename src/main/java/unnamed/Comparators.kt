/*
 * Bundles thirty one-argument functions into one Function1 class, with the branch chosen by an
 * integer id. invoke casts its argument to the type that id expects. It then returns a derived
 * value, a Boolean type test or the argument itself. The companion holds one shared instance for
 * each id from 0 to 29, so callers pass a KIND_n constant instead of constructing new objects. An
 * argument that is null or of the wrong type makes the cast throw.
 */
package unnamed

/**
 * The id is fixed at construction and picks the branch on every call. Ids 0 to 28 each have their
 * own branch; 29 and any other value fall to the else branch.
 */
internal class Comparators(@JvmField val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        // Ids 2 and 5 run the same KindTwo test, and ids 3 and 6 run the same KindThree test, so
        // both ids of each pair give equal results.
        return when (id) {
            0 -> return EmojiCompatCallback.describe(p as SourceElement)
            1 -> return (p as Wrapper).kind is KindOne
            2 -> return (p as Wrapper).kind is KindTwo
            3 -> return (p as Wrapper).kind is KindThree
            4 -> return (p as Wrapper).kind is DefaultTheme
            5 -> return (p as Wrapper).kind is KindTwo
            6 -> return (p as Wrapper).kind is KindThree
            7 -> return p as String
            8 -> return (p as PainterFactory).primitiveType(PrimitiveType.BOOLEAN)
            9 -> return (p as PainterFactory).primitiveType(PrimitiveType.INT)
            10 -> return (p as PainterFactory).defaultType()
            11 -> return ClassMapping.asDescriptor(p as Class<*>)
            12 -> {
                val s = p as String
                // A one-character string such as "I" is returned unchanged. Longer strings are
                // passed to Strings.surround with ';' and "L".
                return if (s.length > 1) Strings.surround(';', "L", s) else s
            }
            // The !! throws when the property has no receiver parameter. Branch 14 throws the same
            // way when returnType is null.
            13 -> return (p as PropertyCopy).receiverParameter()!!.type
            14 -> return (p as PropertyCopy).returnType!!
            15 -> return (p as TypeFlexibility) is FlexibleType
            16 -> {
                val declarationDescriptor =
                    (p as TypeFlexibility).typeConstructor().declarationDescriptor() ?: return false
                declarationDescriptor.name == IconRegistry.expectedClass.fqName.shortName() &&
                        DescriptorUtils.findClassInfo(declarationDescriptor) == IconRegistry.expectedClass
            }
            17 -> return TypeNames.matches(DescriptorUtils.unwrapLazy(p as PropertyCopy))
            18 -> {
                val function = p as SimpleFunctionDescriptorImpl
                return PainterFactory.isTarget(function) &&
                        DescriptorUtils.mapSingle(function, LambdaDispatcher2(function, 3)) != null
            }
            // The result is true only when the property is a target, its name is in
            // Registry.targetNames, mapSingle finds a match and signatureOf yields a signature.
            // Every branch of the when gives a ParameterKind, so the null check only tests whether
            // those steps succeeded; the kind itself is not returned.
            19 -> return if (PainterFactory.isTarget(p as PropertyCopy) && p.name in Registry.targetNames) {
                DescriptorUtils.mapSingle(p, ReflectionMapper.matcher)?.let { et: PropertyCopy ->
                    BaseEvent.signatureOf(et)?.let { signature: String ->
                        when {
                            Registry.collectionSignatures.contains(signature) -> ParameterKind.ONE_COLLECTION_PARAMETER
                            MapUtils.valueFor(Registry.signatureKinds, signature) == NullabilityKind.NULL ->
                                ParameterKind.OBJECT_PARAMETER_GENERIC
                            else -> ParameterKind.OBJECT_PARAMETER_NON_GENERIC
                        }
                    }
                } != null
            } else {
                false
            }
            // Returns an Int count, unlike the Boolean tests around it.
            20 -> return (p as ProtoType).typeList.size
            // Ids 21 to 23 return the argument itself and only check its type through the cast.
            21 -> return p as SimpleFunctionDescriptorImpl
            22 -> return p as Container
            23 -> return p as TypeParameter
            24 -> return (p as ScopedNode) is TypeParameter
            25 -> return !((p as ScopedNode) is ScopeProvider2)
            26 -> return MultiSequence((p as TypeParameter).typeParameters, 1)
            27 -> {
                // This branch is narrower than branch 28: the descriptor must be a TypeParameter2
                // owned by an ExtendedSource, while branch 28 accepts any ExtendedSource or any
                // TypeParameter2.
                val declarationDescriptor =
                    (p as TypeFlexibility).typeConstructor().declarationDescriptor() ?: return false
                return declarationDescriptor is TypeParameter2
                        && declarationDescriptor.owner() is ExtendedSource
            }
            28 -> {
                val descriptor = (p as TypeFlexibility).typeConstructor().declarationDescriptor() ?: return false
                return descriptor is ExtendedSource || descriptor is TypeParameter2
            }
            else -> return ListHelpers.resolve(p as ItemsSource)
        }
    }

    /**
     * An instance holds no state except its id, so one shared instance per id serves every caller.
     */
    companion object {
        @JvmField val KIND_0: Comparators = Comparators(0)
        @JvmField val KIND_1: Comparators = Comparators(1)
        @JvmField val KIND_2: Comparators = Comparators(2)
        @JvmField val KIND_3: Comparators = Comparators(3)
        @JvmField val KIND_4: Comparators = Comparators(4)
        @JvmField val KIND_5: Comparators = Comparators(5)
        @JvmField val KIND_6: Comparators = Comparators(6)
        @JvmField val KIND_7: Comparators = Comparators(7)
        @JvmField val KIND_8: Comparators = Comparators(8)
        @JvmField val KIND_9: Comparators = Comparators(9)
        @JvmField val KIND_10: Comparators = Comparators(10)
        @JvmField val KIND_11: Comparators = Comparators(11)
        @JvmField val KIND_12: Comparators = Comparators(12)
        @JvmField val KIND_13: Comparators = Comparators(13)
        @JvmField val KIND_14: Comparators = Comparators(14)
        @JvmField val KIND_15: Comparators = Comparators(15)
        @JvmField val KIND_16: Comparators = Comparators(16)
        @JvmField val KIND_17: Comparators = Comparators(17)
        @JvmField val KIND_18: Comparators = Comparators(18)
        @JvmField val KIND_19: Comparators = Comparators(19)
        @JvmField val KIND_20: Comparators = Comparators(20)
        @JvmField val KIND_21: Comparators = Comparators(21)
        @JvmField val KIND_22: Comparators = Comparators(22)
        @JvmField val KIND_23: Comparators = Comparators(23)
        @JvmField val KIND_24: Comparators = Comparators(24)
        @JvmField val KIND_25: Comparators = Comparators(25)
        @JvmField val KIND_26: Comparators = Comparators(26)
        @JvmField val KIND_27: Comparators = Comparators(27)
        @JvmField val KIND_28: Comparators = Comparators(28)
        @JvmField val KIND_29: Comparators = Comparators(29)
    }
}
