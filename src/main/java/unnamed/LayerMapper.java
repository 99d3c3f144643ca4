/*
 * Function1 with two behaviours chosen by variant, both walking a TypeNode tree and turning
 * matching children into ComposeKey entries. Variant 0 takes a ContentBuilder and appends one key
 * per CONTAINER_ITEM found under the first container's first body. Any other variant takes a
 * ResultHolder and adds one new ContentBuilder per group entry, each filled with keys for that
 * entry's items. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LayerMapper implements Function1 {
    /**
     * Picks the branch in invoke: 0 for the container path, any other value for the group path.
     */
    public final int variant;
    public final TypeNode typeNode;

    public LayerMapper(TypeNode typeNode, int variant) {
        this.variant = variant;
        this.typeNode = typeNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        TypeNode typeNode = this.typeNode;
        switch (i) {
            case 0:
                ContentBuilder output = (ContentBuilder) obj;
                // Only the first child matching CONTAINER is used; with none, nothing is appended
                // and output keeps its content.
                TypeNode nestedTypeNode = (TypeNode) IterableHelper.firstOrNull(MiscUtils.childrenMatching(typeNode, Comparators.CONTAINER));
                if (nestedTypeNode != null) {
                    Comparators comparators = Comparators.CONTAINER_BODY;
                    // The same first-match rule applies one level down, to the CONTAINER_BODY
                    // child among the container's children.
                    TypeNode typeNode2 = (TypeNode) IterableHelper.firstOrNull(IterableHelper.filter(MiscUtils.children(nestedTypeNode, false), comparators));
                    if (typeNode2 != null) {
                        Comparators comparators2 = Comparators.CONTAINER_ITEM;
                        SequenceIterator iterator = new SequenceIterator(IterableHelper.filter(MiscUtils.children(typeNode2, false), comparators2));
                        while (iterator.hasNext()) {
                            TypeNode typeNode3 = (TypeNode) iterator.next();
                            // The DepthHolder gets depth 1 on this path and 2 on the group path
                            // below.
                            DepthHolder depthHolder = new DepthHolder(typeNode3, 1);
                            ComposeKey composeKey = new ComposeKey(-1584786501, depthHolder, true);
                            // output.content is replaced by a new ContentList of the old items
                            // plus this key, not changed in place; starting empty with three
                            // items, it is rebuilt three times and ends with three keys.
                            ContentList contentList = new ContentList(CollectionsKt.plus(output.content.items, composeKey));
                            output.content = contentList;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultHolder resultHolder = (ResultHolder) obj;
                TypeNode nestedTypeNode2 = (TypeNode) IterableHelper.firstOrNull(MiscUtils.childrenMatching(typeNode, Comparators.GROUP));
                if (nestedTypeNode2 != null) {
                    SequenceIterator iterator2 = new SequenceIterator(IterableHelper.filter(MiscUtils.children(nestedTypeNode2, false), Comparators.GROUP_ENTRY));
                    while (iterator2.hasNext()) {
                        TypeNode typeNode4 = (TypeNode) iterator2.next();
                        // A fresh builder per group entry keeps each entry's keys apart; an entry
                        // with no ENTRY_ITEM children still adds an empty builder.
                        ContentBuilder output2 = new ContentBuilder();
                        SequenceIterator iterator3 = new SequenceIterator(MiscUtils.childrenMatching(typeNode4, Comparators.ENTRY_ITEM));
                        while (iterator3.hasNext()) {
                            TypeNode typeNode5 = (TypeNode) iterator3.next();
                            DepthHolder depthHolder2 = new DepthHolder(typeNode5, 2);
                            ComposeKey composeKey2 = new ComposeKey(-314008657, depthHolder2, true);
                            ContentList contentList2 = new ContentList(CollectionsKt.plus(output2.content.items, composeKey2));
                            output2.content = contentList2;
                        }
                        // Builders are appended in iteration order, one for each GROUP_ENTRY
                        // child.
                        resultHolder.entries.add(output2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
