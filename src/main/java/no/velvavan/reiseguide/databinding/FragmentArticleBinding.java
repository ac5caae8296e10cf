/*
 * Binds the fragment_article layout with view binding: a ScrollView holding a back button, a
 * content text and a title. inflate always inflates detached, attaches to the parent only when
 * asked, then calls bind. bind checks the three children in order and returns a holder of the
 * found views, or throws naming the first absent id.
 */
package no.velvavan.reiseguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.velvavan.reiseguide.R;

/**
 * View binding for fragment_article. All three child views are required.
 */
public final class FragmentArticleBinding implements ViewBinding {
    public final ImageView backButton;
    public final TextView content;
    private final ScrollView rootView;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    private FragmentArticleBinding(ScrollView rootView, ImageView backButton, TextView content, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.content = content;
        this.title = title;
    }

    public static FragmentArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards keeps the returned view the inflated root,
        // which bind then casts to ScrollView.
        View root = inflater.inflate(R.layout.fragment_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArticleBinding bind(View rootView) {
        // Reassigned before each lookup so the exception names the right view. For example, with
        // back_button present but content absent, it names content, not back_button.
        int id = R.id.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button);
        if (backButton != null) {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
            if (content != null) {
                id = R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                if (title != null) {
                    return new FragmentArticleBinding((ScrollView) rootView, backButton, content, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the full resource name from getResourceName,
        // not the bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
