/*
 * Abstract data node that never supplies an overlay, always builds its snapshot from the passed
 * type, list and array list with an empty fourth part, and by default ignores attach events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDataNode extends DataNodeBase {
    @Override
    public final FieldRef getOverlay() {
        return null;
    }

    @Override
    public final DataNodeSnapshot createSnapshot(SnapshotContext context, ArrayList arrayList, ResolvedType resolvedType, List list) {
        return new DataNodeSnapshot(resolvedType, list, arrayList, EmptyValues.INSTANCE);
    }

    @Override
    public void onAttach(SourceRef element, ArrayList arrayList) {
    }

    public AbstractDataNode(SessionHolder4 sessionHolder4, DataNodeConfig dataNodeConfig) {
        super(sessionHolder4, dataNodeConfig);
    }
}
