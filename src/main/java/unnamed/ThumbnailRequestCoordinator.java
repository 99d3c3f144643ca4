/*
 * Coordinates a primary request and a fallback request under one shared lock, tracking each one's
 * state as an int. begin starts the fallback first, unless the primary has already completed, and
 * then the primary. pause and clear act on both requests. addChild and removeChild update the
 * state of whichever request reports in, and forward primary events to the parent coordinator. The
 * query methods combine the parent's answer with the primary's state. Both request fields must be
 * set before isEmpty, clear, begin or pause runs, since these dereference them.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public volatile ImageRequest primaryRequest;
    public volatile Request fallbackRequest;

    /**
     * Set at the start of begin and reset in its finally block. clear resets it as well.
     */
    public boolean isAutoRecovering;

    // Request states: 1 running, 2 paused, 3 cleared, 4 complete.
    public int primaryState = 3;
    public int fallbackState = 3;

    public final Object requestLock;
    public final RequestCoordinator parentCoordinator;

    /**
     * @param parentCoordinator May be {@code null}.
     * @param requestLock       Must not be {@code null}.
     */
    public ThumbnailRequestCoordinator(Object requestLock,
                                       RequestCoordinator parentCoordinator) {
        this.requestLock = requestLock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isEmpty() {
        synchronized (requestLock) {
            // Reports empty when either request is empty.
            return fallbackRequest.isEmpty() || primaryRequest.isEmpty();
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (requestLock) {
            // Completion depends on the primary alone; the fallback's state is not consulted.
            return primaryState == 4;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) request;
            // Takes no lock. Matches only another coordinator whose primary and fallback are each
            // equivalent, or both null, slot by slot.
            return (primaryRequest == null
                    ? that.primaryRequest == null
                    : primaryRequest.isEquivalentTo(that.primaryRequest))
                    && (fallbackRequest == null
                    ? that.fallbackRequest == null
                    : fallbackRequest.isEquivalentTo(that.fallbackRequest));
        }
        return false;
    }

    @Override
    public final void clear() {
        synchronized (requestLock) {
            isAutoRecovering = false;
            // Both states are marked cleared before the requests themselves are cleared.
            primaryState = 3;
            fallbackState = 3;
            fallbackRequest.clear();
            primaryRequest.clear();
        }
    }

    @Override
    public final void addChild(Request request) {
        synchronized (requestLock) {
            // Any request other than the primary is treated as the fallback.
            if (request.equals(primaryRequest)) {
                primaryState = 5;

                if (parentCoordinator != null) {
                    parentCoordinator.addChild(this);
                }
            } else {
                fallbackState = 5;
            }
        }
    }

    @Override
    public final void removeChild(Request request) {
        synchronized (requestLock) {
            // Anything other than the fallback counts as the primary completing. That notifies the
            // parent and clears the fallback unless ParcelListReader.isStateComplete accepts the
            // fallback's state.
            if (!request.equals(fallbackRequest)) {
                primaryState = 4;

                if (parentCoordinator != null) {
                    parentCoordinator.removeChild(this);
                }

                if (!ParcelListReader.isStateComplete(fallbackState)) {
                    fallbackRequest.clear();
                }
            } else {
                fallbackState = 4;
            }
        }
    }

    @Override
    public final boolean hasChild(Request request) {
        synchronized (requestLock) {
            // A null parent counts as permitting. Otherwise the parent must also answer true for
            // this coordinator.
            boolean isParentEqualOrUninitialized = parentCoordinator == null || parentCoordinator.hasChild(this);
            return isParentEqualOrUninitialized
                    && request.equals(primaryRequest)
                    && primaryState != 2;
        }
    }

    @Override
    public final boolean contains(Request request) {
        synchronized (requestLock) {
            boolean isParentEqualOrUninitialized = parentCoordinator == null || parentCoordinator.contains(this);
            // isEmpty takes requestLock again. Java monitors allow this reentry on the same
            // thread.
            return isParentEqualOrUninitialized && request.equals(primaryRequest) && !isEmpty();
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (requestLock) {
            RequestCoordinator root =
                    parentCoordinator != null ? parentCoordinator.getRoot() : this;
            return root;
        }
    }

    @Override
    public final boolean isDescendantOf(Request request) {
        synchronized (requestLock) {
            boolean isAncestorEquals = (parentCoordinator == null || parentCoordinator.isDescendantOf(this));
            // True when the parent permits, and either the request is the primary or the primary
            // has not yet completed.
            return isAncestorEquals
                    && (request.equals(primaryRequest) || primaryState != 4);
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (requestLock) {
            return primaryState == 3;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (requestLock) {
            return primaryState == 1;
        }
    }

    @Override
    public final void begin() {
        synchronized (requestLock) {
            isAutoRecovering = true;
            try {
                // The fallback starts only if the primary has not completed and the fallback is
                // not already running.
                if (primaryState != 4
                        && fallbackState != 1) {
                    fallbackState = 1;
                    fallbackRequest.begin();
                }
                // The primary starts here unless a call made from fallbackRequest.begin, such as
                // clear, reset the flag first.
                if (isAutoRecovering && primaryState != 1) {
                    primaryState = 1;
                    primaryRequest.begin();
                }
            } finally {
                // The flag is reset even if one of the begin calls throws.
                isAutoRecovering = false;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (requestLock) {
            // Each request is paused only when ParcelListReader.isStateComplete rejects its
            // current state, so completed requests are left alone.
            if (!ParcelListReader.isStateComplete(fallbackState)) {
                fallbackState = 2;
                fallbackRequest.pause();
            }
            if (!ParcelListReader.isStateComplete(primaryState)) {
                primaryState = 2;
                primaryRequest.pause();
            }
        }
    }
}
