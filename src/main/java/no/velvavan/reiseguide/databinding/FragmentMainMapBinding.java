/*
 * Declares the view handles and the view-model slot for the main map screen layout, along with the
 * static entry points that create them. Each inflate or bind overload ends in a library call tied
 * to R.layout.fragment_main_map. That call builds the concrete subclass, which fills the six view
 * fields through the protected constructor. The view model lives in mViewModel: the subclass
 * decides what setting it triggers, and getViewModel just returns the stored field.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mapbox.maps.MapView;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.map.MainMapViewModel;

public abstract class FragmentMainMapBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView emptyStationFragmentContainer;

  @NonNull
  public final Guideline insetsGuidelineEnd;

  @NonNull
  public final Guideline insetsGuidelineStart;

  @NonNull
  public final Guideline insetsGuidelineTop;

  @NonNull
  public final ImageButton locateMeButton;

  @NonNull
  public final MapView mapView;

  @Bindable
  protected MainMapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * the view arguments in the order of its bindings array.
   */
  protected FragmentMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView emptyStationFragmentContainer, Guideline insetsGuidelineEnd,
      Guideline insetsGuidelineStart, Guideline insetsGuidelineTop, ImageButton locateMeButton,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStationFragmentContainer = emptyStationFragmentContainer;
    this.insetsGuidelineEnd = insetsGuidelineEnd;
    this.insetsGuidelineStart = insetsGuidelineStart;
    this.insetsGuidelineTop = insetsGuidelineTop;
    this.locateMeButton = locateMeButton;
    this.mapView = mapView;
  }

  /**
   * The subclass stores the model and decides which rebind, if any, follows.
   */
  public abstract void setViewModel(@Nullable MainMapViewModel viewModel);

  @Nullable
  public MainMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters. The inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMapBinding>inflateInternal(inflater, R.layout.fragment_main_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMapBinding>inflateInternal(inflater, R.layout.fragment_main_map, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_main_map instead of inflating a new one.
   */
  @NonNull
  public static FragmentMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the fragment_main_map layout.
    return (FragmentMainMapBinding)bind(component, view, R.layout.fragment_main_map);
  }
}
