/*
 * Declares the handle for an error toast layout with an icon ImageView and a TextView. It holds
 * three bindable values: the icon drawable, an optional tint colour and the message text. Each
 * value has an abstract setter, implemented by the subclass, and a getter that returns the stored
 * field. Every inflate and bind overload resolves against R.layout.toast_error.
 */
package no.velvavan.reiseguide.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ToastErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed so that it can be null. The subclass applies a null colour as 0 when tinting.
   */
  @Bindable
  protected Integer mIconColor;

  @Bindable
  protected String mText;

  protected ToastErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.textView = textView;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies observers and schedules a rebind.
   * setIconColor and setText follow the same pattern.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconColor(@Nullable Integer iconColor);

  @Nullable
  public Integer getIconColor() {
    return mIconColor;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastErrorBinding>inflateInternal(inflater, R.layout.toast_error, root, attachToRoot, component);
  }

  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToastErrorBinding>inflateInternal(inflater, R.layout.toast_error, null, false, component);
  }

  @NonNull
  public static ToastErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from the toast_error layout.
   */
  @Deprecated
  @NonNull
  public static ToastErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastErrorBinding)bind(component, view, R.layout.toast_error);
  }
}
