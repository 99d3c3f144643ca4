/*
 * Runs an action mode whose menu, title and subtitle live in an ActionBarContextView. The
 * constructor builds a MenuBuilder on the view's context and registers this object as its
 * callback, so menu selections and updates come back here. Selections go to the wrapped callback's
 * onActionItemClicked, while invalidate and finish go to the holder's onPrepareActionMode and
 * onDestroyActionMode. Title and subtitle are read from and written to the view rather than stored
 * here, and the custom view is held only through a weak reference.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements ActionModeCallback {
    public final ActionModeCallbackHolder callback;
    public final Context context;
    public final ActionBarContextView contextView;
    public final MenuBuilder menu;
    public boolean finished;
    public WeakReference customViewRef;

    public ContextActionMode(Context context, ActionBarContextView actionBarContextView, ActionModeCallbackHolder actionModeCallbackHolder) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = actionModeCallbackHolder;
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        menuBuilder.callback = this;
    }

    @Override
    public final void onMenuUpdated(MenuBuilder menuBuilder) {
        // A menu update first reruns the prepare step through invalidate, then shows the overflow
        // menu only when the view's presenter field d is set.
        invalidate();
        ActionBarDelegate presenter = this.contextView.d;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final void finish() {
        // The flag ensures onDestroyActionMode runs at most once, since nothing in this class
        // resets it.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        // Returns null when no custom view was set, when it was cleared with null, or when the
        // referenced view has been collected.
        WeakReference weakReference = this.customViewRef;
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
        // A new inflater is built on every call, using the context view's context rather than the
        // one passed to the constructor.
        return new SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Casts the wrapped callback to MenuItemListener, so the holder must wrap an object of
        // that type.
        return ((MenuItemListener) this.callback.wrappedCallback).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // The weak reference held here does not keep the view alive; passing null clears both the
        // view and the reference.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setSubtitleResId(int i) {
        // Resource ids are resolved with the constructor's context, then passed on to the
        // CharSequence setter.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        this.titleOptional = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitleResId(int i) {
        setTitle(this.context.getString(i));
    }
}
