/*
 * Builds the JVM getter signature string for a deserialized property and returns it from asString.
 * If the proto has its own getter entry, the name and descriptor come straight from the string
 * table. Otherwise the signature is built from the field signature: getter name, an optional
 * dollar suffix, then "()" and the field descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class PropertyDescriptorImpl2(
    val descriptor: DeserializedFunction,
    val nameResolver: ProtoHolder,
    val proto: OptionalFieldsMessage,
    val stringTable: NameResolver2,
    val typeTable: AttributeKey
) : MemberDescriptor() {

    val signature: String

    init {
        // A stored getter entry gives the full signature as two string-table lookups joined
        // together.
        if (proto.hasThirdValue()) {
            val getterName = stringTable.getString(proto.upperBound.startTime)
            val getterDesc = stringTable.getString(proto.upperBound.lowerBound)
            signature = getterName + getterDesc
        } else {
            // If the field signature cannot be read either, construction fails with
            // KotlinReflectionInternalError.
            val signature = ProtoDescriptorLoader.readPropertySignature(nameResolver, stringTable, typeTable, true)
                ?: throw KotlinReflectionInternalError("No field signature for property: $descriptor", 0)
            val fieldName = signature.name
            val jvmDesc = signature.desc
            val sb = StringBuilder()
            sb.append(AccessorNames.getterName(fieldName))
            var jvmName = ""
            val containingDeclaration = descriptor.withDefaults()
            if (descriptor.visibility == AnnotationsImpl.INTERNAL && containingDeclaration is DeserializedClass) {
                var name = "main"
                val classProto = containingDeclaration.classProto
                val moduleName = (ProtoExtensionUtil.getExtensionOrNull(classProto, ProtoExtensions.STATUS_EXTENSION) as Int?)
                    ?.let { stringTable.getString(it) }
                if (moduleName != null) {
                    name = moduleName
                }
                jvmName = "$" + IdentifierUtils.sanitize(name).toString()
            } else if (descriptor.visibility == AnnotationsImpl.PRIVATE && containingDeclaration is StoreOwner) {
                val containerSource = descriptor.containerSource
                if (containerSource is ClassFileSource) {
                    val facadeClassId = containerSource.facadeClassId
                    if (facadeClassId != null) {
                        val internalName = containerSource.className.internalName()
                        jvmName = "$" + SourceElement.of(internalName.substringAfterLast('/', internalName)).asString()
                    }
                }
            }
            // The suffix is empty in every other case, leaving just the getter name followed by
            // "()" and the descriptor.
            sb.append(jvmName)
            sb.append("()")
            sb.append(jvmDesc)
            this.signature = sb.toString()
        }
    }

    override fun asString(): String {
        return signature
    }
}
