/*
 * Reflects a Java Class as a runtime class object. Heavy data such as the descriptor, metadata,
 * names and members is built once, lazily, in ReflectClassData. classKind, isData and isInner
 * prefer Kotlin metadata and fall back to Java reflection flags. classId maps arrays, void,
 * primitives and platform classes to builtin ids, and toString is built from that id. Equality and
 * the hash both go through ClassMapping.javaObjectType, so they stay consistent with each other.
 */
package unnamed

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Modifier

internal class ReflectClassImpl(
    override val jClass: Class<*>
) : DeclarationContainerImpl(), ClassifierImpl, ReflectClass, TypeParameterOwner, ClassBasedContainer {

    /**
     * In PUBLICATION mode several threads may run the initializer at the same time, but only the
     * first result is stored and seen by all of them.
     */
    private val data = lazy(LazyThreadSafetyMode.PUBLICATION) { ReflectClassData(this) }

    val descriptorInstance: ClassDescriptor
        get() = data.value.descriptor

    val deserializedInfo: ClassMetadata?
        get() = data.value.metadata

    val classKind: ClassKind
        get() {
            // A kind found in the metadata wins; the Java flags below are consulted only when
            // there is no metadata or it yields no kind.
            val kClass = deserializedInfo

            kClass?.let {
                MetadataFlags.kindOf(it)?.let { kind -> return kind }
            }

            return when {
                // Java also reports annotation types as interfaces, so this check must come before
                // isInterface.
                jClass.isAnnotation -> {
                    ClassKind.ANNOTATION_CLASS
                }

                jClass.isInterface -> {
                    ClassKind.INTERFACE
                }

                jClass.isEnum -> {
                    ClassKind.ENUM_CLASS
                }

                // An enum constant with its own body is a subclass of its enum, so its superclass
                // reports isEnum.
                jClass.superclass.isEnum -> {
                    ClassKind.ENUM_ENTRY
                }

                else -> {
                    ClassKind.CLASS
                }
            }
        }

    val classId: ClassId
        get() {
            var primitiveKind: PrimitiveKind? = null
            // For example int[] maps to the builtin IntArray id, while String[] falls through to
            // the shared array id.
            if (jClass.isArray) {
                val componentType = jClass.componentType
                if (componentType.isPrimitive) {
                    primitiveKind = JvmPrimitiveTypes.byName(componentType.simpleName).primitiveType
                }
                // Primitive arrays have their own builtin class; all other arrays share the builtin array class.
                if (primitiveKind != null) {
                    return ClassId(BuiltinPackages.builtins, primitiveKind.arrayTypeName)
                }
                // The shared array id is split into its parent package and its short name.
                val arrayFqName = BuiltinNames.array.toSafe()
                return ClassId(arrayFqName.parent(), arrayFqName.unsafe.shortName())
            }
            // void reports isPrimitive as true, so it is handled before the primitive lookup.
            if (jClass == Void.TYPE) {
                return RuntimeClassIds.voidType
            }
            if (jClass.isPrimitive) {
                // For example int yields the builtin Int id through typeName.
                primitiveKind = JvmPrimitiveTypes.byName(jClass.simpleName).primitiveType
            }
            if (primitiveKind != null) {
                return ClassId(BuiltinPackages.builtins, primitiveKind.typeName)
            }
            val classId = ReflectClassUtil.classId(jClass)
            // Local classes skip the platform mapping and keep their own id.
            if (!classId.isLocal) {
                // Platform classes are reported under their mapped counterpart.
                val mapped = PlatformClassMapping.javaToKotlin[classId.asSingleFqName().unsafe]
                if (mapped != null) {
                    return mapped
                }
            }
            return classId
        }

    override val fqName: String
        get() = data.value.fqName

    override val shortName: String
        get() = data.value.shortName

    override val supertypes: List<*>
        get() = data.value.supertypes

    override val typeParameters: List<*>
        get() = data.value.typeParameters

    override val constructors: Collection<*>
        get() = data.value.constructors

    override val members: Collection<*>
        get() = data.value.members

    override val annotations: List<Annotation>
        get() = data.value.annotations

    override val isData: Boolean
        get() {
            val metadata = deserializedInfo
            // A class without Kotlin metadata, such as a plain Java class, is never reported as
            // data.
            return metadata != null && MetadataFlags.isData(metadata)
        }

    override val isInner: Boolean
        get() {
            // Without metadata, a class counts as inner when it is nested and not static.
            val metadata = deserializedInfo
                ?: return jClass.declaringClass != null && !Modifier.isStatic(jClass.modifiers)
            return MetadataFlags.isInner(metadata)
        }

    override fun findJavaDeclaration(): GenericDeclaration {
        return jClass
    }

    override fun isInstance(value: Any?): Boolean {
        // A function class matches any function value of its arity, not only instances of that
        // exact Java class.
        val arity = ReflectClassUtil.functionArities[jClass]
        if (arity != null) {
            return FunctionChecks.isFunctionOfArity(arity.toInt(), value)
        }
        // Class.isInstance is always false for a primitive class, so the wrapper class is checked
        // instead.
        val wrapper = ReflectClassUtil.primitiveWrappers[jClass]
        return (wrapper ?: jClass).isInstance(value)
    }

    override fun equals(other: Any?) =
        other is ReflectClassImpl && ClassMapping.javaObjectType(this) == ClassMapping.javaObjectType(other)

    override fun hashCode() = ClassMapping.javaObjectType(this).hashCode()

    /**
     * For example package a.b with relative name Outer.Inner gives "class a.b.Outer$Inner"; the
     * root package adds no prefix.
     */
    override fun toString(): String {
        val classId = classId
        val packageName = classId.packageName
        val prefix = if (packageName.unsafe.isRoot()) "" else packageName.unsafe.text + "."
        return "class " + prefix + classId.relativeName.unsafe.text.replace('.', '$')
    }

    override val constructorDescriptors: Collection<*>
        get() = descriptorInstance.constructors

    /**
     * Results combine instance members of the default type with members of the static scope that
     * have the same name.
     */
    override fun getFunctions(name: SourceElement): Collection<*> =
        descriptorInstance.defaultType.memberScope.functions(name, NameFilter.FROM_REFLECTION) +
                descriptorInstance.staticScope.functions(name, NameFilter.FROM_REFLECTION)

    override fun getProperties(name: SourceElement): Collection<*> =
        descriptorInstance.defaultType.memberScope.properties(name, NameFilter.FROM_REFLECTION) +
                descriptorInstance.staticScope.properties(name, NameFilter.FROM_REFLECTION)

    override fun getLocalProperty(index: Int): PropertyDescriptor? {
        // Yields null unless the descriptor was deserialized and holds a local variable proto at
        // that index.
        val descriptor = descriptorInstance as? DeserializedClassDescriptor
        if (descriptor != null) {
            val proto = ProtoExtensions.extensionOrNull(
                descriptor.classProto, JvmExtensions.classLocalVariable, index
            ) as PropertyProto?
            if (proto != null) {
                val context = descriptor.context
                // The property is rebuilt with this class as owner, using the descriptor's own
                // name resolver, type table and metadata version.
                return Deserialization.deserializeToDescriptor(
                    jClass,
                    PropertyOwner(this),
                    proto,
                    context.nameResolver,
                    context.typeTable,
                    descriptor.metadataVersion,
                    DeserializerRefs.loadProperty,
                ) as PropertyDescriptor?
            }
        }
        return null
    }

    override fun getLocalPropertyMetadata(index: Int): PropertyMetadata? {
        // Yields null when there is no metadata, no list of local delegated properties, or the
        // index is out of range.
        val metadata = deserializedInfo ?: return null
        val properties = MetadataAccess.localDelegatedProperties(metadata) ?: return null
        return properties.getOrNull(index)
    }

    companion object {
        // Fully qualified names of the known class ids, as strings.
        @JvmField
        val knownClassNames: HashSet<String> =
            KnownClassIds.all.mapTo(HashSet()) { it.asSingleFqName().unsafe.toString() }

        // Turns the visible callable members of the scope accepted by the given filter into callables of the owner.
        @JvmStatic
        fun collectMembers(
            owner: ReflectClassImpl,
            scope: MemberScope,
            belonginess: MemberBelonginess,
        ): List<CallableImpl> {
            val visitor = CallableCreator(owner, 0)
            val result = ArrayList<CallableImpl>()
            for (descriptor in MemberScopes.contributedDescriptors(scope, null, 3)) {
                // Only callable members that are not invisible and that the filter accepts are
                // visited; every other descriptor is skipped.
                val callable = if (descriptor is CallableMemberDescriptor &&
                    descriptor.visibility != DescriptorVisibilities.invisible &&
                    belonginess.accept(descriptor)
                ) {
                    descriptor.accept(visitor, Unit) as CallableImpl?
                } else {
                    null
                }
                // A null from the visitor is dropped rather than added.
                if (callable != null) {
                    result.add(callable)
                }
            }
            // Returns a read-only copy of the collected list.
            return result.toList()
        }

        // Builds a final class descriptor for the class id whose only supertype is Any.
        @JvmStatic
        fun createSyntheticClass(classId: ClassId, moduleData: RuntimeModuleData): SyntheticClassDescriptor {
            val components = moduleData.components
            // The descriptor sits in an empty package fragment of the class id's package and is
            // final, with Any as its only supertype.
            val descriptor = SyntheticClassDescriptor(
                EmptyPackageFragment(components.module, classId.packageName),
                classId.shortClassName(),
                Modality.FINAL,
                DescriptorKind.CLASS,
                listOf(components.module.builtIns().builtInClassByName("Any").defaultType),
                components.storageManager,
            )
            // The descriptor is initialized with a functions scope before it is returned, so
            // callers receive it ready for use.
            descriptor.initialize(FunctionsScope(descriptor, components.storageManager), EmptyNameSet, null)
            return descriptor
        }
    }
}
