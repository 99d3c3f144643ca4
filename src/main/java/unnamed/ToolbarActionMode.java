/*
 * Action mode whose title, subtitle and custom view live in the owner's context view. It owns a
 * MenuBuilder that reports back to it, and routes menu changes and item selections to the callback
 * holder. The mode acts only while the owner's activeMode is this instance: finish and invalidate
 * return early otherwise. Finishing hands the callback off, either now or as pending on the owner
 * when the owner is deferred, then clears the callback, resets the owner's state and clears
 * activeMode.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements ActionModeCallback {
    public ActionModeCallbackHolder callback;
    public final Context context;
    public final MenuBuilder menu;
    public final ToolbarActionBar2 owner;
    public WeakReference viewRef;

    public ToolbarActionMode(ToolbarActionBar2 toolbarActionBar2, Context context, ActionModeCallbackHolder callback) {
        this.owner = toolbarActionBar2;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        menu.mode = 1;
        this.menu = menu;
        // Makes this the menu's callback, so the menu's changes and selections arrive at
        // onMenuChanged and onMenuItemSelected.
        menu.callback = this;
    }

    @Override
    public final void onMenuChanged(MenuBuilder menuBuilder) {
        // After finish the callback is null, so later menu changes are ignored.
        if (this.callback == null) {
            return;
        }
        invalidate();
        // The overflow menu is shown again only when the context view has a presenter.
        OverflowMenuPresenter presenter = this.owner.contextView.d;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void finish() {
        ToolbarActionBar2 toolbarActionBar2 = this.owner;
        // A mode that is no longer active is ignored, so a second finish returns here.
        if (toolbarActionBar2.activeMode != this) {
            return;
        }
        boolean deferred = toolbarActionBar2.deferred;
        ActionModeCallbackHolder actionModeCallbackHolder = this.callback;
        // When the owner is deferred, the mode and callback are parked on the owner as pending
        // instead of being told now; otherwise onFinished runs immediately.
        if (deferred) {
            toolbarActionBar2.pendingMode = this;
            toolbarActionBar2.pendingCallback = actionModeCallbackHolder;
        } else {
            actionModeCallbackHolder.onFinished(this);
        }
        // Cleared after the hand-off, so menu events stop reaching the callback.
        this.callback = null;
        toolbarActionBar2.setDeferred(false);
        ActionBarContextView actionBarContextView = toolbarActionBar2.contextView;
        if (actionBarContextView.k == null) {
            actionBarContextView.e();
        }
        // Restores the owner's hide-on-content-scroll setting on the overlay.
        toolbarActionBar2.overlay.setHideOnContentScrollEnabled(toolbarActionBar2.hideOnContentScroll);
        // Cleared last; until then invalidate and finish still treat this mode as active.
        toolbarActionBar2.activeMode = null;
    }

    @Override // unnamed.ActionModeBase
    public final View getCustomView() {
        // Only a weak reference is kept, so this is null before setCustomView and once the view
        // has been collected.
        WeakReference weakReference = this.viewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is created on each call.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override // unnamed.ActionModeCallback
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionModeCallbackHolder actionModeCallbackHolder = this.callback;
        // Returns false once the mode has finished.
        if (actionModeCallbackHolder != null) {
            return ((ActionModeListener) actionModeCallbackHolder.listener).onItemSelected(this, menuItem);
        }
        return false;
    }

    @Override
    public final void invalidate() {
        ToolbarActionBar2 toolbarActionBar2 = this.owner;
        if (toolbarActionBar2.activeMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // endUpdate runs in finally, so the menu leaves update mode even if onPrepare throws.
        menuBuilder.beginUpdate();
        try {
            this.callback.onPrepare(this, menuBuilder);
        } finally {
            menuBuilder.endUpdate();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        // Held weakly, so this mode does not keep the view alive.
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setSubtitleResId(int resId) {
        // The string is resolved through the owner's context.
        setSubtitle(this.owner.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // Stored on this mode as well as pushed to the context view.
        this.titleOptional = titleOptional;
        this.owner.contextView.setTitleOptional(titleOptional);
    }

    @Override
    public final void setTitleResId(int resId) {
        setTitle(this.owner.context.getResources().getString(resId));
    }
}
