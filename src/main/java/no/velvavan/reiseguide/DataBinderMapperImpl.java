/*
 * Builds the app's data bindings from a layout tag. A static table maps the tag on a layout's root
 * view to a layout resource id. getDataBinder reads the root view's tag and looks it up through
 * getLayoutId. Only when that id equals the requested layout does it construct the binding class
 * chosen by the exact tag string. convertBrIdToString turns a binding property id into its name by
 * indexing a fixed array.
 */
package no.velvavan.reiseguide;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import no.velvavan.reiseguide.databinding.ActivityMainBindingImpl;
import no.velvavan.reiseguide.databinding.BoolAttrWithIconBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentEmptyStationBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBindingImpl;
import no.velvavan.reiseguide.databinding.FragmentInformationIndexBindingSw720dpImpl;
import no.velvavan.reiseguide.databinding.FragmentMainMapBindingImpl;
import no.velvavan.reiseguide.databinding.ListItemArticleBindingImpl;
import no.velvavan.reiseguide.databinding.ToastErrorBindingImpl;

/**
 * Maps each data-binding layout, checked against the root view's tag, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled once in the static block before any lookup. Values may repeat: both
     * fragment_information_index tags map to the same id.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUTS.put("layout/bool_attr_with_icon_0", R.layout.bool_attr_with_icon);
        LAYOUTS.put("layout/fragment_empty_station_0", R.layout.fragment_empty_station);
        LAYOUTS.put("layout/fragment_information_index_0", R.layout.fragment_information_index);
        // Same layout id as the line before, so only the switch in getDataBinder tells the default
        // and sw720dp variants apart. A new qualified tag therefore needs its own case there too.
        LAYOUTS.put("layout-sw720dp/fragment_information_index_0", R.layout.fragment_information_index);
        LAYOUTS.put("layout/fragment_main_map_0", R.layout.fragment_main_map);
        LAYOUTS.put("layout/list_item_article_0", R.layout.list_item_article);
        LAYOUTS.put("layout/toast_error_0", R.layout.toast_error);
    }

    /**
     * The array index is the property id, e.g. 0 gives "_all" and 7 gives "viewModel".
     */
    private static final String[] BR_NAMES = {"_all", "color", "icon", "iconColor", "indicator", "text", "title", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Returns null for a missing or non-String tag, for an unknown tag (getLayoutId gives 0),
        // or for a tag of some other layout. A view is therefore never handed another layout's
        // binding class.
        if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
            return null;
        }
        switch ((String) tag) {
            case "layout/activity_main_0":
                return new ActivityMainBindingImpl(component, view);
            case "layout/bool_attr_with_icon_0":
                return new BoolAttrWithIconBindingImpl(component, view);
            case "layout/fragment_empty_station_0":
                return new FragmentEmptyStationBindingImpl(component, view);
            case "layout/fragment_information_index_0":
                return new FragmentInformationIndexBindingImpl(component, view);
            case "layout-sw720dp/fragment_information_index_0":
                return new FragmentInformationIndexBindingSw720dpImpl(component, view);
            case "layout/fragment_main_map_0":
                return new FragmentMainMapBindingImpl(component, view);
            case "layout/list_item_article_0":
                return new ListItemArticleBindingImpl(component, view);
            case "layout/toast_error_0":
                return new ToastErrorBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's layouts has a merge root.
        return null;
    }

    /** The layout a root tag names, e.g. "layout-sw720dp/fragment_information_index_0"; 0 for none. */
    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = LAYOUTS.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids below 0 or from 8 up fall outside the array and give null instead of throwing.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
