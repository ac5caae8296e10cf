/*
 * Binds the bottom_action_sheet_btn row with view binding rather than data binding. inflate builds
 * the view tree detached, adds it to the parent when asked, then passes the root to bind. bind
 * looks up the separator and title children and throws, naming the first missing id. The result
 * only holds the root and the two views.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.velvavan.reiseguide.R;

/**
 * View binding for bottom_action_sheet_btn. Both child views are required.
 */
public final class BottomActionSheetBtnBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View separator;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private BottomActionSheetBtnBinding(LinearLayout rootView, View separator, TextView title) {
        this.rootView = rootView;
        this.separator = separator;
        this.title = title;
    }

    public static BottomActionSheetBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomActionSheetBtnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand afterwards, so the row itself, not the parent,
        // reaches bind. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.bottom_action_sheet_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomActionSheetBtnBinding bind(View rootView) {
        // id always names the view being looked for, so the error below names the first one
        // missing. For example, if the separator is found but the title is not, it names title.
        int id = R.id.separator;
        View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
        if (separator != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root throws
                // ClassCastException.
                return new BottomActionSheetBtnBinding((LinearLayout) rootView, separator, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
