package com.garnelix.shipper;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the binding class of a data-bound layout. Each such layout's root is tagged
 * "layout/NAME_0"; BINDINGS maps that tag to the binding's constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    private static final Map<String, Factory> BINDINGS = new HashMap<>();

    static {
        // One line a data-bound layout: add("NAME", R.layout.NAME, NameBindingImpl::new);
    }

    private static void add(String name, int layoutId, Factory factory) {
        LAYOUTS.put(name + "_0", layoutId);
        BINDINGS.put("layout/" + name + "_0", factory);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        Factory factory = tag == null ? null : BINDINGS.get(tag.toString());
        if (factory == null) {
            return null;
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag.substring(tag.indexOf('/') + 1));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
