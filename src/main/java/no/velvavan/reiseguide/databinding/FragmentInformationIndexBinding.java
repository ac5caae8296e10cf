/*
 * Declares the binding for the fragment_information_index layout. It exposes four views as final
 * fields and holds an InformationIndexViewModel in a bindable field, and subclasses must implement
 * setViewModel. The static inflate and bind factories all pass this layout's resource id to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default component.
 */
package no.velvavan.reiseguide.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import no.velvavan.reiseguide.R;

public abstract class FragmentInformationIndexBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected no.velvavan.reiseguide.ui.information.InformationIndexViewModel mViewModel;
    // views
    @NonNull
    public final androidx.fragment.app.FragmentContainerView articleContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView articleList;
    @NonNull
    public final androidx.slidingpanelayout.widget.SlidingPaneLayout slidingPaneLayout;
    @NonNull
    public final android.widget.TextView title;
    // setters, getters, abstract methods

    public no.velvavan.reiseguide.ui.information.InformationIndexViewModel getViewModel() {
        // Returns whatever the subclass last stored, which may be null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable no.velvavan.reiseguide.ui.information.InformationIndexViewModel ViewModel);

    // end setters, getters, abstract methods

    protected FragmentInformationIndexBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.fragment.app.FragmentContainerView articleContainer
        , @NonNull androidx.recyclerview.widget.RecyclerView articleList
        , @NonNull androidx.slidingpanelayout.widget.SlidingPaneLayout slidingPaneLayout
        , @NonNull android.widget.TextView title
    ) {
        // _localFieldCount sets how many observed fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.articleContainer = articleContainer;
        this.articleList = articleList;
        this.slidingPaneLayout = slidingPaneLayout;
        this.title = title;
    }
    //getters, inflaters & binders

    @NonNull
    public static FragmentInformationIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root. The view is attached only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FragmentInformationIndexBinding>inflateInternal(inflater, R.layout.fragment_information_index, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInformationIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false, so the result is a detached view
        // tree.
        return androidx.databinding.ViewDataBinding.<FragmentInformationIndexBinding>inflateInternal(inflater, R.layout.fragment_information_index, null, false, component);
    }
    @NonNull
    public static FragmentInformationIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationIndexBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view. The view is checked against this layout's resource id,
        // and the result is cast to this type.
        return (FragmentInformationIndexBinding)bind(component, view, R.layout.fragment_information_index);
    }
}
