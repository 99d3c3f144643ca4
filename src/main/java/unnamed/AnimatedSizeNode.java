/*
 * Positions a view-backed effect from two packed sizes and reports the effect's size in dp.
 * updateOffset reads a size from sizeProvider and adds the lazily derived intrinsic size. When the
 * effect is first needed, it is created through effectFactory with the cached host view and
 * density, and the sum is passed to onProgress. updateEffectSize calls onSizeChanged only when the
 * effect's packed size differs from the last one reported. onAttach starts read observation,
 * creates invalidateChannel and launches a coroutine; draw sends Unit on that channel after
 * drawing content, and onDetach dismisses the effect and drops it.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

public final class AnimatedSizeNode extends AttachableBase implements PositionedListener, DrawModifier,
        ControlListener, ReadObserver {
    public ProgressListener effect;
    public ViewBehaviorProvider effectFactory;
    public Density density;
    public View hostView;
    public ContentObserverSource invalidateChannel;
    /**
     * Last effect size passed to onSizeChanged; it is null until the first report, so the first
     * updateEffectSize that finds an effect always reports.
     */
    public PackedSize2 lastSize;
    /**
     * Created on the first getIntrinsicSize call and reused after that.
     */
    public DerivedValue intrinsicSizeState;
    public final BundleState pointerState;
    /**
     * Holds the sum of the intrinsic size and the provider size, or the constant
     * 9205357640488583168L when either input matches that constant after masking.
     */
    public long offset;
    public FloatPropertyUpdater sizeProvider;
    public MagnifierLambda onSizeChanged;

    public AnimatedSizeNode(FloatPropertyUpdater sizeProvider, MagnifierLambda onSizeChanged, ViewBehaviorProvider effectFactory) {
        this.sizeProvider = sizeProvider;
        this.onSizeChanged = onSizeChanged;
        this.effectFactory = effectFactory;
        this.pointerState = new BundleState(null, CoroutineKeys.INSTANCE);
        // Starts at the same constant that updateOffset stores when it cannot add the two sizes.
        this.offset = 9205357640488583168L;
    }

    @Override
    public final void onChanged(ScreenStore store) {
        store.set(SizeSemantics.KEY, new AnimatedSizeNodeLambda(this, 1));
    }

    public final long getIntrinsicSize() {
        if (this.intrinsicSizeState == null) {
            this.intrinsicSizeState = FlowBuilder.derivedOf(new AnimatedSizeNodeLambda(this, 2));
        }
        DerivedValue state = this.intrinsicSizeState;
        return state != null ? ((LongHolder) state.getValue()).packedValue : 9205357640488583168L;
    }

    public final void attachEffect() {
        // Dismisses any earlier effect before its reference is replaced.
        ProgressListener progressListener = this.effect;
        if (progressListener != null) {
            ((ProgressListenerImpl) progressListener).dismiss();
        }
        View view = this.hostView;
        if (view == null) {
            // The view and density are resolved from the node only when not yet cached; later
            // calls reuse the cached values.
            view = ParcelWriter.requireView(this);
        }
        this.hostView = view;
        Density density = this.density;
        if (density == null) {
            density = FlowBuilder.requireLayoutNode(this).density;
        }
        this.density = density;
        this.effect = this.effectFactory.create(this.hostView, this.density);
        // Reports the new effect's size right away.
        updateEffectSize();
    }

    public final void updateOffset() {
        Density density = this.density;
        if (density == null) {
            density = FlowBuilder.requireLayoutNode(this).density;
            this.density = density;
        }
        // Resolves and caches density the same way attachEffect does, because sizeProvider needs
        // it.
        long size = ((LongHolder) this.sizeProvider.invoke(density)).packedValue;
        // Both packed values must be specified before the effect can be positioned.
        if ((size & 0x7fffffff7fffffffL) == 9205357640488583168L || (getIntrinsicSize() & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // The mask clears the top bit of each 32-bit half before the comparison. On a match
            // the offset is reset and any effect is dismissed, while the effect field keeps its
            // reference.
            this.offset = 9205357640488583168L;
            ProgressListener progressListener = this.effect;
            if (progressListener != null) {
                ((ProgressListenerImpl) progressListener).dismiss();
                return;
            }
            return;
        }
        // LongHolder.plus builds the packed sum, and the effect is created only at this point,
        // after both inputs pass the check.
        this.offset = LongHolder.plus(getIntrinsicSize(), size);
        if (this.effect == null) {
            attachEffect();
        }
        ProgressListener progressListener2 = this.effect;
        if (progressListener2 != null) {
            // The second argument is always the same constant.
            progressListener2.onProgress(this.offset, 9205357640488583168L);
        }
        updateEffectSize();
    }

    public final void updateEffectSize() {
        long effectSize;
        ProgressListener progressListener = this.effect;
        if (progressListener == null) {
            return;
        }
        Density density = this.density;
        if (density == null) {
            return;
        }
        ProgressListenerImpl effectImpl = (ProgressListenerImpl) progressListener;
        effectSize = effectImpl.size();
        PackedSize2 packedSize2 = this.lastSize;
        // Reports only on the first call or when the packed size has changed, so repeated calls
        // with an unchanged effect do nothing.
        if (packedSize2 == null || effectSize != packedSize2.packedValue) {
            // Converts the packed pixel size to dp with the cached density before passing it on.
            this.onSizeChanged.invoke(new DpUtils(density.packedPxToDp(ArrayUtils.toFloatSize(effectImpl.size()))));
            this.lastSize = new PackedSize2(effectImpl.size());
        }
    }

    @Override
    public final void onPositioned(DrawScope2 pointer) {
        this.pointerState.setValue(pointer);
    }

    @Override
    public final void onObservedReadsChanged() {
        // Reruns observeReads for this node; onAttach also calls it, so observation begins on
        // attach.
        DispatcherUtils.observeReads(this, new AnimatedSizeNodeLambda(this, 0));
    }

    @Override
    public final void onAttach() {
        onObservedReadsChanged();
        // The channel is created before the coroutine is launched.
        this.invalidateChannel = ComposableLambdas.create(0, 7, null);
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new MultiTaskCoroutine(25, null, this));
    }

    @Override
    public final void draw(DrawScope scope) {
        ((DrawContext) scope).drawContent();
        TaskHandler channel = this.invalidateChannel;
        if (channel != null) {
            // Sends Unit after each draw; before onAttach the channel is null and nothing is sent.
            channel.mapResult(Unit.INSTANCE);
        }
    }

    @Override
    public final void onDetach() {
        ProgressListener progressListener = this.effect;
        if (progressListener != null) {
            ((ProgressListenerImpl) progressListener).dismiss();
        }
        // Clearing the field makes a later updateOffset create a fresh effect through
        // attachEffect.
        this.effect = null;
    }
}
