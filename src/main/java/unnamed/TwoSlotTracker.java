/*
 * Tracks up to two renderers, first and second, that serve one slot index across a chain of
 * periods, and moves them between integer states. start raises state 1 to 2, revertPending lowers
 * 2 to 1, and release drops 1 or 2 to 0. update compares a renderer's stream with the period's
 * stream for the slot and with the selection, then releases or enables the renderer and returns 0,
 * 1 or 3. selectionState decides which renderer several checks look at. first must be set before
 * most methods run, while second may be null.
 */
package unnamed;

public final class TwoSlotTracker {
    /**
     * settleSlot stops the matching renderer only while its flag is true, then clears the flag.
     */
    public boolean firstPending;
    public boolean secondPending;
    public Object first;
    public Object second;
    /**
     * Values 0 to 4 are read here. 0, 2 and 4 point isAnyActive at first and other values point it
     * at second; 2, 3 and 4 count as in flight.
     */
    public int selectionState;
    /**
     * Index into each PeriodHolder's streams array and into the selection result.
     */
    public int slotIndex;

    public static boolean isActive(BaseRenderer baseRenderer) {
        return baseRenderer.state != 0;
    }

    /**
     * Only a renderer in state 2 changes: it drops to 1 and gets onRelease. State 0 or 1 is left
     * as it is, so a second call has no further effect.
     */
    public static void revertPending(BaseRenderer baseRenderer) {
        int i = baseRenderer.state;
        if (i == 2) {
            Preconditions.checkState(i == 2);
            baseRenderer.state = 1;
            baseRenderer.onRelease();
        }
    }

    /**
     * Every renderer is marked final, but only a SeekableRenderer also keeps j as its seek
     * position.
     */
    public static void setStartTime(BaseRenderer baseRenderer, long j) {
        baseRenderer.streamIsFinal = true;
        if (baseRenderer instanceof SeekableRenderer) {
            SeekableRenderer seekableRenderer = (SeekableRenderer) baseRenderer;
            Preconditions.checkState(seekableRenderer.streamIsFinal);
            seekableRenderer.seekPositionUs = j;
        }
    }

