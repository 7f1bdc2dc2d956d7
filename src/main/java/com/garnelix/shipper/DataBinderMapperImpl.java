/*
 * Maps data-bound layouts to their generated binding classes through two static tables that are
 * filled once, when the class loads. The static block calls add for each layout. add files the
 * layout id under "NAME_0" in LAYOUTS and the binding constructor under "layout/NAME_0" in
 * BINDINGS. getLayoutId turns a root tag into a layout id through LAYOUTS. getDataBinder turns an
 * inflated root view into a binding through BINDINGS, using that same tag. Because both tables are
 * filled before any lookup, a new layout needs only one more add line.
 */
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

    /**
     * The shape of a binding constructor, so each generated Impl class can be passed as
     * ClassName::new taking the component and the root view.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keys are "NAME_0" without the "layout/" prefix, as getLayoutId looks them up; values are
     * R.layout ids.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    /**
     * Keys are the full root tag "layout/NAME_0", exactly as getDataBinder reads it from the view.
     */
    private static final Map<String, Factory> BINDINGS = new HashMap<>();

    static {
        // One line a data-bound layout: add("NAME", R.layout.NAME, NameBindingImpl::new);
        add("activity_confirm_shipment", R.layout.activity_confirm_shipment, com.garnelix.shipper.databinding.ActivityConfirmShipmentBindingImpl::new);
        add("activity_news_list", R.layout.activity_news_list, com.garnelix.shipper.databinding.ActivityNewsListBindingImpl::new);
        add("item_news_list", R.layout.item_news_list, com.garnelix.shipper.databinding.ItemNewsListBindingImpl::new);
        add("activity_waybill_detail", R.layout.activity_waybill_detail, com.garnelix.shipper.databinding.ActivityWaybillDetailBindingImpl::new);
        add("item_way_bill_list", R.layout.item_way_bill_list, com.garnelix.shipper.databinding.ItemWayBillListBindingImpl::new);
        add("activity_settlement_detail", R.layout.activity_settlement_detail, com.garnelix.shipper.databinding.ActivitySettlementDetailBindingImpl::new);
        add("item_settlement_list", R.layout.item_settlement_list, com.garnelix.shipper.databinding.ItemSettlementListBindingImpl::new);
        add("item_unsettlement_list", R.layout.item_unsettlement_list, com.garnelix.shipper.databinding.ItemUnsettlementListBindingImpl::new);
        add("item_issue_evaluate_list", R.layout.item_issue_evaluate_list, com.garnelix.shipper.databinding.ItemIssueEvaluateListBindingImpl::new);
        add("item_received_evaluate_list", R.layout.item_received_evaluate_list, com.garnelix.shipper.databinding.ItemReceivedEvaluateListBindingImpl::new);
        add("activity_order_notify", R.layout.activity_order_notify, com.garnelix.shipper.databinding.ActivityOrderNotifyBindingImpl::new);
        add("activity_insured_detail", R.layout.activity_insured_detail, com.garnelix.shipper.databinding.ActivityInsuredDetailBindingImpl::new);
        add("activity_order_to_examine_detail", R.layout.activity_order_to_examine_detail, com.garnelix.shipper.databinding.ActivityOrderToExamineDetailBindingImpl::new);
        add("activity_order_detail", R.layout.activity_order_detail, com.garnelix.shipper.databinding.ActivityOrderDetailBindingImpl::new);
        add("item_book_car_list", R.layout.item_book_car_list, com.garnelix.shipper.databinding.ItemBookCarListBindingImpl::new);
        add("item_notify_order_list", R.layout.item_notify_order_list, com.garnelix.shipper.databinding.ItemNotifyOrderListBindingImpl::new);
        add("item_insured_list", R.layout.item_insured_list, com.garnelix.shipper.databinding.ItemInsuredListBindingImpl::new);
    }

    /**
     * Both keys get the "_0" suffix so they match the tag on a layout's root; for example,
     * add("item_news_list", ...) files "item_news_list_0" and "layout/item_news_list_0".
     */
    private static void add(String name, int layoutId, Factory factory) {
        LAYOUTS.put(name + "_0", layoutId);
        BINDINGS.put("layout/" + name + "_0", factory);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The binding is chosen by the root's tag alone, and layoutId is not consulted; a view
        // with no tag, or with a tag not in BINDINGS, yields null.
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
        // Drops everything up to the first '/', so "layout/item_insured_list_0" becomes
        // "item_insured_list_0"; a tag without '/' gives indexOf -1 and is looked up whole, and a
        // null or unknown tag returns 0.
        Integer id = tag == null ? null : LAYOUTS.get(tag.substring(tag.indexOf('/') + 1));
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
