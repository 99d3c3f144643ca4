/*
 * A one-argument function whose kind field chooses between two jobs. Kind 0 takes a ParagraphInfo
 * and maps start and end through its d method. It then builds the selection path from the text
 * layout, shifts the path down by the layout's h padding, and hands the owner a PathClipHolder
 * holding that path and an offset. Any other kind passes the owner, start and end to
 * MeasureScope.h, with the argument as the scope.
 */
package unnamed;

import android.graphics.Path;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionPathFunction implements Function1 {

    public final int kind;
    public final Object owner;
    public final int start;
    public final int end;

    public SelectionPathFunction(Object owner, int start, int end, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                PathClipHolder PathClipHolder = (PathClipHolder) this.owner;
                ParagraphInfo paragraphInfo = (ParagraphInfo) arg;
                TextFieldNode TextFieldNode = paragraphInfo.a;
                int d = paragraphInfo.d(this.start);
                int d2 = paragraphInfo.d(this.end);
                CharSequence emptyText = TextFieldNode.e;
                // The mapped offsets must satisfy 0 <= start <= end <= text length; otherwise
                // Preconditions3.fail is called with both values in the message.
                if (d < 0 || d > d2 || d2 > emptyText.length()) {
                    Preconditions3.fail(ResourceAndStringUtils.MediaViewHolderItem(d, d2, "start(", ") or end(", ") is out of range [0..").append(emptyText.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayout textLayout = TextFieldNode.d;
                textLayout.f.getSelectionPath(d, d2, path);
                int topPadding = textLayout.h;
                // Only a non-empty path with nonzero padding is shifted; for example, padding 12
                // moves every point down by 12.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) topPadding);
                }
                PathClipHolder PathClipHolder2 = new PathClipHolder(path);
                // packs (0, top) into a single offset value
                PathClipHolder2.o(((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(paragraphInfo.f) & 4294967295L));
                PathClipHolder.e(PathClipHolder2, 0L);
                break;
            default:
                IntPair3 IntPair3 = (IntPair3) this.owner;
                int startValue = this.start;
                int endValue = this.end;
                MeasureScope.h((MeasureScope) arg, IntPair3, startValue, endValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
