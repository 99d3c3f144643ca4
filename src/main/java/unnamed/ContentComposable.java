/*
 * Composable content lambda that draws one badge content slot. It reads the ambient
 * PreferenceState2 and swaps in its own style base. It then passes a BadgeContentLambda built from
 * groupId, content, items and the incoming Integer to ContentSlots.ContentSlot.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ContentComposable implements SuspendFunction3 {

    public final ContentStyle style;
    public final List items;
    public final ComposeKey content;
    public final int groupId;

    public ContentComposable(ContentOwner badgeContent, ContentStyle contentStyle, int i, ComposeKey contentModel, List list) {
        this.style = contentStyle;
        this.groupId = i;
        this.content = contentModel;
        this.items = list;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int i = ((Integer) o1).intValue();
        Composer composer = (Composer) o2;
        int i2 = ((Integer) o3).intValue();
        // When both low change bits are clear, the caller gave no change info for the Integer
        // argument, so the composer is asked: 4 means changed and 2 means unchanged.
        if ((i2 & 6) == 0) {
            i2 = i2 | (((ComposerImpl) composer).changed(i) ? 4 : 2);
        }
        // Masking with 19 keeps bits 0, 1 and 4, and only 18 (bits 1 and 4 set) means skip. For
        // example, flags 18 give false and flags 20 give true.
        boolean shouldRun = (i2 & 19) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, i2 & 1)) {
            PreferenceState2 preferenceState2 = StateProvider.current(composer);

            // Copies the ambient state and replaces only its first field with style.base, so the
            // slot keeps every other ambient value.
            ContentSlots.ContentSlot(null, new PreferenceState2(style.base, preferenceState2.content, preferenceState2.style, preferenceState2.shape, preferenceState2.colors, preferenceState2.typography, preferenceState2.spacing, preferenceState2.indication), ComposableLambdas.lambda(1766993238, new BadgeContentLambda(groupId, content, items, i), composer), composer, 0x180, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
