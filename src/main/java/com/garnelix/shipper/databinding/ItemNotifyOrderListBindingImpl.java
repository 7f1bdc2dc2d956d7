/*
 * Turns one OrderListEntity into the eleven strings shown by the order-notification row. A long
 * bit mask, mDirtyFlags, records pending work: setOrderListEntity and invalidateAll set bits and
 * request a rebind, and executeBindings later copies and clears the mask, reads the entity, builds
 * the strings and writes them. The driver-type label comes from up to three comparisons on
 * driverAuthType, where each failed comparison sets a bit that lets the next one run. The mask is
 * read and written under the object's monitor, but the entity reference is assigned outside that
 * lock.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.shipper.bean.entity.AddressListEntity;
import com.garnelix.shipper.bean.entity.OrderListEntity;

import java.util.List;

public class ItemNotifyOrderListBindingImpl extends ItemNotifyOrderListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings matches no views by id and finds all twelve bound views through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The array holds twelve slots: slot 0 is the root LinearLayout and slots 1 to 11 are the
     * TextViews.
     */
    public ItemNotifyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNotifyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes do not follow field order; for example, bindings[6] becomes
        // offerlistCount and bindings[1] becomes tvWaybillItemStartLocation. Changing either side
        // breaks the mapping without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is mapped, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.offerlistCount.setTag(null);
        this.offerlistSum.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvDiverType.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStare.setTag(null);
        this.tvSumCarNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes every view even before any entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of adding a bit. Bit 0x2 alone passes every 0x3
                // test in executeBindings, so all values are recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The branch bits 0x4 to 0x80 are set only on the
            // local copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id matching orderListEntity, the same id passed to notifyPropertyChanged
        // below. Any other id is refused, and false is returned.
        if (18 == variableId) {
            setOrderListEntity((com.garnelix.shipper.bean.entity.OrderListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderListEntity(@Nullable com.garnelix.shipper.bean.entity.OrderListEntity OrderListEntity) {
        // Null is accepted; executeBindings then leaves every entity field null.
        this.mOrderListEntity = OrderListEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; OR-ing keeps any full-invalidate bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are told before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passed a local field count of
        // zero, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListEntity orderListEntity = mOrderListEntity;
        java.lang.String orderListEntityFeeUnitName = null;
        java.lang.String orderListEntityDriverName = null;
        java.lang.String orderListEntityOrderVehicleQuantity = null;
        List<AddressListEntity> orderListEntityDeliveryAddressList = null;
        java.lang.String orderListEntityVehicleTypeName = null;
        java.lang.String orderListEntityDriverVechicleQuantity = null;
        java.lang.String orderListEntityBookingArriveTime = null;
        java.lang.String orderListEntityPlatformOrderCount = null;
        java.lang.String orderListEntityOrderFeePrice = null;
        List<AddressListEntity> orderListEntityReceivingAddressList = null;
        AddressListEntity deliveryAddress = null;
        AddressListEntity receivingAddress = null;
        java.lang.String orderListEntityDriverAuthType = null;
        java.lang.String orderListEntityDriverScore = null;
        java.lang.String orderListEntityOrderCount = null;
        boolean orderListEntityDriverAuthTypeEquals1 = false;
        boolean orderListEntityDriverAuthTypeEquals2 = false;
        boolean orderListEntityDriverAuthTypeEquals3 = false;
        int orderListEntityReceivingAddressListSize = 0;
        java.lang.String deliveryAddressText = null;
        java.lang.String receivingAddressText = null;
        java.lang.String stringVanDrivers = null;
        java.lang.String stringVehicle = null;
        java.lang.String stringOrder = null;
        java.lang.String stringPlatformOrderListEntityPlatformOrderCount = null;
        java.lang.String stringOrderListEntityFeeUnitName = null;
        java.lang.String driverTypeFleet = null;
        java.lang.String driverTypeCarrier = null;
        java.lang.String driverType = null;

        // Either bit 0x1 (entity changed) or bit 0x2 (full invalidate) requires every value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every field stays null. The concatenations below then place
                // the text "null" between their literals, and the name, time, score and address
                // views receive null.
                if (orderListEntity != null) {
                    // read orderListEntity.driverName
                    orderListEntityDriverName = orderListEntity.driverName;
                    // read orderListEntity.feeUnitName
                    orderListEntityFeeUnitName = orderListEntity.feeUnitName;
                    // read orderListEntity.orderVehicleQuantity
                    orderListEntityOrderVehicleQuantity = orderListEntity.orderVehicleQuantity;
                    // read orderListEntity.driverAuthType
                    orderListEntityDriverAuthType = orderListEntity.driverAuthType;
                    // read orderListEntity.driverVechicleQuantity
                    orderListEntityDriverVechicleQuantity = orderListEntity.driverVechicleQuantity;
                    // read orderListEntity.vehicleTypeName
                    orderListEntityVehicleTypeName = orderListEntity.vehicleTypeName;
                    // read orderListEntity.bookingArriveTime
                    orderListEntityBookingArriveTime = orderListEntity.bookingArriveTime;
                    // read orderListEntity.receivingAddressList
                    orderListEntityReceivingAddressList = orderListEntity.receivingAddressList;
                    // read orderListEntity.deliveryAddressList
                    orderListEntityDeliveryAddressList = orderListEntity.deliveryAddressList;
                    // read orderListEntity.platformOrderCount
                    orderListEntityPlatformOrderCount = orderListEntity.platformOrderCount;
                    // read orderListEntity.orderFeePrice
                    orderListEntityOrderFeePrice = orderListEntity.orderFeePrice;
                    // read orderListEntity.driverScore
                    orderListEntityDriverScore = orderListEntity.driverScore;
                    // read orderListEntity.orderCount
                    orderListEntityOrderCount = orderListEntity.orderCount;
                }

                // read orderListEntity.driverAuthType.equals("1")
                if (orderListEntityDriverAuthType != null) {
                    // equals is called on the field itself, so a null driverAuthType leaves this
                    // flag false.
                    orderListEntityDriverAuthTypeEquals1 = orderListEntityDriverAuthType.equals("1");
                }
            // Records which way the first test went: 0x8 when driverAuthType is "1", 0x4
            // otherwise. Only the 0x4 path goes on to test "2".
            if((dirtyFlags & 0x3L) != 0) {
                if(orderListEntityDriverAuthTypeEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read ("旗下车辆：") + (orderListEntity.driverVechicleQuantity) + ("辆")
                stringVanDrivers = ("旗下车辆：") + (orderListEntityDriverVechicleQuantity) + ("辆");
                // read (orderListEntity.vehicleTypeName) + (orderListEntity.orderVehicleQuantity) + ("辆")
                stringVehicle = (orderListEntityVehicleTypeName) + (orderListEntityOrderVehicleQuantity) + ("辆");
                // read ("平台") + (orderListEntity.platformOrderCount) + ("单")
                stringPlatformOrderListEntityPlatformOrderCount = ("平台") + (orderListEntityPlatformOrderCount) + ("单");
                // read (orderListEntity.orderFeePrice) + (orderListEntity.feeUnitName)
                stringOrderListEntityFeeUnitName = (orderListEntityOrderFeePrice) + (orderListEntityFeeUnitName);
                // read ("与您") + (orderListEntity.orderCount) + ("单")
                stringOrder = ("与您") + (orderListEntityOrderCount) + ("单");

                // read orderListEntity.receivingAddressList.size()
                if (orderListEntityReceivingAddressList != null) {
                    // A null list leaves the size at 0, which also skips the last-element read
                    // below.
                    orderListEntityReceivingAddressListSize = orderListEntityReceivingAddressList.size();
                }
                // read orderListEntity.deliveryAddressList.get(0)
                if (orderListEntityDeliveryAddressList != null && !orderListEntityDeliveryAddressList.isEmpty()) {
                    // The first delivery address becomes the start location; a null or empty list
                    // leaves it null.
                    deliveryAddress = orderListEntityDeliveryAddressList.get(0);
                }
                // read orderListEntity.deliveryAddressList.get(0).address
                if (deliveryAddress != null) {
                    deliveryAddressText = deliveryAddress.address;
                }
                // read orderListEntity.receivingAddressList.get(orderListEntity.receivingAddressList.size() - 1)
                if (orderListEntityReceivingAddressList != null && orderListEntityReceivingAddressListSize > 0) {
                    // The last receiving address becomes the end location; for example, a list of
                    // three entries reads index 2.
                    receivingAddress = orderListEntityReceivingAddressList.get(orderListEntityReceivingAddressListSize - 1);
                }
                // read (orderListEntity.receivingAddressList.get(orderListEntity.receivingAddressList.size() - 1)).address
                if (receivingAddress != null) {
                    receivingAddressText = receivingAddress.address;
                }
        }

        // Runs only when driverAuthType is not "1". When it is "1", this block and the fleet block
        // are skipped, and their labels stay null without being used.
        if ((dirtyFlags & 0x4L) != 0) {

                // read orderListEntity.driverAuthType.equals("2")
                if (orderListEntityDriverAuthType != null) {
                    orderListEntityDriverAuthTypeEquals2 = orderListEntityDriverAuthType.equals("2");
                }
            if((dirtyFlags & 0x4L) != 0) {
                if(orderListEntityDriverAuthTypeEquals2) {
                        // 0x80 when the type is "2"; otherwise 0x40, which lets the "3" test run.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Reached only after both the "1" test and the "2" test have failed.
        if ((dirtyFlags & 0x40L) != 0) {

                // read orderListEntity.driverAuthType.equals("3")
                if (orderListEntityDriverAuthType != null) {
                    orderListEntityDriverAuthTypeEquals3 = orderListEntityDriverAuthType.equals("3");
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(orderListEntityDriverAuthTypeEquals3) {
                        // 0x20 when the type is "3", 0x10 otherwise; the fleet label below is
                        // chosen from the same boolean.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read orderListEntity.driverAuthType.equals("3") ? ("车队") : ("")
                driverTypeFleet = ((orderListEntityDriverAuthTypeEquals3) ? ("车队") : (""));
        }

        // Falls back to driverTypeFleet, which was computed only on this same path.
        if ((dirtyFlags & 0x4L) != 0) {

                // read orderListEntity.driverAuthType.equals("2") ? ("承运") : (...)
                driverTypeCarrier = ((orderListEntityDriverAuthTypeEquals2) ? ("承运") : (driverTypeFleet));
        }

        // Resolves the final label. For example, "3" fails the "1" test (sets 0x4), fails the "2"
        // test (sets 0x40) and passes the "3" test, so the fleet literal passes through both
        // ternaries. A null or unmatched type ends as the empty string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderListEntity.driverAuthType.equals("1") ? ("司机") : (...)
                driverType = ((orderListEntityDriverAuthTypeEquals1) ? ("司机") : (driverTypeCarrier));
        }

        // All eleven views are written in one pass whenever bit 0x1 or bit 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.offerlistCount, stringOrder);
            TextViewBindingAdapter.setText(this.offerlistSum, stringPlatformOrderListEntityPlatformOrderCount);
            TextViewBindingAdapter.setText(this.tvCarNum, stringVehicle);
            TextViewBindingAdapter.setText(this.tvDiverType, driverType);
            TextViewBindingAdapter.setText(this.tvName, orderListEntityDriverName);
            TextViewBindingAdapter.setText(this.tvPrice, stringOrderListEntityFeeUnitName);
            TextViewBindingAdapter.setText(this.tvStare, orderListEntityDriverScore);
            TextViewBindingAdapter.setText(this.tvSumCarNum, stringVanDrivers);
            TextViewBindingAdapter.setText(this.tvTime, orderListEntityBookingArriveTime);
            // End location comes from the last receiving address and start location from the first
            // delivery address; either one is null when its list is null or empty.
            TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, receivingAddressText);
            TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, deliveryAddressText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): orderListEntity.driverAuthType.equals("1") ? "司机" : ... false
        flag 3 (0x8L): orderListEntity.driverAuthType.equals("1") ? "司机" : ... true
        flag 4 (0x10L): orderListEntity.driverAuthType.equals("3") ? "车队" : "" false
        flag 5 (0x20L): orderListEntity.driverAuthType.equals("3") ? "车队" : "" true
        flag 6 (0x40L): orderListEntity.driverAuthType.equals("2") ? "承运" : ... false
        flag 7 (0x80L): orderListEntity.driverAuthType.equals("2") ? "承运" : ... true
    flag mapping end*/
}
