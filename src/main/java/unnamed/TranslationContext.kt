/*
 * Immutable bundle of widget settings, layout size and current parent and item position, with two
 * atomic fields shared by reference across copies. withParentContext derives child contexts, and
 * hashCode and toString are hand-written to include a fixed collection item id of -1 that has no
 * matching property.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * The generated equals compares all fourteen properties; the atomic ones compare by identity,
 * since AtomicInteger and AtomicBoolean don't override equals.
 */
internal data class TranslationContext(
    val context: Context,
    val appWidgetId: Int,
    val isRtl: Boolean,
    val layoutConfiguration: WidgetLayoutIndex,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean,
    val lastViewId: AtomicInteger,
    val parentContext: InsertedViewInfo,
    val isBackgroundSpecified: AtomicBoolean,
    val layoutSize: PackedSize,
    val layoutCollectionViewId: Int,
    val canUseSelectableGroup: Boolean,
    val actionTargetId: Int?,
    val actionBroadcastReceiver: ComponentName?,
) {
    /**
     * Copies every property except parentContext and itemPosition, which take the given values;
     * lastViewId and isBackgroundSpecified stay the same instances, so counter or flag changes
     * made through a child are seen by the parent.
     */
    fun withParentContext(
        parentContext: InsertedViewInfo,
        itemPosition: Int,
    ): TranslationContext {
        return TranslationContext(
            context = context,
            appWidgetId = appWidgetId,
            isRtl = isRtl,
            layoutConfiguration = layoutConfiguration,
            itemPosition = itemPosition,
            layoutSize = layoutSize,
            isLazyCollectionDescendant = isLazyCollectionDescendant,
            lastViewId = lastViewId,
            parentContext = parentContext,
            isBackgroundSpecified = isBackgroundSpecified,
            layoutCollectionViewId = layoutCollectionViewId,
            canUseSelectableGroup = canUseSelectableGroup,
            actionTargetId = actionTargetId,
            actionBroadcastReceiver = actionBroadcastReceiver,
        )
    }

    /**
     * Uses the 31-multiplier pattern over the properties in declaration order, with the constant
     * -1 inserted after layoutCollectionViewId; the atomic fields contribute identity hashes.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + appWidgetId.hashCode()
        result = 31 * result + isRtl.hashCode()
        result = 31 * result + layoutConfiguration.hashCode()
        result = 31 * result + itemPosition.hashCode()
        result = 31 * result + isLazyCollectionDescendant.hashCode()
        result = 31 * result + lastViewId.hashCode()
        result = 31 * result + parentContext.hashCode()
        result = 31 * result + isBackgroundSpecified.hashCode()
        result = 31 * result + layoutSize.hashCode()
        result = 31 * result + layoutCollectionViewId.hashCode()
        // The collection item id is always -1.
        result = 31 * result + (-1).hashCode()
        result = 31 * result + canUseSelectableGroup.hashCode()
        result = 31 * result + (actionTargetId?.hashCode() ?: 0)
        result = 31 * result + (actionBroadcastReceiver?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists properties in the same order as hashCode, printing layoutCollectionItemId as a literal
     * -1.
     */
    override fun toString(): String {
        return "TranslationContext(context=$context, appWidgetId=$appWidgetId, isRtl=$isRtl, " +
            "layoutConfiguration=$layoutConfiguration, itemPosition=$itemPosition, " +
            "isLazyCollectionDescendant=$isLazyCollectionDescendant, lastViewId=$lastViewId, " +
            "parentContext=$parentContext, isBackgroundSpecified=$isBackgroundSpecified, " +
            "layoutSize=$layoutSize, layoutCollectionViewId=$layoutCollectionViewId, " +
            "layoutCollectionItemId=-1, canUseSelectableGroup=$canUseSelectableGroup, " +
            "actionTargetId=$actionTargetId, actionBroadcastReceiver=$actionBroadcastReceiver)"
    }
}
