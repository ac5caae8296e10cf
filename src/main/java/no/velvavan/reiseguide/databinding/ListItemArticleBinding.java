/*
 * Declares the handle for a list item layout whose only exposed view is a title TextView. It also
 * provides static inflate and bind entry points that all resolve against
 * R.layout.list_item_article. The library call at the end of each overload produces the concrete
 * subclass, which passes the title view through the protected constructor.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;

public abstract class ListItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected ListItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * root supplies layout parameters. The view is also added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching it anywhere.
   */
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemArticleBinding>inflateInternal(inflater, R.layout.list_item_article, null, false, component);
  }

  @NonNull
  public static ListItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must have been inflated from list_item_article.
   */
  @Deprecated
  @NonNull
  public static ListItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemArticleBinding)bind(component, view, R.layout.list_item_article);
  }
}
