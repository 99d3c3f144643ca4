/*
 * Adapts an appcompat Toolbar, held through a ToolbarWrapper, to the ToolbarDelegate operations.
 * The constructor connects the window callback and a menu-item click listener and applies the
 * initial title. getMenu installs the menu callbacks lazily on its first call, guarded by
 * menuCreated. Showing the overflow menu is deferred by posting showOverflowMenuTask to the
 * toolbar, which collapse cancels. Title changes go through the same titleSet and display-option
 * checks as the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends ToolbarDelegate {
    public boolean menuPrepared;
    public boolean lastMenuVisibility;
    public final Window.Callback callback;
    public final ArrayList mMenuVisibilityListeners = new ArrayList();
    public boolean menuCreated;
    public final ServiceHolder4 menuRefresher;
    public final DispatchRunnable showOverflowMenuTask;
    public final ToolbarWrapper toolbarWrapper;

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, ToolbarWindowCallback windowCallback) {
        // Used below as the toolbar's menu-item click listener.
        ServiceHolder3 serviceHolder3 = new ServiceHolder3(this, 18);
        this.showOverflowMenuTask = new DispatchRunnable(this, 18);
        ToolbarWrapper wrapper = new ToolbarWrapper(toolbar, false);
        this.toolbarWrapper = wrapper;
        // getClass() makes a null windowCallback throw NullPointerException before anything is
        // stored.
        windowCallback.getClass();
        this.callback = windowCallback;
        wrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(serviceHolder3);
        // A title is stored only when titleSet is false, and it is shown on the toolbar only while
        // display option bit 8 is set.
        if (!wrapper.titleSet) {
            wrapper.title = charSequence;
            if ((wrapper.displayOptions & 8) != 0) {
                Toolbar toolbar2 = wrapper.toolbar;
                toolbar2.setTitle(charSequence);
                if (wrapper.titleSet) {
                    ViewCompatUtils.setPaneTitle(toolbar2.getRootView(), charSequence);
                }
            }
        }
        this.menuRefresher = new ServiceHolder4(this, 16);
    }

    @Override
    public final boolean isExpanded() {
        OverflowPresenter presenter;
        ActionMenuView actionMenuView = this.toolbarWrapper.toolbar.mMenuView;
        // True only when the menu view and its presenter both exist and hideOverflowMenu reports
        // success; short-circuiting avoids null dereferences.
        return actionMenuView != null && (presenter = actionMenuView.mPresenter) != null && presenter.hideOverflowMenu();
    }

    @Override
    public final boolean isShowing() {
        ExpandedMenuPresenter expandedPresenter = this.toolbarWrapper.toolbar.mExpandedMenuPresenter;
        ToolbarMenuItem menuItem = expandedPresenter == null ? null : expandedPresenter.currentExpandedItem;
        // With no expanded action view there is nothing to collapse.
        if (!(menuItem != null)) {
            return false;
        }
        if (expandedPresenter != null) {
            menuItem = expandedPresenter.currentExpandedItem;
        } else {
            menuItem = null;
        }
        if (menuItem != null) {
            // The item is read again and collapsed; the method returns true whenever an item was
            // expanded.
            menuItem.collapseActionView();
        }
        return true;
    }

    @Override
    public final void setBackVisible(boolean z) {
        // Listeners are consulted only when the visibility actually changes.
        if (z != this.lastMenuVisibility) {
            this.lastMenuVisibility = z;
            ArrayList arrayList = this.mMenuVisibilityListeners;
            if (arrayList.size() <= 0) {
                return;
            }
            // an entry in this list cannot be dispatched to
            arrayList.get(0).getClass();
            throw new ClassCastException();
        }
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final void setHomeEnabled(boolean z) {
    }

    @Override
    public final void setProgressVisible(boolean z) {
    }

    @Override
    public final boolean isFocusable() {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        View view = wrapper.toolbar;
        // Removing the pending task before posting keeps at most one copy queued; postOnAnimation
        // runs it on the next animation frame.
        DispatchRunnable dispatchRunnable = this.showOverflowMenuTask;
        view.removeCallbacks(dispatchRunnable);
        View view2 = wrapper.toolbar;
        WeakHashMap weakHashMap = ViewCompatUtils.viewAnimators;
        view2.postOnAnimation(dispatchRunnable);
        return true;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void collapse() {
        // Cancels an overflow-menu show that is still waiting to run.
        this.toolbarWrapper.toolbar.removeCallbacks(this.showOverflowMenuTask);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        ToolbarWrapper wrapper = this.toolbarWrapper;
        if (!wrapper.titleSet) {
            Toolbar toolbar = wrapper.toolbar;
            wrapper.title = charSequence;
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (!wrapper.titleSet) {
                    return;
                }
                ViewCompatUtils.setPaneTitle(toolbar.getRootView(), charSequence);
            }
        }
    }

    @Override
    public final boolean onKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu != null) {
            boolean z = true;
            // Keyboard type 1 is KeyCharacterMap.NUMERIC, so shortcuts use QWERTY matching unless
            // the event came from a numeric keypad.
            if (KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() == 1) {
                z = false;
            }
            menu.setQwertyMode(z);
            // Flags are 0; the result tells the caller whether a shortcut consumed the event.
            return menu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onKeyPreIme(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu is shown on key release, yet every
        // event is reported as handled.
        if (keyEvent.getAction() == 1) {
            isKeyboardVisible();
        }
        return true;
    }

    @Override
    public final boolean isKeyboardVisible() {
        // Returns whatever Toolbar.showOverflowMenu reports.
        return this.toolbarWrapper.toolbar.showOverflowMenu();
    }

    public final Menu getMenu() {
        boolean z = this.menuCreated;
        ToolbarWrapper wrapper = this.toolbarWrapper;
        // Callbacks are installed only on the first call; later calls just return the toolbar's
        // menu.
        if (!z) {
            ExportRequest presenterCallback = new ExportRequest(this, 14);
            MultiTypeHandler menuCallback = new MultiTypeHandler(this, 14);
            Toolbar toolbar = wrapper.toolbar;
            toolbar.mActionMenuPresenterCallback = presenterCallback;
            toolbar.mMenuBuilderCallback = menuCallback;
            ActionMenuView menuView = toolbar.mMenuView;
            // If the menu view does not exist yet, only the toolbar fields are set.
            if (menuView != null) {
                menuView.mActionMenuPresenterCallback = presenterCallback;
                menuView.mMenuBuilderCallback = menuCallback;
            }
            this.menuCreated = true;
        }
        return wrapper.toolbar.getMenu();
    }
}
