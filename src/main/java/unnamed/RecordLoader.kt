/*
 * Turns the serialized bytes that a RecordStoreImpl keeps per name into loaded objects, choosing
 * the byte map by kind. For the two list kinds, the bytes are read as a run of delimited records
 * and converted through the owner's RecordConverter. The owner receives the result through
 * putEntities or putLinks, and a compacted copy is returned. For the attribute kind, one delimited
 * record is parsed and built into an initialized AliasDescriptor, or null is returned. The store's
 * owner supplies the context, the converter and the acceptance check.
 */
package unnamed

import java.io.ByteArrayInputStream

/**
 * Loader function of [RecordStoreImpl]. Depending on [kind] it reads the entities (0), the links (1)
 * or the attribute (any other value) stored under a name.
 */
class RecordLoader(
    val store: RecordStoreImpl,
    val kind: Int,
) : (Name) -> Any? {

    /**
     * A name with no stored bytes yields an empty list for entities or links and null for the
     * attribute.
     */
    override fun invoke(name: Name): Any? {
        when (kind) {
            0 -> {
                val parser = ObtainedRecord.PARSER
                val owner = store.owner
                val bytes = store.entityBytes[name]
                val entities: List<ObtainedRecord> = if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    val reader = DelimitedRead(parser, stream, owner, 1)
                    // Records are pulled from the stream one after another through a sequence that
                    // can be iterated only once, and a null list falls back to the shared empty
                    // list.
                    sequenceToList(OnceSequence(GeneratedSequence(reader, NextRead(2, reader)))) ?: EmptyItems.INSTANCE
                } else {
                    EmptyItems.INSTANCE
                }
                // The capacity is only an upper bound, because rejected entities are dropped.
                val converted = ArrayList<ConvertedRecord>(entities.size)
                for (entity in entities) {
                    val converter = owner.context.converter as RecordConverter
                    // A converted entity is kept only if owner.isAccepted approves it, so three
                    // parsed entities with one rejected give two stored and returned.
                    val record = converter.convert(entity).takeIf { owner.isAccepted(it) }
                    if (record != null) {
                        converted.add(record)
                    }
                }
                // The owner gets the full mutable list, while the caller gets the compacted form.
                owner.putEntities(name, converted)
                return compact(converted)
            }
            1 -> {
                val parser = ObtainedRecordLink.PARSER
                val owner = store.owner
                val bytes = store.linkBytes[name]
                val links: List<ObtainedRecordLink> = if (bytes != null) {
                    val stream = ByteArrayInputStream(bytes)
                    val reader = DelimitedRead(parser, stream, owner, 1)
                    sequenceToList(OnceSequence(GeneratedSequence(reader, NextRead(2, reader)))) ?: EmptyItems.INSTANCE
                } else {
                    EmptyItems.INSTANCE
                }
                val converted = ArrayList<ConvertedLink>(links.size)
                for (link in links) {
                    val converter = owner.context.converter as RecordConverter
                    // Unlike entities, every link is converted and kept, with no acceptance check.
                    converted.add(converter.convertLink(link, false))
                }
                owner.putLinks(name, converted)
                return compact(converted)
            }
            else -> {
                val context = store.owner.context
                val bytes = store.attributeBytes[name]
                if (bytes != null) {
                    // Parsing uses the registry from the context's RecordComponents, and a null
                    // record falls through to the null return.
                    val record = AttributeRecord.parseDelimited(
                        ByteArrayInputStream(bytes),
                        (context.components as RecordComponents).registry,
                    )
                    if (record != null) {
                        val converter = context.converter as RecordConverter
                        val converterContext = converter.context
                        val names = converterContext.resolver as NameTable
                        val typeTable = converterContext.typeTable as TypeTable
                        val annotationRecords: Iterable<RecordAnnotation> = record.annotations()
                        val annotations = ArrayList<Any?>(collectionSizeOrDefault(annotationRecords, 10))
                        for (annotation in annotationRecords) {
                            annotations.add(converter.annotationReader.read(annotation, names))
                        }
                        val annotationSet: AnnotationSet =
                            if (annotations.isEmpty()) AnnotationDefaults.EMPTY else AnnotationList(annotations, 0)
                        val visibility = RecordFlags.VISIBILITY.get(record.flags()) as RecordVisibility?
                        // Branch numbers come from the shared ordinal table of the visibility enum; no flag means private.
                        val resolvedVisibility: Visibility =
                            when (if (visibility == null) -1 else VisibilityMappings.BY_ORDINAL[visibility.ordinal]) {
                                1 -> Visibilities.INTERNAL
                                2 -> Visibilities.PRIVATE
                                3 -> Visibilities.PRIVATE_TO_THIS
                                4 -> Visibilities.PROTECTED
                                5 -> Visibilities.PUBLIC
                                6 -> Visibilities.LOCAL
                                else -> Visibilities.PRIVATE
                            }
                        // The alias is created before its types are known, because the child
                        // context that reads those types needs the alias itself.
                        val alias = AliasDescriptor(
                            (converterContext.components as RecordComponents).storage,
                            converterContext.container as RecordContainer,
                            annotationSet,
                            nameOf(names, record.nameIndex()),
                            resolvedVisibility,
                            record,
                            converterContext.resolver as NameTable,
                            typeTable,
                            converterContext.requirements as RequirementTable,
                            converterContext.source as RecordSource,
                        )
                        val typeReader =
                            converterContext.childContext(alias, record.typeParameters()).typeReader as TypeReader
                        // initialize must follow the child context's creation: type parameters
                        // come from the reader, and the underlying and expanded types are both
                        // resolved from the record through the same type table.
                        alias.initialize(
                            typeReader.ownTypeParameters(),
                            typeReader.readType(underlyingType(record, typeTable), false),
                            typeReader.readType(expandedType(record, typeTable), false),
                        )
                        return alias
                    }
                }
                // Reached when the name has no attribute bytes or the record fails to parse.
                return null
            }
        }
    }
}
