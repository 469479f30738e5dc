package android.databinding;

import android.view.View;

import com.taltarix.halal.DataBinderMapperImpl;
import com.taltarix.halal.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper the data-binding compiler generates for the app; DataBindingUtil (library 1.3.1)
 * creates it with new. That instance hands on to the app's DataBinderMapperImpl and the mappers it
 * lists in collectDependencies; subclasses override getDataBinder.
 */
public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 21;

    private List<DataBinderMapper> mappers;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    /** Layout id for a root tag "layout/NAME_0", 0 when there is none. */
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The app declares no bindable properties, so no BR id has a name. */
    public String convertBrIdToString(int id) {
        return null;
    }

    private synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            mappers = new ArrayList<>();
            add(new DataBinderMapperImpl());
        }
        return mappers;
    }

    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }
}
