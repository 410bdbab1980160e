/*
 * Maps a layout id to its binding by reflection: getDataBinder reads the layout's resource entry
 * name, builds a class name in BINDING_PACKAGE from it and calls that class's
 * (DataBindingComponent, View) constructor.
 */
package androidx.databinding;

import android.view.View;

/**
 * Written by hand in place of the data-binding compiler's mapper: a layout named
 * {@code dialog_full_psd} is bound by {@code com.qg.ltjlbfyzs.databinding.DialogFullPsdBindingImpl}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.qg.ltjlbfyzs.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = view.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        // Each underscore part gets an upper-case first letter, and empty parts from doubled
        // underscores are dropped, so activity_file_choose becomes ActivityFileChooseBindingImpl.
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            return (ViewDataBinding) Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // A missing class, a missing constructor or a constructor that throws all end here as
            // an IllegalArgumentException naming the layout.
            throw new IllegalArgumentException("no binding for layout " + layoutName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
