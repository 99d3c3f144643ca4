/*
 * Compose content lambda with two modes, chosen by the constructor. Mode 0 wraps a ComposeKey
 * entry: it works out change flags for the segment argument and, unless the composer skips,
 * renders through l24.b with a style based on the position and a remembered ChangedArgsLambda.
 * Mode 1 draws an icon for each name in items. When this is the last entry of content and extra is
 * positive, it then adds a bold "+extra" label in the theme text colour.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class BadgeContentLambda implements wy8 {
    /**
     * 0 or 1; each constructor fixes it, and invoke's switch reads it.
     */
    public final int mode;
    public final List items;
    public final int index;
    /**
     * In mode 1, the positive count shown after the last entry's icons as "+N".
     */
    public final int extra;
    /**
     * A ComposeKey in mode 0 and an ArrayList in mode 1; invoke casts it to match the mode.
     */
    public final Object content;

    @Override
    public final Object invoke(Object segmentArg, Object composerArg, Object flagsArg) {
        switch (mode) {
            case 0:
                ComposeKey entry = (ComposeKey) content;
                ihf entryLocal = (ihf) segmentArg;
                xr3 composer = (xr3) composerArg;
                int i = (Integer) flagsArg;
                // When the low bits of the flags carry no change information, bit 4 or bit 2 is
                // set depending on composer.g(entryLocal).
                if ((i & 6) == 0) {
                    if (((n09) composer).g(entryLocal)) {
                        i |= 4;
                    } else {
                        i |= 2;
                    }
                }
                // W decides whether to emit the content or skip it with Z. Its second argument is
                // false only when the masked flags equal 18.
                if (((n09) composer).W(i & 1, (i & 19) != 18)) {
                    // The style is picked by the one-based position index + 1, so index 0 asks for
                    // style 1.
                    l24.b(SegmentListKt.DefaultTextStyle.a(index + 1), bdk.u(-243396074, new ChangedArgsLambda(entry, entryLocal, items, extra, 14), composer), composer, 56);
                } else {
                    ((n09) composer).Z();
                }
                return Unit.INSTANCE;
            default:
                ArrayList content = (ArrayList) this.content;
                tkf singleTimeEffectScope = (tkf) segmentArg;
                n09 composerImpl = (n09) composerArg;
                ((Number) flagsArg).intValue();
                // Each g0 call here is matched by a q(false) before its branch ends, which keeps
                // the start and end calls balanced on every path.
                composerImpl.g0(567276432);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String worldFlag = (String) iterator.next();
                    yh9 clipToBounds = ir3.v(t2h.n(wh9.a, PagedRowsRenderer.largeSpacing), PagedRowsRenderer.mediumSpacing);
                    MemberDescriptor.icon(new AndroidResourceImageProvider(IconResources.forName(worldFlag)), clipToBounds, 0, null, composerImpl, 48, 24);
                }
                composerImpl.q(false);
                // The label appears only for the last position of content and a positive extra.
                // For example, index 2 of a 3-element list with extra 5 shows "+5", while extra 0
                // shows nothing.
                if (index != content.size() - 1 || extra <= 0) {
                    composerImpl.g0(406534389);
                    composerImpl.q(false);
                } else {
                    composerImpl.g0(406175936);
                    String text = "+" + extra;
                    w4i baseStyle = AppTextStyles.body13Medium;
                    long color = ((AppThemeColors) composerImpl.k(AppThemeLocals.colors)).palette().textColor();
                    fl6 textColor = new fl6(color);
                    mc8 weight = new mc8(700);
                    // Derives the label style from body13Medium, with the theme text colour and
                    // weight 700.
                    w4i textStyle = w4i.a(baseStyle, textColor, weight, null, 122);
                    FileRenderHelper.renderLabeledIcon(text, null, textStyle, 0, composerImpl, 0, 10);
                    composerImpl.q(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 1 constructor: arrayList becomes content, and list holds the icon name strings.
     */
    public BadgeContentLambda(int index, int extra, ArrayList arrayList, List list) {
        this.mode = 1;
        this.items = list;
        this.index = index;
        this.content = arrayList;
        this.extra = extra;
    }

    /**
     * Mode 0 constructor around a ComposeKey entry.
     */
    public BadgeContentLambda(int index, ComposeKey entry, List list, int extra) {
        this.mode = 0;
        this.index = index;
        this.content = entry;
        this.items = list;
        this.extra = extra;
    }
}
