/*
 * Applies the four row values to the views. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * later takes and clears the flags in one step and touches only the views whose inputs changed.
 * The bits are 1 for the indicator, 2 for the title, 4 for the icon and 8 for the color, and 16
 * marks everything dirty after invalidateAll. setVariable routes id-based calls to the same
 * setters, so both paths share one dirty cycle.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt;

public class BoolAttrWithIconBindingImpl extends BoolAttrWithIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    private final ImageView mboundView3;

    public BoolAttrWithIconBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots with no id table: index 0 is the root, 1 the title, 2 the icon image and 3
        // the indicator image, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BoolAttrWithIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.mboundView3 = imageView2;
        imageView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 16, so the first executeBindings applies every value,
        // including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not matched here return false, meaning this binding has no such variable; a value of
        // the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setIndicator((Drawable) variable);
        } else if (6 == variableId) {
            setTitle((String) variable);
        } else if (2 == variableId) {
            setIcon((Drawable) variable);
        } else if (1 == variableId) {
            setColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding
    public void setIndicator(Drawable Indicator) {
        this.mIndicator = Indicator;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind survives for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding
    public void setColor(Integer Color) {
        this.mColor = Color;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        int colorInt;
        synchronized (this) {
            // The flags are copied and cleared together, and the fields are read only after that,
            // so a setter that runs in between at worst causes one extra pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable indicator = this.mIndicator;
        String title = this.mTitle;
        Drawable icon = this.mIcon;
        Integer color = this.mColor;
        // Each mask pairs one value's bit with 16. For example, after only setTitle the flags are
        // 2, so 2 & 18 is nonzero while 2 & 17, 2 & 20 and 2 & 24 are zero, and only the text is
        // reset.
        long dirtyFlags = j & 17;
        long dirtyFlags2 = j & 18;
        long dirtyFlags3 = j & 20;
        long dirtyFlags4 = 24 & j;
        if (dirtyFlags4 != 0) {
            // safeUnbox turns a null color into 0, so a missing color still yields a concrete int.
            colorInt = ViewDataBinding.safeUnbox(color);
        } else {
            colorInt = 0;
        }
        if (dirtyFlags4 != 0) {
            // Background tint lists exist from API level 21, so older devices skip this call and
            // keep only the tint and text color set below.
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(colorInt));
            }
            ViewDataBindingExtensionsKt.setTintColor(this.mboundView2, colorInt);
            this.title.setTextColor(colorInt);
        }
        if (dirtyFlags3 != 0) {
            // The icon goes to the image view that also takes the color, while the indicator goes
            // to the other image, which is left uncolored.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, icon);
        }
        if (dirtyFlags != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, indicator);
        }
        if (dirtyFlags2 != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
