package unnamed;

import android.view.MenuInflater;
import android.view.View;

/**
 * Class to represent an action mode.
 */
public abstract class ActionModeBase {
    /**
     * Hint flag for optional titles; the abstract accessors below define the contract, and this
     * class never reads or writes this field.
     */
    public boolean titleOptional;
    /**
     * Arbitrary caller-owned object attached to the mode; nothing here reads it.
     */
    public Object tag;

    /** Set the custom view of this action mode. */
    public abstract void setCustomView(View view);

    /** Set the subtitle of this action mode. */
    public abstract void setSubtitle(CharSequence charSequence);

    /** Set the resource ID for the subtitle of this action mode. */
    public abstract void setSubtitleResId(int i);

    /** Get the subtitle of this action mode. */
    public abstract CharSequence getSubtitle();

    /** Set the title of this action mode. */
    public abstract void setTitle(CharSequence charSequence);

    /** Set the resource ID for the title of this action mode. */
    public abstract void setTitleResId(int i);

    /** Get the title of this action mode. */
    public abstract CharSequence getTitle();

    /** Invalidate this action mode. */
    public abstract void invalidate();

    /** Finish this action mode. */
    public abstract void finish();

    /** Get the menu of this action mode. */
    public abstract MenuBuilder getMenu();

    /** Get the custom view of this action mode. */
    public abstract View getCustomView();

    /** Get the {@link MenuInflater} for the menu in this action mode. */
    public abstract MenuInflater getMenuInflater();

    /** Sets whether the title is optional on this action mode. */
    public abstract void setTitleOptionalHint(boolean titleOptional);

    /** Returns whether the title is optional for this action mode. */
    public abstract boolean isTitleOptional();
}
