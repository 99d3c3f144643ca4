/*
 * Reads the item children of the current XML element into the parallel arrays stateSpecs and
 * stateValues, growing both as needed. Each item's first styled attribute, when it is a dimension
 * or fraction, becomes a ScaleStep held by the item's handler, and the item's other attributes
 * become its state set. The first item, and any later item whose state set is empty, becomes
 * defaultState. stateSpecs and stateValues must be non-null before inflate runs, since the
 * capacity check and the growth copy both read them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.norraren.android.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListItemParser {

    public int[][] stateSpecs;
    public MultiTypeHandler[] stateValues;
    public int stateCount;
    public MultiTypeHandler defaultState;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        int baseDepth;
        int sequence;
        int index;
        ScaleStep product;

        // Items count only one level below the element the parser is on when inflate is called;
        // deeper start tags are skipped below.
        baseDepth = xmlResourceParser.getDepth() + 1;
        while (true) {
            sequence = xmlResourceParser.next();
            // 1 is XmlPullParser.END_DOCUMENT, 2 START_TAG and 3 END_TAG; an end tag shallower
            // than baseDepth closes the starting element and ends the loop.
            if (sequence == 1) {
                return;
            }
            index = xmlResourceParser.getDepth();
            if (index < baseDepth && sequence == 3) {
                return;
            }
            if (sequence != 2) {
                continue;
            }
            if (index > baseDepth) {
                continue;
            }
            if (!xmlResourceParser.getName().equals("item")) {
                continue;
            }
            Resources res = context.getResources();
            int[] iArr = StyleableAttrs.stateListItem;
            TypedArray a;
            // With no theme, attributes come from resources alone and theme attribute references
            // are not resolved.
            if (theme == null) {
                a = res.obtainAttributes(attrs, iArr);
            } else {
                a = theme.obtainStyledAttributes(attrs, iArr, 0, 0);
            }
            TypedValue tv = a.peekValue(0);
            if (tv != null) {
                int i = tv.type;
                // 5 is TypedValue.TYPE_DIMENSION, rounded to whole pixels for the current display;
                // 6 is TYPE_FRACTION, read with both bases 1, so 50% gives 0.5. Other types and a
                // missing attribute leave product null.
                if (i == 5) {
                    product = new ScaleStep(2,
                            TypedValue.complexToDimensionPixelSize(tv.data, a.getResources().getDisplayMetrics()));
                } else if (i == 6) {
                    product = new ScaleStep(1, tv.getFraction(1.0F, 1.0F));
                } else {
                    product = null;
                }
            } else {
                product = null;
            }

            // Recycled before the attribute loop, which reads attrs directly and needs nothing
            // more from the TypedArray.
            a.recycle();
            int attributeCount = attrs.getAttributeCount();

            // States set to false are stored as negated attribute ids.
            int[] stateIds = new int[attributeCount];
            int tokenCount = 0;
            // Every attribute except widthChange is taken as a state flag, so tokenCount can end
            // below attributeCount.
            for (int k = 0; k < attributeCount; ++k) {
                int resId = attrs.getAttributeNameResource(k);
                if (resId != R.attr.widthChange) {
                    if (!attrs.getAttributeBooleanValue(k, false)) {
                        resId = -resId;
                    }
                    stateIds[tokenCount++] = resId;
                }
            }

            // Copies the first tokenCount ids into an exact-length array; an item whose only
            // attribute is widthChange gets an empty spec.
            int[] stateSpec = StateSet.trimStateSet(stateIds, tokenCount);

            MultiTypeHandler item = new MultiTypeHandler(11);
            item.delegate = product;
            int count = this.stateCount;

            // The last empty-spec item wins: for items [pressed], [], [] the third becomes the
            // default.
            if (count == 0 || stateSpec.length == 0) {
                this.defaultState = item;
            }
            if (count >= this.stateSpecs.length) {
                // Grows by ten: with four slots full, the fifth item resizes both arrays to 14,
                // keeping them the same length.
                int newSize = count + 10;

                int[][] newSpecs = new int[newSize][];
                System.arraycopy(this.stateSpecs, 0, newSpecs, 0, count);
                this.stateSpecs = newSpecs;

                MultiTypeHandler[] newValues = new MultiTypeHandler[newSize];
                System.arraycopy(this.stateValues, 0, newValues, 0, count);
                this.stateValues = newValues;
            }
            this.stateSpecs[count] = stateSpec;

            this.stateValues[count] = item;

            this.stateCount = (count + 1);
        }
    }
}
