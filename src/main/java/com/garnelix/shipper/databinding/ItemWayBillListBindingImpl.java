/*
 * Fills one waybill row from a WaybillListEntity: setWayBillList stores the entity, raises dirty
 * bit 0x1 and requests a rebind. Later, executeBindings writes the vehicle licence, code, carrier
 * name, booking arrival time and two addresses into six TextViews. The start address comes from
 * the first entry of the delivery address list and the end address from the last entry of the
 * receiving address list. mDirtyFlags is shared by the setter, invalidateAll, hasPendingBindings
 * and executeBindings, each of which touches it under the instance lock, and the invalidateAll
 * call in the constructor starts the first full pass.
 */
package com.garnelix.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.AddressListEntity;
import com.garnelix.shipper.bean.entity.WaybillListEntity;

import java.util.List;

public class ItemWayBillListBindingImpl extends ItemWayBillListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are located by id and placed at indices 7 to 15, while
        // indices 0 to 6 come from binding tags on the root and the six text views that receive
        // data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_waybill, 7);
        sViewsWithIds.put(R.id.tv_waybill_state, 8);
        sViewsWithIds.put(R.id.iv_waybill_location, 9);
        sViewsWithIds.put(R.id.iv_waybill_phone, 10);
        sViewsWithIds.put(R.id.item_ongoing_tiem, 11);
        sViewsWithIds.put(R.id.tv_create_tiem, 12);
        sViewsWithIds.put(R.id.tv_again_waybill, 13);
        sViewsWithIds.put(R.id.tv_waybill_state_detail, 14);
        sViewsWithIds.put(R.id.tv_item_foot, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWayBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds sixteen views, one for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemWayBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's field order, so each index must match its field:
        // 11 is the ongoing-item layout, 9 and 10 the two images, 7 the item layout, 13, 12 and 15
        // the plain text views, 4, 6, 2, 3, 1 and 5 the six bound text views, and 8 and 14 the two
        // state views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the six bound text views had binding tags to clear, so views found by
        // id keep their tags.
        this.tvWaybillItemCarNum.setTag(null);
        this.tvWaybillItemCode.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemName.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        this.tvWaybillItemTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text views are filled even before an entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with the full-refresh bit, which executeBindings' 0x3 test
                // also accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 24 is the only variable this layout declares; any other id returns false.
        boolean variableSet = true;
        // 24: wayBillList
        if (24 == variableId) {
            setWayBillList((com.garnelix.shipper.bean.entity.WaybillListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWayBillList(@Nullable com.garnelix.shipper.bean.entity.WaybillListEntity WayBillList) {
        this.mWayBillList = WayBillList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 24 are told first, and then the refresh is scheduled.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter call made during the
            // pass raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillListEntity wayBillList = mWayBillList;
        java.lang.String wayBillListCode = null;
        java.lang.String wayBillListBookingArriveTime = null;
        java.lang.String wayBillListCarrierName = null;
        java.lang.String wayBillListVehicleLicense = null;
        java.lang.String startAddress = null;
        java.lang.String endAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            List<AddressListEntity> wayBillListDeliveryAddressList = null;
            List<AddressListEntity> wayBillListReceivingAddressList = null;
            // A null entity leaves every string and both lists null, so all six views receive
            // null.
            if (wayBillList != null) {
                wayBillListCarrierName = wayBillList.carrierName;
                wayBillListBookingArriveTime = wayBillList.bookingArriveTime;
                wayBillListDeliveryAddressList = wayBillList.deliveryAddressList;
                wayBillListCode = wayBillList.code;
                wayBillListReceivingAddressList = wayBillList.receivingAddressList;
                wayBillListVehicleLicense = wayBillList.vehicleLicense;
            }
            // start location is the first delivery address, end location the last receiving address
            AddressListEntity firstDelivery = null;
            // Both list checks guard against null and empty lists before indexing; for example,
            // with delivery addresses [A, B] and receiving addresses [C, D, E], the start text is
            // A's address and the end text is E's address.
            if (wayBillListDeliveryAddressList != null && !wayBillListDeliveryAddressList.isEmpty()) {
                firstDelivery = wayBillListDeliveryAddressList.get(0);
            }
            // A null first entry or a null address field also yields null text.
            startAddress = firstDelivery != null ? firstDelivery.address : null;
            AddressListEntity lastReceiving = null;
            if (wayBillListReceivingAddressList != null && !wayBillListReceivingAddressList.isEmpty()) {
                lastReceiving = wayBillListReceivingAddressList.get(wayBillListReceivingAddressList.size() - 1);
            }
            if (lastReceiving != null) {
                endAddress = lastReceiving.address;
            }
        }
        // TextViewBindingAdapter.setText passes each string, null included, to its view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemCarNum, wayBillListVehicleLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemCode, wayBillListCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, endAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemName, wayBillListCarrierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, startAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemTime, wayBillListBookingArriveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
