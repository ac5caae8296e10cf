/*
 * Connects the main map layout to a MainMapViewModel. Its one behaviour: a tap on the locate
 * button calls onTapLocate on whichever view model is current at tap time. Construction maps seven
 * views, clears their tags, creates the click callback and marks everything dirty; executeBindings
 * later installs that callback on the button. Dirty bit 0x1 records a new view model and 0x2 a
 * full invalidate. Only 0x2 attaches the listener, because the listener reads mViewModel when
 * clicked and needs no rebinding when the model changes.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mapbox.maps.MapView;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.generated.callback.OnClickListener;
import no.velvavan.reiseguide.ui.map.MainMapViewModel;

public class FragmentMainMapBindingImpl extends FragmentMainMapBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout and slot 1 is the locate button, which mapBindings finds
    // without an id entry. Slots 2 to 6 come from these ids, so the array length is 7.
    sViewsWithIds.put(R.id.mapView, 2);
    sViewsWithIds.put(R.id.insets_guideline_top, 3);
    sViewsWithIds.put(R.id.insets_guideline_start, 4);
    sViewsWithIds.put(R.id.insets_guideline_end, 5);
    sViewsWithIds.put(R.id.empty_station_fragment_container, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMainMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentMainMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[6]
        , (Guideline) bindings[5]
        , (Guideline) bindings[4]
        , (Guideline) bindings[3]
        , (ImageButton) bindings[1]
        , (MapView) bindings[2]
        );
    this.locateMeButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resetting to 0x2 alone drops a pending 0x1. That is harmless, because a 0x2 pass already
        // binds everything this class binds.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false. A non-null value of the wrong type throws ClassCastException.
    if (7 == variableId) {
      setViewModel((MainMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainMapViewModel ViewModel) {
    // The field is stored before flagging and notifying, so observers and the next executeBindings
    // see the new value.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainMapViewModel viewModel = mViewModel;
    // Example: right after construction the flags are 0x2, so the listener is set. After only
    // setViewModel they are 0x1 and this branch is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.locateMeButton.setOnClickListener(mCallback6);
    }
  }
  // callback impls
  private final View.OnClickListener mCallback6;

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    MainMapViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.onTapLocate();
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
