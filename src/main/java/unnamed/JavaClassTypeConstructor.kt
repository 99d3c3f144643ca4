/*
 * Builds the supertypes and type parameters of a class loaded through Java reflection.
 * computeSupertypes reads the reflected superclass and interfaces, resolves each to a Kotlin type,
 * and enhances it with nullability qualifiers. An extra built-in supertype may come from an
 * IMPLEMENTS annotation or from a Java-to-Kotlin class mapping, and is added last. Unresolved
 * supertypes are reported, and when nothing remains the built-in Any type is returned. Type
 * parameters are computed lazily once, through the storage manager shared with the owner's
 * resolver components.
 */
package unnamed

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections

class JavaClassTypeConstructor(val owner: JavaClassDescriptor) :
    ClassTypeConstructorBase((owner.context.components as ResolverComponents).storageManager) {

    /**
     * Evaluated on the first getParameters call and cached afterwards.
     */
    val parametersValue: NotNullLazyValue = NotNullLazyValue(
        (owner.context.components as ResolverComponents).storageManager as LockingStorageManager,
        DescriptorComputation(owner, 2)
    )

    override fun computeSupertypes(): Collection<KotlinType> {
        val context = owner.context
        val reflectClass = owner.javaClassElement.reflectClass
        val superKotlinTypes: Collection<ReflectClassifierType> =
            if (reflectClass == Any::class.java) {
                // java.lang.Object itself has no supertypes, so it later falls back to Any.
                EmptyCollection.INSTANCE
            } else {
                // getGenericSuperclass is null for interfaces, so Object is used as their first
                // candidate; generic interfaces keep their type arguments.
                listOf<Type>(reflectClass.genericSuperclass ?: Any::class.java, *reflectClass.genericInterfaces)
                    .map { ReflectClassifierType(it) }
            }
        val arrayList = ArrayList<KotlinType>(superKotlinTypes.size)
        // Collects the Java supertypes that resolved to NotFoundClass, for the report below.
        val emptyList = ArrayList<JavaClassifierType>(0)

        // Accepts only well-formed Java names such as "a.b.C"; anything else yields null
        fun classKeyOf(name: String): FqName? {
            var state = FqNameParseState.BEGINNING
            for (ch in name) {
                when (state) {
                    FqNameParseState.BEGINNING, FqNameParseState.AFTER_DOT -> {
                        if (!Character.isJavaIdentifierStart(ch)) return null
                        state = FqNameParseState.MIDDLE
                    }

                    FqNameParseState.MIDDLE -> {
                        if (ch == '.') {
                            state = FqNameParseState.AFTER_DOT
                        } else if (!Character.isJavaIdentifierPart(ch)) {
                            return null
                        }
                    }
                }
            }
            // "a.b." ends in AFTER_DOT and is rejected; "a..b" fails earlier, since the second dot
            // cannot start an identifier.
            return if (state != FqNameParseState.AFTER_DOT) FqName(name) else null
        }

        // An annotation on the class may name an extra built-in supertype by its Java name
        var wrapperClassId: FqName? = null
        val annotation = owner.annotations.findAnnotation(AnnotationNames.IMPLEMENTS)
        if (annotation != null) {
            val name = (annotation.argumentValues().values.singleOrNull() as? StringConstant)?.value as String?
            if (name != null) {
                wrapperClassId = classKeyOf(name)
            }
        }
        // An annotated name is kept only if it is not the root name and lies inside the built-ins
        // package.
        if (wrapperClassId != null &&
            (wrapperClassId.unsafe.isRoot() || !wrapperClassId.unsafe.startsWith(BuiltInNames.BUILT_INS_PACKAGE_NAME))
        ) {
            wrapperClassId = null
        }

        // The annotated name wins; otherwise the owner's qualified name is looked up in the
        // Java-to-Kotlin class mapping.
        val slowWrapperFqName = wrapperClassId ?: ClassMapping.javaToKotlin[DescriptorUtil.fqNameSafe(owner)]
        val slowSupertype: KotlinType? = if (slowWrapperFqName == null) {
            null
        } else {
            val fqName = slowWrapperFqName.unsafe
            fqName.isRoot()
            val classifier = ((context.components as ResolverComponents).module
                .getPackage(slowWrapperFqName.parent()) as PackageView)
                .memberScope.getContributedClassifier(fqName.shortName(), LookupLocation.FROM_JAVA_LOADER)
            val descriptor = classifier as? ClassDescriptor
            // A missing or non-class classifier gives no extra supertype.
            if (descriptor == null) {
                null
            } else {
                val numberOfTypeParametersRequiredBySlowVersion = descriptor.getTypeConstructor().getParameters().size
                val parameters = owner.typeParameterOwner.getParameters()
                val parametersCount = parameters.size
                // With matching counts, the owner's own type parameters are passed as invariant
                // arguments in order.
                if (parametersCount == numberOfTypeParametersRequiredBySlowVersion) {
                    val argumentsForSlowVersion = parameters.map { TypeProjection(it.getDefaultType(), Variance.INVARIANT) }
                    TypeFactory.simpleType(TypeAttributes.EMPTY, descriptor.getTypeConstructor(), argumentsForSlowVersion, false)
                } else if (parametersCount != 1 || numberOfTypeParametersRequiredBySlowVersion <= 1 || wrapperClassId != null) {
                    null
                } else {
                    // A single own parameter is repeated for every parameter the wrapper needs
                    val parameter = TypeProjection(parameters.single().getDefaultType(), Variance.INVARIANT)
                    // For a wrapper needing 2 parameters and an owner with only T, the arguments
                    // become [T, T].
                    val argumentsForSlowVersion = (1..numberOfTypeParametersRequiredBySlowVersion).map { parameter }
                    TypeFactory.simpleType(TypeAttributes.EMPTY, descriptor.getTypeConstructor(), argumentsForSlowVersion, false)
                }
            }
        }

        for (javaType in superKotlinTypes) {
            var superKotlinType = (context.typeResolver as JavaTypeResolver)
                .transformJavaType(javaType, TypeUsageUtil.toAttributes(TypeUsage.SUPERTYPE))
            val parts = TypeQualifierParts(null, false, context, ApplicabilityType.TYPE_USE, true)
            val qualifiers = parts.computeQualifiers(superKotlinType, EmptyCollection.INSTANCE, null, false)
            // When enhancement returns null, the unenhanced type is kept.
            val enhanced = TypeEnhancer.enhance(superKotlinType.unwrap(), qualifiers, 0, parts.enhancementFlag()).result()
            if (enhanced != null) {
                superKotlinType = enhanced
            }

            // An unresolved supertype is still added to the result after being recorded.
            if (superKotlinType.getConstructor().getContainingDeclaration() is NotFoundClass) {
                emptyList.add(javaType)
            }
            // Skipping the slow supertype here keeps it from appearing twice, since it is appended
            // after the loop; Any is skipped because it is only used as the fallback below.
            if (superKotlinType.getConstructor() == slowSupertype?.getConstructor() || TypeChecks.isAnyType(superKotlinType)) {
                continue
            }

            arrayList.add(superKotlinType)
        }

        val outer = owner.outerClass
        // Gets a value only when the owner has an outer class; addIfNotNull drops a null.
        CollectionUtils.addIfNotNull(
            arrayList,
            if (outer != null) {
                kotlin.reflect.jvm.internal.impl.types.a.e(TypeSubstitutions.mapParameters(outer, owner))
                    .k(outer.getDefaultType(), Variance.INVARIANT)
            } else null
        )
        // The slow supertype, if any, always comes after the declared supertypes and the
        // outer-class entry.
        CollectionUtils.addIfNotNull(arrayList, slowSupertype)

        if (!emptyList.isEmpty()) {
            val reporter = (context.components as ResolverComponents).errorReporter
            // The cast holds because every recorded entry came from superKotlinTypes.
            val list = emptyList.map { name ->
                (name as ReflectClassifierType).reflectType.toString()
            }
            reporter.reportIncompleteHierarchy(owner, list)
        }

        return if (!arrayList.isEmpty()) {
            arrayList.toList()
        } else {
            // An empty result, as for Object or when every supertype was Any, is replaced by the
            // built-in Any type.
            Collections.singletonList((context.components as ResolverComponents).module.getBuiltIns().getAnyType())
        }
    }

    override fun getScope(): SupertypeScope {
        return (owner.context.components as ResolverComponents).supertypeScope
    }

    @Suppress("UNCHECKED_CAST")
    override fun getParameters(): List<TypeParameterDescriptor> {
        // The lazy value is untyped, so its list is cast back to type parameter descriptors.
        return parametersValue.invoke() as List<TypeParameterDescriptor>
    }

    override fun getDeclaration(): ClassDescriptor {
        return owner
    }

    override fun getContainingDeclaration(): ClassifierDescriptor {
        return owner
    }

    override fun isTypeConstructorValid(): Boolean {
        return true
    }

    override fun toString(): String {
        return owner.getName().asString()
    }
}
