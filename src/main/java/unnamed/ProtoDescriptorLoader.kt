/*
 * Decodes protobuf metadata that arrives as string arrays into a NameResolver paired with a
 * package, function or class message, and builds method and property descriptors from such
 * messages. All parsers share one extension registry, so the extension fields listed there can be
 * decoded. Each parse turns the strings into bytes, reads a length-delimited ProtoNameTable from
 * the front of the stream, and then reads the main message from the rest of the same stream. The
 * signature readers use an explicit name and desc stored in an extension when present. Otherwise
 * they assemble a descriptor from resolved types through getTypeDescriptor and give up with null
 * if any type has no descriptor.
 */
package unnamed

import java.io.ByteArrayInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException

object ProtoDescriptorLoader {
    /**
     * The parsers pass this registry so that these extensions are decoded as typed extension
     * fields.
     */
    @JvmField
    val extensionRegistry = ResourceScope().also { registry ->
        registry.add(ClassVersionFlags.TRIP_EXTENSION)
        registry.add(ClassVersionFlags.TRIPS_EXTENSION)
        registry.add(ClassVersionFlags.COUNT_EXTENSION)
        registry.add(ClassVersionFlags.USER_EXTENSION)
        registry.add(ClassVersionFlags.USER_COUNT_EXTENSION)
        registry.add(ClassVersionFlags.FLAG_EXTENSION)
        registry.add(ClassVersionFlags.STATUS_EXTENSION)
        registry.add(ClassVersionFlags.STATUS_LIST_EXTENSION)
        registry.add(ClassVersionFlags.PAGE_EXTENSION)
        registry.add(ClassVersionFlags.PAGE_SIZE_EXTENSION)
        registry.add(ClassVersionFlags.CODE_EXTENSION)
        registry.add(ClassVersionFlags.CODE_LIST_EXTENSION)

        IntegerOptionDefaults.int32Option.apply {
            registry.add(this)
        }
    }

