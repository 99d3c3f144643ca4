/*
 * Measurement interface whose convenience paths all end in paginateInternal. paginateDefault
 * supplies an empty alignment-line map and paginate supplies null rulers, so an implementer only
 * has to provide paginateInternal.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;

public interface Paginator extends LayoutDirectionAware {
    static MeasureResult paginateDefault(Paginator paginator, int width, int height, Function1 placement) {
        return paginator.paginate(width, height, LoadState.emptyMap(), placement);
    }

    default MeasureResult paginate(int width, int height, Map alignmentLines, Function1 placement) {
        return paginateInternal(width, height, alignmentLines, null, placement);
    }

    MeasureResult paginateInternal(int width, int height, Map alignmentLines, Function1 rulers, Function1 placement);
}
