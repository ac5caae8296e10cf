/*
 * Exposes the main layout's bottom navigation bar and fragment host as typed fields, and offers
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and hands off to a deprecated overload, which names the main layout and casts the
 * ViewDataBinding result to this type.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.velvavan.reiseguide.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView floatingBar;
    public final FragmentContainerView navHostFragment;

    /**
     * Subclasses pass in the two views they have already located, so callers reach them as fields
     * instead of looking them up by id.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView floatingBar, FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBar = floatingBar;
        this.navHostFragment = navHostFragment;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Shorthand for inflating with no parent at all, so nothing is attached and the root gets no
     * parent layout parameters.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object component) {
        // The cast assumes the binding produced for the main layout id is this type, so the view
        // passed in must come from that layout.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
