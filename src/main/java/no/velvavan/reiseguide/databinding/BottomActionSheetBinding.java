/*
 * Wraps the action sheet layout, a root ConstraintLayout holding a title, a button container and a
 * cancel button. inflate always inflates without attaching and then adds the root itself when
 * asked. Both inflate paths end in bind, which looks up each required child and builds the holder
 * only when all three are found.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.velvavan.reiseguide.R;

public final class BottomActionSheetBinding implements ViewBinding {
    public final LinearLayout buttonContainer;
    public final TextView cancelButton;
    private final ConstraintLayout rootView;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private BottomActionSheetBinding(ConstraintLayout rootView, LinearLayout buttonContainer, TextView cancelButton, TextView title) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cancelButton = cancelButton;
        this.title = title;
    }

    public static BottomActionSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout root rather than
        // the parent. A true attachToParent therefore needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.bottom_action_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomActionSheetBinding bind(View rootView) {
        // id always holds the view currently being searched for, so when a lookup returns null the
        // nested checks fall through with that id. For example, a missing cancel button puts its
        // resource name into the exception message.
        int id = R.id.button_container;
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.button_container);
        if (buttonContainer != null) {
            id = R.id.cancel_button;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
            if (cancelButton != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    // The root must be a ConstraintLayout; otherwise the cast throws
                    // ClassCastException.
                    return new BottomActionSheetBinding((ConstraintLayout) rootView, buttonContainer, cancelButton, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
