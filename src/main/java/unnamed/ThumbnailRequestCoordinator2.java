/*
 * Coordinates a full and a thumb request under one shared lock object, keeping an int state for
 * each and reporting to an optional parent node. Both states start at 3. j moves full to 1 and
 * calls its j, pause moves any request in state 1 to 2, and clear always resets full but resets
 * thumb only when it is not 3. addChild with thumb sets thumb to 5 and notifies the parent; any
 * other child sets full to 5 and calls thumb.j() unless thumb is already 1. removeChild records 4.
 */
package unnamed;

public final class ThumbnailRequestCoordinator2 implements TreeNode, Request {
    /**
     * The constructor does not set full or thumb, so both must be assigned before use, because
     * most methods dereference them.
     */
    public volatile Request full;
    public volatile Request thumb;
    public int fullState;
    public int thumbState;
    public final Object requestLock;
    public final TreeNode parent;

    public ThumbnailRequestCoordinator2(Object requestLock, TreeNode parent) {
        this.fullState = 3;
        this.thumbState = 3;
        this.requestLock = requestLock;
        this.parent = parent;
    }

    @Override
    public boolean a() {
        synchronized (requestLock) {
            return full.a() || thumb.a();
        }
    }

    @Override
    public boolean b() {
        synchronized (requestLock) {
            return this.fullState == 4 || this.thumbState == 4;
        }
    }

    @Override
    public boolean c(Request other) {
        // Compares the two pairs without taking the lock and returns false for any other Request
        // type.
        if (other instanceof ThumbnailRequestCoordinator2) {
            ThumbnailRequestCoordinator2 that = (ThumbnailRequestCoordinator2) other;
            return this.full.c(that.full) && this.thumb.c(that.thumb);
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (requestLock) {
            this.fullState = 3;
            this.full.clear();
            if (this.thumbState != 3) {
                this.thumbState = 3;
                this.thumb.clear();
            }
        }
    }

    @Override
    public void j() {
        synchronized (requestLock) {
            if (this.fullState != 1) {
                this.fullState = 1;
                this.full.j();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            if (this.fullState == 1) {
                this.fullState = 2;
                this.full.pause();
            }
            if (this.thumbState == 1) {
                this.thumbState = 2;
                this.thumb.pause();
            }
        }
    }

    @Override
    public void addChild(Request child) {
        synchronized (requestLock) {
            if (child.equals(thumb)) {
                thumbState = 5;
                if (parent != null) {
                    parent.addChild(this);
                }
                return;
            }

            fullState = 5;
            if (thumbState != 1) {
                thumbState = 1;
                thumb.j();
            }
        }
    }

    @Override
    public void removeChild(Request child) {
        synchronized (requestLock) {
            if (child.equals(full)) {
                fullState = 4;
            } else if (child.equals(thumb)) {
                thumbState = 4;
            }

            if (parent != null) {
                parent.removeChild(this);
            }
        }
    }

    @Override
    public boolean hasChild(Request child) {
        synchronized (requestLock) {
            return (parent == null || parent.hasChild(this)) && child.equals(full);
        }
    }

    @Override
    public boolean contains(Request child) {
        synchronized (requestLock) {
            // While full is not 5, only full counts; once full is 5, thumb counts only in state 4
            // or 5. Example: after addChild(full), thumb is 1, so contains(thumb) stays false
            // until thumb reports through addChild or removeChild.
            return (parent == null || parent.contains(this)) && (fullState != 5 ? child.equals(full) : child.equals(thumb) && (thumbState == 4 || thumbState == 5));
        }
    }

    @Override
    public TreeNode getRoot() {
        synchronized (requestLock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isDescendantOf(Request child) {
        synchronized (requestLock) {
            // The child argument is never consulted; the result depends only on the parent chain.
            return parent == null || parent.isDescendantOf(this);
        }
    }

    @Override
    public boolean i() {
        synchronized (requestLock) {
            return fullState == 3 && thumbState == 3;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return this.fullState == 1 || this.thumbState == 1;
        }
    }
}
