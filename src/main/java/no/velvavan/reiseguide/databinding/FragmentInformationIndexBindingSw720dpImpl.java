/*
 * Binds the large-screen variant of the information index layout. Its root is a SlidingPaneLayout
 * that holds a title, an article list and an article container. The public constructor maps the
 * inflated view tree into a four-slot array and hands the slots to the base class. setVariable
 * routes id 7 to setViewModel. No view here depends on the view model: setViewModel only stores it
 * and executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package no.velvavan.reiseguide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import no.velvavan.reiseguide.R;
import no.velvavan.reiseguide.ui.information.InformationIndexViewModel;

public class FragmentInformationIndexBindingSw720dpImpl extends FragmentInformationIndexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds slots 1 to 3 of the bindings array through these ids. Slot 0 is the
        // root, so the array length passed below is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.article_list, 2);
        sViewsWithIds.put(R.id.article_container, 3);
    }

    public FragmentInformationIndexBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInformationIndexBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types. For example, slot 0 must be the
        // SlidingPaneLayout root, otherwise construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SlidingPaneLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's tag once mapBindings has placed the root in slot 0.
        this.slidingPaneLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flag value is dropped. 0x2 is the only
                // flag this class sets.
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
        // Any other id returns false. A non-null value of another type throws ClassCastException,
        // while null passes the cast and clears the view model.
        if (7 == variableId) {
            setViewModel((InformationIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationIndexViewModel ViewModel) {
        // Only stores the value. Unlike setters that mark a flag and request a rebind, this
        // schedules no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
