/*
 * Declares the binding for a row that shows a title, an icon and an indicator. It holds four
 * bindable values (color, icon, indicator, title) in protected fields and reads them back through
 * getters. Setting is left abstract, so the subclass can mark each value dirty and schedule a
 * rebind. The title TextView is the only view exposed directly. The static inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to deprecated versions that
 * name this layout and cast the result.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class BoolAttrWithIconBinding extends ViewDataBinding {
    /**
     * The color is boxed so that null can be held; the subclass turns null into 0 when it applies
     * the color.
     */
    @Bindable
    protected Integer mColor;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected Drawable mIndicator;
    @Bindable
    protected String mTitle;
    public final TextView title;

    public abstract void setColor(Integer num);

    public abstract void setIcon(Drawable drawable);

    public abstract void setIndicator(Drawable drawable);

    public abstract void setTitle(String str);

    protected BoolAttrWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * Each getter returns the last value given to the matching setter, or null before that setter
     * has run.
     */
    public String getTitle() {
        return this.mTitle;
    }

    public Drawable getIcon() {
        return this.mIcon;
    }

    public Integer getColor() {
        return this.mColor;
    }

    public Drawable getIndicator() {
        return this.mIndicator;
    }

    public static BoolAttrWithIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoolAttrWithIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BoolAttrWithIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bool_attr_with_icon, root, attachToRoot, component);
    }

    public static BoolAttrWithIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoolAttrWithIconBinding inflate(LayoutInflater inflater, Object component) {
        return (BoolAttrWithIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bool_attr_with_icon, null, false, component);
    }

    public static BoolAttrWithIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoolAttrWithIconBinding bind(View view, Object component) {
        return (BoolAttrWithIconBinding) bind(component, view, R.layout.bool_attr_with_icon);
    }
}