    @JvmStatic
    fun readMethodSignature(
        proto: ProtoEnum,
        nameResolver: NameResolver2,
        typeTable: AttributeKey,
    ): MethodSignature? {
        // The name falls back to "<init>" when the extension is missing or has no name. The desc
        // comes from the extension if it has one; otherwise it is built from the parameter types.
        val methodDesc = proto.getExtensionOrNull(ClassVersionFlags.TRIP_EXTENSION)

        val name =
            if (methodDesc == null || !methodDesc.hasName()) "<init>" else nameResolver.getString(
                methodDesc.getName()
            )

        if (methodDesc != null && methodDesc.hasDesc()) {
            return MethodSignature(name, nameResolver.getString(methodDesc.getDesc()))
        }

        // The return null inside map leaves readMethodSignature itself, because map is inline.
        // Parameter descriptors A and B produce "(AB)V".
        val parameterTypes = proto.valueParameters.map { valueParameter ->
            val type: ProtoType = LayoutNodeAccess.resolveValueType(valueParameter, typeTable)
            getTypeDescriptor(type, nameResolver) ?: return null
        }

        return MethodSignature(name, parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")V"))
    }

    @JvmStatic
    fun readPropertySignature(
        proto: ProtoMessageLite,
        nameResolver: NameResolver2,
        typeTable: AttributeKey,
        synthetic: Boolean
    ): PropertySignature? {
        // Returns null without this extension, and also for a synthetic property that has no
        // getter.
        val signature = proto.getExtensionOrNull(ClassVersionFlags.USER_EXTENSION) ?: return null

        if (synthetic && !signature.hasGetter()) {
            return null
        }

        val getter = if (signature.hasGetter()) signature.getGetter() else null

        // The getter's name overrides the property's default name index.
        val name = nameResolver.getString(
            if (getter == null || !getter.hasName()) {
                proto.defaultNameIndex
            } else {
                getter.getName()
            },
        )

        // When the getter has no desc, the property's resolved return type supplies the
        // descriptor, and the result is null if that type has none.
        val desc = when {
            getter != null && getter.hasDesc() -> nameResolver.getString(getter.getDesc())
            else -> {
                getTypeDescriptor(
                    LayoutNodeAccess.resolveReturnType(proto, typeTable),
                    nameResolver
                ) ?: return null
            }
        }

        return PropertySignature(name, desc)
    }

    @JvmStatic
    fun readFunctionSignature(
        proto: ProtoMessage,
        nameResolver: NameResolver2,
        typeTable: AttributeKey
    ): MethodSignature? {
        val signature = proto.getExtensionOrNull(ClassVersionFlags.TRIPS_EXTENSION)
        val name =
            nameResolver.getString(
                if (signature == null || !signature.hasName()) proto.defaultNameIndex else signature.getName()
            )

        val desc = when {
            signature != null && signature.hasDesc() -> nameResolver.getString(signature.getDesc())
            else -> {
                // The receiver type comes first, then the value parameters, with the return type
                // appended after the closing parenthesis. Receiver R, parameter P and return T
                // give "(RP)T". Any type without a descriptor makes the whole signature null.
                val parameters = (listOf(LayoutNodeAccess.resolveReceiverType(proto, typeTable)) +
                    proto.valueParameters.map { valueParameter ->
                        LayoutNodeAccess.resolveValueType(valueParameter, typeTable)
                    }).map { type -> getTypeDescriptor(type, nameResolver) ?: return null }
                val returnType = getTypeDescriptor(LayoutNodeAccess.resolveReturnType(proto, typeTable), nameResolver)
                    ?: return null

                parameters.joinToString("", "(", ")") + returnType
            }
        }

        return MethodSignature(name, desc)
    }

    @JvmStatic
    fun isSupportedVersion(proto: ProtoMessageLite): Boolean {
        // Reads the version extension as an int and leaves the decision to
        // VersionRequirementTable.
        val version = proto.getExtension(ClassVersionFlags.USER_COUNT_EXTENSION).toInt()
        return VersionRequirementTable.getInstance().isSupported(version)
    }

    @JvmStatic
    fun getTypeDescriptor(type: ProtoType, nameResolver: NameResolver2): String? {
        return when {
            // Only a type with flags yields a descriptor, built from the qualified class name at
            // its own-flags index. A null here makes every signature reader return null.
            type.hasFlags() -> StringTable.toDescriptor(nameResolver.getQualifiedClassName(type.getOwnFlags()))
            else -> null
        }
    }

    @JvmStatic
    fun parsePackageData(
        strings: Array<String>, encodedNameResolver: Array<String>
    ): Pair<NameResolver, PackageProto> {
        val encodedBytes = ByteArrayCodec.toBytes(strings)
        val input = ByteArrayInputStream(encodedBytes)
        // The name table is length-delimited at the front of the stream, so it must be read first;
        // reading it leaves the stream at the start of the main message.
        val nameResolver = createNameResolver(input, encodedNameResolver)
        val codedInput = CodedInput(input)
        // parsePartialFrom does not check required fields, so the checks below do.
        val proto = PackageProto.PARSER.parsePartialFrom(codedInput, extensionRegistry) as PackageProto
        try {
            // Confirms that parsing ended on tag 0, the end of input, and attaches the partly read
            // message to any error.
            codedInput.checkLastTagWas(0)
        } catch (e: InvalidProtocolBufferException) {
            throw e.setUnfinishedMessage(proto)
        }
        // Rejects a message whose required fields are missing, again with the partial message
        // attached.
        if (!proto.isInitialized()) {
            throw UninitializedMessageException().asInvalidProtocolBufferException().setUnfinishedMessage(proto)
        }
        return nameResolver to proto
    }

    @JvmStatic
    fun parseFunctionData(
        strings: Array<String>, encodedNameResolver: Array<String>
    ): Pair<NameResolver, ProtoMessage> {
        val encodedBytes = ByteArrayCodec.toBytes(strings)
        val input = ByteArrayInputStream(encodedBytes)
        val nameResolver = createNameResolver(input, encodedNameResolver)
        val codedInput = CodedInput(input)
        // Uses the same layout and checks as parsePackageData, producing a function message
        // instead.
        val proto = ProtoMessage.PARSER.parsePartialFrom(codedInput, extensionRegistry) as ProtoMessage
        try {
            codedInput.checkLastTagWas(0)
        } catch (e: InvalidProtocolBufferException) {
            throw e.setUnfinishedMessage(proto)
        }
        if (!proto.isInitialized()) {
            throw UninitializedMessageException().asInvalidProtocolBufferException().setUnfinishedMessage(proto)
        }
        return nameResolver to proto
    }

    @JvmStatic
    fun createNameResolver(input: ByteArrayInputStream, encodedNameResolver: Array<String>): NameResolver {
        // parseDelimitedFrom reads a varint length and then exactly that many bytes, so the main
        // message that follows is not consumed here.
        val nameResolverProto = ProtoNameTable.PARSER.parseDelimitedFrom(input, extensionRegistry) as ProtoNameTable
        val nameResolver = NameResolver(nameResolverProto, encodedNameResolver)
        return nameResolver
    }

    @JvmStatic
    fun parseClassData(
        strings: Array<String>, encodedNameResolver: Array<String>
    ): Pair<NameResolver, ClassProto> {
        val encodedBytes = ByteArrayCodec.toBytes(strings)
        val input = ByteArrayInputStream(encodedBytes)
        val nameResolver = createNameResolver(input, encodedNameResolver)

        val codedInput = CodedInput(input)
        // Uses the same layout and checks as parsePackageData, producing a class message.
        val proto = ClassProto.PARSER.parsePartialFrom(codedInput, extensionRegistry) as ClassProto
        try {
            codedInput.checkLastTagWas(0)
        } catch (e: InvalidProtocolBufferException) {
            throw e.setUnfinishedMessage(proto)
        }
        if (!proto.isInitialized()) {
            throw UninitializedMessageException().asInvalidProtocolBufferException().setUnfinishedMessage(proto)
        }
        return nameResolver to proto
    }
}
