/*
 * Pushes the error toast's icon, tint colour and text into its views, updating only what changed.
 * Each setter stores its value, sets its own dirty bit (icon 0x1, text 0x2, iconColor 0x4),
 * notifies observers and requests a rebind. invalidateAll sets 0x8, which stands for every
 * binding. executeBindings takes and clears the flags under the lock, then tests combined masks so
 * that each view is updated when its own value changed or on a full rebind.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt;

public class ToastErrorBindingImpl extends ToastErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id table is needed. mapBindings fills the three slots (root, icon, text) without one, so
    // the array length is 3.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ToastErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToastErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared on every mapped view once its slot is filled.
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 drops any single-value bits. That is harmless, because 0x8 matches every
        // mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2, 5 and 3 match the ids each setter passes to notifyPropertyChanged. A non-null value
    // of the wrong type throws ClassCastException, while null is accepted and clears the value.
    if (2 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (5 == variableId) {
      setText((String) variable);
    }
    else if (3 == variableId) {
      setIconColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setIconColor(@Nullable Integer iconColor) {
    this.mIconColor = iconColor;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a setter that runs during this method sets a
      // fresh bit and requests its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable icon = mIcon;
    String text = mText;
    Integer iconColor = mIconColor;

    int tintColorIconColorInt0 = 0;

    // 0xc is iconColor (0x4) plus full rebind (0x8).
    if ((dirtyFlags & 0xcL) != 0) {
        // unbox iconColor, null becomes 0
        tintColorIconColorInt0 = ViewDataBinding.safeUnbox(iconColor);
    }
    // Example: setIcon alone gives 0x1, which matches 0x9 but neither 0xc nor 0xa. Only the
    // drawable is updated; tint and text stay as they were.
    if ((dirtyFlags & 0x9L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Example: after invalidateAll with no colour ever set, iconColor is null and tint 0 is
        // applied.
        ViewDataBindingExtensionsKt.setTintColor(this.iconView, tintColorIconColorInt0);
    }
    // 0xa is text (0x2) plus full rebind (0x8).
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): text
      flag 2 (0x4L): iconColor
      flag 3 (0x8L): null
  flag mapping end*/
}
