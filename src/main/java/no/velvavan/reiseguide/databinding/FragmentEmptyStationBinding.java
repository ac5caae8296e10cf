/*
 * Declares the data-binding base for the empty-station screen. It holds every view and included
 * attribute row from fragment_empty_station, plus the bound EmptyStationViewModel. A concrete
 * subclass supplies setViewModel and the binding expressions. Every inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with this layout's id; the short forms fill in
 * DataBindingUtil's default component.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.station.EmptyStationViewModel;

/**
 * Base binding for R.layout.fragment_empty_station. Each public field is the view, or the included
 * row's binding, with the matching id, fixed at construction.
 */
public abstract class FragmentEmptyStationBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNavigate;

  /**
   * One of five included attribute rows held as bindings rather than views; the others are
   * fixedTank, greywater, trash and water. Each row is its own ViewDataBinding, with its own
   * fields for the icon and text.
   */
  @NonNull
  public final BoolAttrWithIconBinding cassette;

  @NonNull
  public final TextView comment;

  /**
   * A ConstraintLayout helper that positions neighbouring views from the edge of a group of views;
   * it draws nothing itself. textAttrBarrier is the same kind of view.
   */
  @NonNull
  public final Barrier commentBarrier;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final TextView dumpingTitle;

  @NonNull
  public final ConstraintLayout emptyStationBackground;

  @NonNull
  public final ConstraintLayout emptyStationLayout;

  @NonNull
  public final BoolAttrWithIconBinding fixedTank;

  @NonNull
  public final BoolAttrWithIconBinding greywater;

  @NonNull
  public final ImageView icAddress;

  @NonNull
  public final ImageView icCoordinates;

  @NonNull
  public final ImageView icOpen;

  @NonNull
  public final ImageView icPrice;

  @NonNull
  public final ImageView icSeason;

  @NonNull
  public final ImageView icWebsite;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ConstraintLayout layoutDumping;

  @NonNull
  public final ConstraintLayout layoutOther;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout rightAttrs;

  @NonNull
  public final TextView season;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tellUsAboutChanges;

  @NonNull
  public final Barrier textAttrBarrier;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final BoolAttrWithIconBinding trash;

  @NonNull
  public final BoolAttrWithIconBinding water;

  @NonNull
  public final TextView website;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as it stands.
   */
  @Bindable
  protected EmptyStationViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The views arrive already looked up, in
   * alphabetical order of their names, and are stored without null checks.
   */
  protected FragmentEmptyStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      ImageView btnClose,
      ImageView btnNavigate,
      BoolAttrWithIconBinding cassette,
      TextView comment,
      Barrier commentBarrier,
      TextView coordinates,
      TextView dumpingTitle,
      ConstraintLayout emptyStationBackground,
      ConstraintLayout emptyStationLayout,
      BoolAttrWithIconBinding fixedTank,
      BoolAttrWithIconBinding greywater,
      ImageView icAddress,
      ImageView icCoordinates,
      ImageView icOpen,
      ImageView icPrice,
      ImageView icSeason,
      ImageView icWebsite,
      TextView lastUpdated,
      ConstraintLayout layoutDumping,
      ConstraintLayout layoutOther,
      TextView open,
      TextView otherTitle,
      TextView price,
      ConstraintLayout rightAttrs,
      TextView season,
      TextView source,
      TextView subtitle,
      TextView tellUsAboutChanges,
      Barrier textAttrBarrier,
      TextView title,
      TextView titleComment,
      BoolAttrWithIconBinding trash,
      BoolAttrWithIconBinding water,
      TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnClose = btnClose;
    this.btnNavigate = btnNavigate;
    this.cassette = cassette;
    this.comment = comment;
    this.commentBarrier = commentBarrier;
    this.coordinates = coordinates;
    this.dumpingTitle = dumpingTitle;
    this.emptyStationBackground = emptyStationBackground;
    this.emptyStationLayout = emptyStationLayout;
    this.fixedTank = fixedTank;
    this.greywater = greywater;
    this.icAddress = icAddress;
    this.icCoordinates = icCoordinates;
    this.icOpen = icOpen;
    this.icPrice = icPrice;
    this.icSeason = icSeason;
    this.icWebsite = icWebsite;
    this.lastUpdated = lastUpdated;
    this.layoutDumping = layoutDumping;
    this.layoutOther = layoutOther;
    this.open = open;
    this.otherTitle = otherTitle;
    this.price = price;
    this.rightAttrs = rightAttrs;
    this.season = season;
    this.source = source;
    this.subtitle = subtitle;
    this.tellUsAboutChanges = tellUsAboutChanges;
    this.textAttrBarrier = textAttrBarrier;
    this.title = title;
    this.titleComment = titleComment;
    this.trash = trash;
    this.water = water;
    this.website = website;
  }

  /**
   * The only setter for the model, so getViewModel returns null until this has run.
   */
  public abstract void setViewModel(@Nullable EmptyStationViewModel viewModel);

  @Nullable
  public EmptyStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless the app sets one, and the deprecated
    // overload then receives null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic result to this class, so no cast
    // is needed here.
    return ViewDataBinding.<FragmentEmptyStationBinding>inflateInternal(inflater, R.layout.fragment_empty_station, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so layout params from a parent are not applied
    // to the root.
    return ViewDataBinding.<FragmentEmptyStationBinding>inflateInternal(inflater, R.layout.fragment_empty_station, null, false, component);
  }

  @NonNull
  public static FragmentEmptyStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmptyStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The data-binding mapper chooses the class from the root's layout tag. The cast assumes that
    // class is a FragmentEmptyStationBinding for this layout.
    return (FragmentEmptyStationBinding)bind(component, view, R.layout.fragment_empty_station);
  }
}