    /**
     * Returns true when there is no renderer or it has no stream. A renderer on this period's
     * stream stays if it has read that stream to the end. It also stays when this period is final,
     * the next period is prepared, and the renderer is seekable, has no samples, or has samples
     * reaching the next period's offset. For example, lastSampleTimeUs 5000 against an offset of
     * 4000 stays.
     */
    public final boolean canStay(PeriodHolder periodHolder, BaseRenderer baseRenderer) {
        int i = this.slotIndex;
        if (baseRenderer != null) {
            SampleStream[] sampleStreamArr = periodHolder.streams;
            SampleStream sampleStream = sampleStreamArr[i];
            SampleStream sampleStream2 = baseRenderer.sampleStream;
            if (sampleStream2 != null) {
                if (sampleStream2 == sampleStream) {
                    if (sampleStream == null || baseRenderer.hasReadStreamToEnd()) {
                        return true;
                    }
                    PeriodHolder periodHolder3 = periodHolder.next;
                    if (periodHolder.info.isFinal && periodHolder3 != null && periodHolder3.prepared) {
                        if ((baseRenderer instanceof SeekableRenderer) || (baseRenderer instanceof NoSampleRenderer)) {
                            return true;
                        }
                        if (baseRenderer.lastSampleTimeUs >= periodHolder3.getOffsetUs()) {
                            return true;
                        }
                    }
                }
                // Otherwise the renderer may stay only if it already reads the next period's stream
                PeriodHolder periodHolder2 = periodHolder.next;
                if (periodHolder2 == null || periodHolder2.streams[i] != baseRenderer.sampleStream) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns 0, 1 or 2. first is dereferenced without a null check, while second is skipped when
     * null.
     */
    public final int countActive() {
        int i;
        if (isActive((BaseRenderer) this.first)) {
            i = 1;
        } else {
            i = 0;
        }
        BaseRenderer baseRenderer = (BaseRenderer) this.second;
        if (baseRenderer != null && isActive(baseRenderer)) {
            return i + 1;
        }
        return i;
    }

    /**
     * Returns whichever renderer reads the holder's stream for the slot, preferring first when
     * both do. Returns null when the holder or that stream is missing, or when neither renderer
     * matches.
     */
    public final BaseRenderer findNode(PeriodHolder periodHolder) {
        if (periodHolder != null) {
            SampleStream sampleStream = periodHolder.streams[this.slotIndex];
            if (sampleStream != null) {
                if (((BaseRenderer) this.first).sampleStream == sampleStream) {
                    return (BaseRenderer) this.first;
                }
                BaseRenderer baseRenderer = (BaseRenderer) this.second;
                if (baseRenderer != null && baseRenderer.sampleStream == sampleStream) {
                    return baseRenderer;
                }
            }
        }
        return null;
    }

    /**
     * Looks at only one renderer, chosen by selectionState. For any state other than 0, 2 or 4,
     * second must be set, or getClass throws NullPointerException.
     */
    public final boolean isAnyActive() {
        boolean isActive;
        int i = this.selectionState;
        if (i != 0 && i != 2 && i != 4) {
            BaseRenderer baseRenderer = (BaseRenderer) this.second;
            baseRenderer.getClass();
            isActive = isActive(baseRenderer);
        } else {
            isActive = isActive((BaseRenderer) this.first);
        }
        return isActive;
    }

    public final boolean isInFlight() {
        int i = this.selectionState;
        if (i == 2 || i == 4 || i == 3) {
            return true;
        }
        return false;
    }

    /**
     * The check fails unless the renderer is one of the two tracked. If the renderer is active and
     * was the clock's renderer, it is detached from the clock, which sets standaloneActive. Its
     * format holder, stream, formats, final flag and source info are then cleared, and
     * resetPlayback is called. An inactive renderer is left untouched.
     */
    public final void release(BaseRenderer baseRenderer, RendererMediaClock rendererMediaClock) {
        Preconditions.checkState(this.first == baseRenderer || this.second == baseRenderer);
        if (isActive(baseRenderer)) {
            if (baseRenderer == ((BaseRenderer) rendererMediaClock.rendererSource)) {
                rendererMediaClock.rendererClock = null;
                rendererMediaClock.rendererSource = null;
                rendererMediaClock.standaloneActive = true;
            }
            // Must run before the state-1 check below, which a renderer still in state 2 would
            // fail.
            revertPending(baseRenderer);
            Preconditions.checkState(baseRenderer.state == 1);
            baseRenderer.formatHolder.clear();
            baseRenderer.state = 0;
            baseRenderer.sampleStream = null;
            baseRenderer.formats = null;
            baseRenderer.streamIsFinal = false;
            baseRenderer.resetPlayback();
            baseRenderer.sourceInfo = null;
        }
    }

    /**
     * Settles first when it is inactive, and second when it is present with state 0. The early
     * return only skips the second slot.
     */
    public final void settle() {
        if (!isActive((BaseRenderer) this.first)) {
            settleSlot(true);
        }
        BaseRenderer baseRenderer = (BaseRenderer) this.second;
        if (baseRenderer != null) {
            if (baseRenderer.state != 0) {
                return;
            }
            settleSlot(false);
        }
    }

    /**
     * z selects first when true and second when false. A slot whose pending flag is clear is
     * skipped, so repeated calls stop each renderer once; the renderer must already be at state 0.
     */
    public final void settleSlot(boolean z) {
        if (z) {
            if (this.firstPending) {
                BaseRenderer baseRenderer = (BaseRenderer) this.first;
                Preconditions.checkState(baseRenderer.state == 0);
                baseRenderer.formatHolder.clear();
                baseRenderer.onStopped();
                this.firstPending = false;
            }
        } else if (this.secondPending) {
            BaseRenderer baseRenderer2 = (BaseRenderer) this.second;
            baseRenderer2.getClass();
            Preconditions.checkState(baseRenderer2.state == 0);
            baseRenderer2.formatHolder.clear();
            baseRenderer2.onStopped();
            this.secondPending = false;
        }
    }

    /**
     * Returns 1 with no change when the renderer is missing, at state 0, or excluded by
     * selectionState (first at 2 or 4, second at 3). Otherwise it acts only when the slot is
     * deselected or the period now has a different stream. A renderer with a final stream is
     * released if ready and returns 0 if not. After a release, its slot is also settled when the
     * slot is deselected or a change is in flight. A renderer without a final stream is enabled on
     * the period's stream, and the call returns 3.
     */
    public final int update(BaseRenderer baseRenderer, PeriodHolder periodHolder, SelectionResult selectionResult, RendererMediaClock rendererMediaClock) {
        int i;
        BaseRenderer baseRenderer2 = (BaseRenderer) this.first;
        int i2 = this.slotIndex;
        if (baseRenderer == null || baseRenderer.state == 0) {
            return 1;
        }
        if (baseRenderer == baseRenderer2) {
            int i3 = this.selectionState;
            if (i3 == 2 || i3 == 4) {
                return 1;
            }
        }
        if (baseRenderer == ((BaseRenderer) this.second) && this.selectionState == 3) {
            return 1;
        }
        boolean z = false;
        boolean z2 = baseRenderer.sampleStream != periodHolder.streams[i2];
        boolean enabled = selectionResult.isRendererEnabled(i2);
        // Example: the selection still enables the slot and the stream is unchanged, so this block
        // is skipped and 1 is returned.
        if (!enabled || z2) {
            if (baseRenderer.streamIsFinal) {
                if (baseRenderer.isReady()) {
                    release(baseRenderer, rendererMediaClock);
                    // z becomes true only for first, so the slot that is settled is the one that
                    // held this renderer.
                    if (!enabled || isInFlight()) {
                        if (baseRenderer == baseRenderer2) {
                            z = true;
                        }
                        settleSlot(z);
                        return 1;
                    }
                } else {
                    return 0;
                }
            } else {
                // The slot's track group supplies one MediaSource per entry; a null group yields
                // an empty array.
                EditableText editableText2 = ((EditableText[]) selectionResult.trackGroups)[i2];
                if (editableText2 != null) {
                    i = editableText2.length();
                } else {
                    i = 0;
                }
                MediaSource[] mediaSourceArr = new MediaSource[i];
                for (int i4 = 0; i4 < i; i4++) {
                    editableText2.getClass();
                    mediaSourceArr[i4] = editableText2.get(i4);
                }
                SampleStream sampleStream = periodHolder.streams[i2];
                // getClass throws NullPointerException when the period has no stream for this
                // slot, before enable is reached.
                sampleStream.getClass();
                baseRenderer.enable(mediaSourceArr, sampleStream, periodHolder.getOffsetUs(), periodHolder.rendererPositionUs, periodHolder.info.config);
                return 3;
            }
        }
        return 1;
    }

    /**
     * Starts at most one renderer per call. It starts first when that renderer is at state 1 and
     * selectionState is not 4; otherwise it starts second when it is at state 1 and selectionState
     * is not 3.
     */
    public final void start() {
        BaseRenderer baseRenderer = (BaseRenderer) this.first;
        int i = baseRenderer.state;
        if (i == 1 && this.selectionState != 4) {
            Preconditions.checkState(i == 1);
            baseRenderer.state = 2;
            baseRenderer.onStarted();
            return;
        }
        BaseRenderer baseRenderer2 = (BaseRenderer) this.second;
        if (baseRenderer2 != null) {
            int i2 = baseRenderer2.state;
            if (i2 == 1 && this.selectionState != 3) {
                Preconditions.checkState(i2 == 1);
                baseRenderer2.state = 2;
                baseRenderer2.onStarted();
            }
        }
    }
}
