/*
 * Binds an EmptyStationViewModel to a station detail layout. It fills texts, toggles the comment
 * and website views, sets the color, indicator, icon and title of five included
 * BoolAttrWithIconBinding rows, and routes clicks back to the view model. The constructor maps the
 * inflated tree into 36 slots, hands them to the superclass fields, links the included rows,
 * creates five click listeners and then calls invalidateAll. Pending work is kept as bits in
 * mDirtyFlags under a lock. executeBindings takes a snapshot of those bits and clears them,
 * rereads the view model when bit 0x20 or 0x40 is set, and sets the static icons, titles and
 * listeners only on 0x40. Clicks come in through _internalCallbackOnClick by callback id and reach
 * the view model only when it is non-null.
 */
package no.velvavan.reiseguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.R;

/**
 * Implements the click Listener interface so that each OnClickListener created with this object
 * and an id calls back into _internalCallbackOnClick.
 */
public class FragmentEmptyStationBindingImpl extends FragmentEmptyStationBinding implements no.velvavan.reiseguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the slot count for every view and included binding in the layout; it must equal
        // the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The view in slot 13 holds three includes of the same row layout, which are bound into
        // slots 20, 21 and 22.
        sIncludes.setIncludes(13, 
            new String[] {"bool_attr_with_icon", "bool_attr_with_icon", "bool_attr_with_icon"},
            new int[] {20, 21, 22},
            new int[] {R.layout.bool_attr_with_icon, R.layout.bool_attr_with_icon,
                R.layout.bool_attr_with_icon});
        // The view in slot 14 holds two more row includes, which are bound into slots 23 and 24.
        sIncludes.setIncludes(14, 
            new String[] {"bool_attr_with_icon", "bool_attr_with_icon"},
            new int[] {23, 24},
            new int[] {R.layout.bool_attr_with_icon, R.layout.bool_attr_with_icon});
        // Views that have an id but no binding expression get the slots 25 to 35, so the
        // constructor can still reach them, for example bindings[35] as a Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_station_layout, 25);
        sViewsWithIds.put(R.id.ic_address, 26);
        sViewsWithIds.put(R.id.ic_coordinates, 27);
        sViewsWithIds.put(R.id.right_attrs, 28);
        sViewsWithIds.put(R.id.ic_season, 29);
        sViewsWithIds.put(R.id.ic_open, 30);
        sViewsWithIds.put(R.id.ic_price, 31);
        sViewsWithIds.put(R.id.text_attr_barrier, 32);
        sViewsWithIds.put(R.id.dumping_title, 33);
        sViewsWithIds.put(R.id.other_title, 34);
        sViewsWithIds.put(R.id.comment_barrier, 35);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a 36-element array, using sIncludes for the
     * included rows and sViewsWithIds for the id-only views.
     */
    public FragmentEmptyStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentEmptyStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each included row; onFieldChange
        // handles local ids 0 to 4. Each cast slot index must agree with the tables in the static
        // block, or the cast fails at runtime.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[22]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[23]
            , (no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is set to null once the view has been located in the bindings
        // array.
        this.address.setTag(null);
        this.btnClose.setTag(null);
        this.btnNavigate.setTag(null);
        // setContainedBinding attaches each included row binding to this one, so the row's changes
        // are reported back through onFieldChange.
        setContainedBinding(this.cassette);
        this.comment.setTag(null);
        this.coordinates.setTag(null);
        this.emptyStationBackground.setTag(null);
        setContainedBinding(this.fixedTank);
        setContainedBinding(this.greywater);
        this.icWebsite.setTag(null);
        this.lastUpdated.setTag(null);
        this.layoutDumping.setTag(null);
        this.layoutOther.setTag(null);
        // Slot 7 is not one of the superclass fields, so it is kept here. It needs a reference
        // because it receives click callback 3.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.open.setTag(null);
        this.price.setTag(null);
        this.season.setTag(null);
        this.source.setTag(null);
        this.subtitle.setTag(null);
        this.tellUsAboutChanges.setTag(null);
        this.title.setTag(null);
        this.titleComment.setTag(null);
        setContainedBinding(this.trash);
        setContainedBinding(this.water);
        this.website.setTag(null);
        // setRootTag(root) associates this binding object with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 2);
        mCallback5 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 5);
        // Each listener carries its id (1 to 5), and _internalCallbackOnClick dispatches on that
        // id. The executeBindings pass for bit 0x40 attaches them to views.
        mCallback1 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 1);
        mCallback4 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 4);
        mCallback3 = new no.velvavan.reiseguide.generated.callback.OnClickListener(this, 3);
        // This runs last, after the listeners exist, because the first pass scheduled by
        // invalidateAll installs those listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. That bit alone is enough for a full pass, because
     * 0x40 & 0x60 = 0x40 is non-zero, so the view model values are reread as well as the static
     * ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included rows are also invalidated so their own bindings are redone on the next
        // pass.
        greywater.invalidateAll();
        cassette.invalidateAll();
        fixedTank.invalidateAll();
        trash.invalidateAll();
        water.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if any of the five included rows
     * still has pending bindings. It checks its own flags first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (greywater.hasPendingBindings()) {
            return true;
        }
        if (cassette.hasPendingBindings()) {
            return true;
        }
        if (fixedTank.hasPendingBindings()) {
            return true;
        }
        if (trash.hasPendingBindings()) {
            return true;
        }
        if (water.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is accepted, the same id that setViewModel reports through
     * notifyPropertyChanged. Any other id leaves the state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((no.velvavan.reiseguide.ui.station.EmptyStationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. In that case the next pass writes null texts, false visibility, color 0 and
     * null indicators.
     */
    @Override
    public void setViewModel(@Nullable no.velvavan.reiseguide.ui.station.EmptyStationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit 0x20, which falls inside the 0x60 mask that executeBindings
            // checks before rereading the view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings rather than running it right away.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to each included row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        greywater.setLifecycleOwner(lifecycleOwner);
        cassette.setLifecycleOwner(lifecycleOwner);
        fixedTank.setLifecycleOwner(lifecycleOwner);
        trash.setLifecycleOwner(lifecycleOwner);
        water.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0 to 4 stand for water, cassette, greywater, trash and fixedTank, matching
     * flag bits 0x1 to 0x10. Any other id returns false, and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWater((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 1 :
                return onChangeCassette((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 2 :
                return onChangeGreywater((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 3 :
                return onChangeTrash((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
            case 4 :
                return onChangeFixedTank((no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true. executeBindings never tests bits 0x1 to 0x10,
     * so these bits only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeWater(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding WaterVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the water case, with bit 0x2 for the cassette row.
     */
    private boolean onChangeCassette(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding CassetteVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the water case, with bit 0x4 for the greywater row.
     */
    private boolean onChangeGreywater(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding GreywaterVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the water case, with bit 0x8 for the trash row.
     */
    private boolean onChangeTrash(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding TrashVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the water case, with bit 0x10 for the fixedTank row.
     */
    private boolean onChangeFixedTank(no.velvavan.reiseguide.databinding.BoolAttrWithIconBinding FixedTankVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets every view from the current view model in one pass, then runs the pending bindings of
     * each included row.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what reach the views when the view model or its
        // station is null.
        boolean commentViewModelIsCommentVisible = false;
        java.lang.String commentViewModelLastUpdated = null;
        java.lang.String stationComment = null;
        java.lang.Boolean emptyStationViewModelStationWastewater = null;
        java.lang.String stationOpen = null;
        boolean commentViewModelIsWebsiteVisible = false;
        java.lang.Boolean stationWater = null;
        android.graphics.drawable.Drawable viewModelIndicatorForAttrStationTrashJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = null;
        java.lang.Boolean stationToilet = null;
        java.lang.Boolean stationCassette = null;
        int viewModelColorForAttrStationWastewaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = 0;
        java.lang.String stationSeason = null;
        java.lang.String viewModelSource = null;
        android.graphics.drawable.Drawable viewModelIndicatorForAttrStationWastewaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = null;
        java.lang.String commentViewModelAddress = null;
        java.lang.String emptyStationViewModelSubtitle = null;
        int viewModelColorForAttrStationWaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = 0;
        android.graphics.drawable.Drawable viewModelIndicatorForAttrStationWaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = null;
        java.lang.String commentViewModelCoordinates = null;
        int viewModelColorForAttrStationCassetteJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = 0;
        android.graphics.drawable.Drawable viewModelIndicatorForAttrStationCassetteJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = null;
        java.lang.String stationPrice = null;
        java.lang.String commentViewModelTellUsAboutChanges = null;
        int viewModelColorForAttrStationTrashJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = 0;
        android.graphics.drawable.Drawable viewModelIndicatorForAttrStationToiletJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = null;
        java.lang.String commentViewModelWebsite = null;
        java.lang.String stationName = null;
        // mViewModel is read once into a local, so a concurrent setViewModel cannot swap the
        // object partway through the pass.
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;
        java.lang.Boolean emptyStationViewModelStationTrash = null;
        no.velvavan.reiseguide.story.stations.models.EmptyStation viewModelStation = null;
        int viewModelColorForAttrStationToiletJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = 0;

        // 0x60 is the view model bit 0x20 combined with the full-refresh bit 0x40. Either one
        // causes all view model values to be reread.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                    // read viewModel.isWebsiteVisible
                    commentViewModelIsWebsiteVisible = viewModel.isWebsiteVisible();
                    // read viewModel.coordinates
                    commentViewModelCoordinates = viewModel.getCoordinates();
                    // read viewModel.station
                    viewModelStation = viewModel.getStation();
                    // read viewModel.address
                    commentViewModelAddress = viewModel.getAddress();
                    // read viewModel.tellUsAboutChanges
                    commentViewModelTellUsAboutChanges = viewModel.getTellUsAboutChanges();
                    // read viewModel.lastUpdated
                    commentViewModelLastUpdated = viewModel.getLastUpdated();
                    // read viewModel.isCommentVisible
                    commentViewModelIsCommentVisible = viewModel.isCommentVisible();
                    // read viewModel.subtitle
                    emptyStationViewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.website
                    commentViewModelWebsite = viewModel.getWebsite();
                }


                // The station can be null even when the view model is not. In that case every
                // station field stays null, and the trims below are skipped.
                if (viewModelStation != null) {
                    // read viewModel.station.toilet
                    stationToilet = viewModelStation.getToilet();
                    // read viewModel.station.comment
                    stationComment = viewModelStation.getComment();
                    // read viewModel.station.cassette
                    stationCassette = viewModelStation.getCassette();
                    // read viewModel.station.water
                    stationWater = viewModelStation.getWater();
                    // read viewModel.station.name
                    stationName = viewModelStation.getName();
                    // read viewModel.station.open
                    stationOpen = viewModelStation.getOpen();
                    // read viewModel.station.price
                    stationPrice = viewModelStation.getPrice();
                    // read viewModel.station.season
                    stationSeason = viewModelStation.getSeason();
                    // read viewModel.station.wastewater
                    emptyStationViewModelStationWastewater = viewModelStation.getWastewater();
                    // read viewModel.station.trash
                    emptyStationViewModelStationTrash = viewModelStation.getTrash();
                }
                // indicatorForAttr and colorForAttr receive Boolean values that may be null.
                // Without a view model, the indicators stay null and the colors stay 0.
                if (viewModel != null) {
                    // read viewModel.indicatorForAttr(viewModel.station.toilet)
                    viewModelIndicatorForAttrStationToiletJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.indicatorForAttr(stationToilet);
                    // read viewModel.colorForAttr(viewModel.station.toilet)
                    viewModelColorForAttrStationToiletJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.colorForAttr(stationToilet);
                    // read viewModel.indicatorForAttr(viewModel.station.cassette)
                    viewModelIndicatorForAttrStationCassetteJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.indicatorForAttr(stationCassette);
                    // read viewModel.colorForAttr(viewModel.station.cassette)
                    viewModelColorForAttrStationCassetteJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.colorForAttr(stationCassette);
                    // read viewModel.indicatorForAttr(viewModel.station.water)
                    viewModelIndicatorForAttrStationWaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.indicatorForAttr(stationWater);
                    // read viewModel.colorForAttr(viewModel.station.water)
                    viewModelColorForAttrStationWaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.colorForAttr(stationWater);
                    // read viewModel.indicatorForAttr(viewModel.station.wastewater)
                    viewModelIndicatorForAttrStationWastewaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.indicatorForAttr(emptyStationViewModelStationWastewater);
                    // read viewModel.colorForAttr(viewModel.station.wastewater)
                    viewModelColorForAttrStationWastewaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.colorForAttr(emptyStationViewModelStationWastewater);
                    // read viewModel.indicatorForAttr(viewModel.station.trash)
                    viewModelIndicatorForAttrStationTrashJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.indicatorForAttr(emptyStationViewModelStationTrash);
                    // read viewModel.colorForAttr(viewModel.station.trash)
                    viewModelColorForAttrStationTrashJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel = viewModel.colorForAttr(emptyStationViewModelStationTrash);
                }


                // Each trim is guarded against null. For example, " 08-20 " becomes "08-20", while
                // a null value stays null and clears the text.
                if (stationOpen != null) {
                    // read viewModel.station.open.trim()
                    stationOpen = stationOpen.trim();
                }
                if (stationPrice != null) {
                    // read viewModel.station.price.trim()
                    stationPrice = stationPrice.trim();
                }
                if (stationSeason != null) {
                    // read viewModel.station.season.trim()
                    stationSeason = stationSeason.trim();
                }
        }
        // Uses the same mask as the read step, so views are written only in a pass that has just
        // recomputed their values.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, commentViewModelAddress);
            this.cassette.setColor(viewModelColorForAttrStationCassetteJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.cassette.setIndicator(viewModelIndicatorForAttrStationCassetteJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, stationComment);
            // The comment text and the titleComment view share the isCommentVisible flag, so they
            // show and hide together.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.comment, commentViewModelIsCommentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinates, commentViewModelCoordinates);
            // The fixedTank row shows the station's toilet value, and the greywater row shows its
            // wastewater value.
            this.fixedTank.setColor(viewModelColorForAttrStationToiletJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.fixedTank.setIndicator(viewModelIndicatorForAttrStationToiletJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.greywater.setColor(viewModelColorForAttrStationWastewaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.greywater.setIndicator(viewModelIndicatorForAttrStationWastewaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel);
            // The website icon and the website text both follow isWebsiteVisible.
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.icWebsite, commentViewModelIsWebsiteVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastUpdated, commentViewModelLastUpdated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.open, stationOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stationPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.season, stationSeason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, viewModelSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, emptyStationViewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tellUsAboutChanges, commentViewModelTellUsAboutChanges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stationName);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.titleComment, commentViewModelIsCommentVisible);
            this.trash.setColor(viewModelColorForAttrStationTrashJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.trash.setIndicator(viewModelIndicatorForAttrStationTrashJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.water.setColor(viewModelColorForAttrStationWaterJavaLangBooleanIntNoVelvavanReiseguideUiStationEmptyStationViewModel);
            this.water.setIndicator(viewModelIndicatorForAttrStationWaterJavaLangBooleanDrawableNoVelvavanReiseguideUiStationEmptyStationViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.website, commentViewModelWebsite);
            no.velvavan.reiseguide.system.prelude.ViewDataBindingExtensionsKt.setIsVisible(this.website, commentViewModelIsWebsiteVisible);
        }
        // Bit 0x40 is set only by the field's initial value or by invalidateAll. Because of this,
        // icons, titles and listeners are applied on the first pass and after a full invalidation,
        // but not when the view model alone changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback1);
            this.btnNavigate.setOnClickListener(mCallback2);
            // The drawable is resolved through AppCompatResources with the root view's context.
            this.cassette.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_toolbox));
            this.cassette.setTitle(this.getRoot().getResources().getString(R.string.cassette));
            this.fixedTank.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_watertank));
            this.fixedTank.setTitle(this.getRoot().getResources().getString(R.string.fixed_tank));
            this.greywater.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_flush));
            this.greywater.setTitle(this.getRoot().getResources().getString(R.string.greywater));
            // The slot-7 view gets callback 3, which calls onTapNavigate just as callback 2 on
            // btnNavigate does.
            this.mboundView7.setOnClickListener(mCallback3);
            this.tellUsAboutChanges.setOnClickListener(mCallback5);
            this.trash.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_trash));
            this.trash.setTitle(this.getRoot().getResources().getString(R.string.trash));
            this.water.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_water));
            this.water.setTitle(this.getRoot().getResources().getString(R.string.water));
            this.website.setOnClickListener(mCallback4);
        }
        // The rows run their bindings after this pass has set their color, indicator, icon and
        // title above, so the new values show in the same frame.
        executeBindingsOn(greywater);
        executeBindingsOn(cassette);
        executeBindingsOn(fixedTank);
        executeBindingsOn(trash);
        executeBindingsOn(water);
    }
    // callback: 2
    private void mCallback2Callback(int callbackArg, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before a view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from btnNavigate through callback 2.
            viewModel.onTapNavigate();
        }
    }
    // callback: 5
    private void mCallback5Callback(int callbackArg, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from tellUsAboutChanges through callback 5.
            viewModel.onTapTellUs();
        }
    }
    // callback: 1
    private void mCallback1Callback(int callbackArg, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from btnClose through callback 1.
            viewModel.onTapClose();
        }
    }
    // callback: 4
    private void mCallback4Callback(int callbackArg, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from the website view through callback 4.
            viewModel.onTapWebsite();
        }
    }
    // callback: 3
    private void mCallback3Callback(int callbackArg, @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        no.velvavan.reiseguide.ui.station.EmptyStationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached from the slot-7 view through callback 3.
            viewModel.onTapNavigate();
        }
    }
    /**
     * Receives every click from the five listeners and routes it by the listener's id. Ids outside
     * 1 to 5 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int _callbackId, android.view.View _callbackArg) {
        switch(_callbackId) {
            case 2: {
                mCallback2Callback(_callbackId, _callbackArg);
                break;
            }
            case 5: {
                mCallback5Callback(_callbackId, _callbackArg);
                break;
            }
            case 1: {
                mCallback1Callback(_callbackId, _callbackArg);
                break;
            }
            case 4: {
                mCallback4Callback(_callbackId, _callbackArg);
                break;
            }
            case 3: {
                mCallback3Callback(_callbackId, _callbackArg);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): water
        flag 1 (0x2L): cassette
        flag 2 (0x4L): greywater
        flag 3 (0x8L): trash
        flag 4 (0x10L): fixedTank
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
