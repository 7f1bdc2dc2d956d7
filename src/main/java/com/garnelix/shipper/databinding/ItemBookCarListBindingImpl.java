/*
 * Binds a DeliveryListEntity to the views of one booking-car list row by turning its fields into
 * display strings, text colors and visibility, then writing them into TextViews.
 * setOrderListEntity, or setVariable with id 18, stores the entity, sets dirty bit 0x1 and
 * requests a rebind. The data binding framework later calls executeBindings, which snapshots and
 * clears mDirtyFlags under the object's lock and rewrites every bound view when bit 0x1 or 0x2 is
 * set. invalidateAll sets bit 0x2 to force a full rewrite, and the constructor calls it once so
 * the views are filled even while the entity is null. No observable fields are watched, so edits
 * made inside the entity appear only after the setter or invalidateAll runs again.
 */
package com.garnelix.shipper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.DeliveryListEntity;

import java.util.List;

public class ItemBookCarListBindingImpl extends ItemBookCarListBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 16 to 22 of the
     * bindings array; slots 0 to 15 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_order_state, 16);
        sViewsWithIds.put(R.id.item_height, 17);
        sViewsWithIds.put(R.id.item_car_num, 18);
        sViewsWithIds.put(R.id.item_have, 19);
        sViewsWithIds.put(R.id.tv_jj, 20);
        sViewsWithIds.put(R.id.item_complete, 21);
        sViewsWithIds.put(R.id.tv_booking_again, 22);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a new entity and bit 0x2 a full invalidation,
     * and executeBindings recomputes everything when either is set.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBookCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each indexed view 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemBookCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these bound views, so no leftover
        // binding tags remain on them.
        this.itemBookcarType.setTag(null);
        this.itemCarType.setTag(null);
        this.itemGoodsType.setTag(null);
        this.itemNeedCarNum.setTag(null);
        this.itemPrice.setTag(null);
        this.llNeedcarNum.setTag(null);
        this.look.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one.setTag(null);
        this.ongoingFee.setTag(null);
        this.ongoingYuding.setTag(null);
        this.torigh.setTag(null);
        this.tvCreateTiem.setTag(null);
        this.tvDanwei.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        // Attaches this binding to the root view so it can be recovered from that view later.
        setRootTag(root);
        // Schedules the first bind so the views are filled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings rewrite
            // every value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is handled, the same id setOrderListEntity reports through
        // notifyPropertyChanged; any other id returns false, telling the caller that this layout
        // has no such variable.
        if (18 == variableId) {
            setOrderListEntity((com.garnelix.shipper.bean.entity.DeliveryListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderListEntity(@Nullable com.garnelix.shipper.bean.entity.DeliveryListEntity OrderListEntity) {
        // Only the dirty bit is guarded by the lock; executeBindings reads this field after taking
        // its snapshot, so it sees the latest entity.
        this.mOrderListEntity = OrderListEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter call made during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryListEntity orderListEntity = mOrderListEntity;
        String orderListEntityCreateTime = null;
        String orderListEntityGoodsName = null;
        String orderListEntityLoadTime = null;
        String orderListEntityFeePrice = null;
        String orderListEntityFeeUnitName = null;
        String orderListEntityVehicleTypeName = null;
        String vehicleQuantityText = null;
        String feeTotalPriceText = null;
        String offerQuantityText = null;
        String visitQuantityText = null;
        String priceLabelText = null;
        String newPriceText = null;
        String startAddress = null;
        String endAddress = null;
        boolean vehicleTypeNameIsBuxian = false;
        int needCarNumVisibility = 0;
        int ongoingYudingTextColor = 0;
        int lookTextColor = 0;
        int ongoingFeeTextColor = 0;

        // Bit 0x1 or 0x2 recomputes every value. With a null entity all reads stay null, and the
        // concatenations below produce text containing null, for example "null辆".
        if ((dirtyFlags & 0x3L) != 0) {
            String orderListEntityOfferQuantity = null;
            String orderListEntityVisitQuantity = null;
            String orderListEntityVehicleQuantity = null;
            String orderListEntityFeeTotalPrice = null;
            String orderListEntityNewPrice = null;
            String orderListEntityFeeType = null;
            List<DeliveryListEntity.ReceivingAddressListEntity> orderListEntityReceivingAddressList = null;
            List<DeliveryListEntity.DeliveryAddressListEntity> orderListEntityDeliveryAddressList = null;

            if (orderListEntity != null) {
                // read orderListEntity.offerQuantity
                orderListEntityOfferQuantity = orderListEntity.offerQuantity;
                // read orderListEntity.feeUnitName
                orderListEntityFeeUnitName = orderListEntity.feeUnitName;
                // read orderListEntity.goodsName
                orderListEntityGoodsName = orderListEntity.goodsName;
                // read orderListEntity.createTime
                orderListEntityCreateTime = orderListEntity.createTime;
                // read orderListEntity.visitQuantity
                orderListEntityVisitQuantity = orderListEntity.visitQuantity;
                // read orderListEntity.vehicleQuantity
                orderListEntityVehicleQuantity = orderListEntity.vehicleQuantity;
                // read orderListEntity.vehicleTypeName
                orderListEntityVehicleTypeName = orderListEntity.vehicleTypeName;
                // read orderListEntity.loadTime
                orderListEntityLoadTime = orderListEntity.loadTime;
                // read orderListEntity.receivingAddressList
                orderListEntityReceivingAddressList = orderListEntity.receivingAddressList;
                // read orderListEntity.deliveryAddressList
                orderListEntityDeliveryAddressList = orderListEntity.deliveryAddressList;
                // read orderListEntity.feePrice
                orderListEntityFeePrice = orderListEntity.feePrice;
                // read orderListEntity.feeTotalPrice
                orderListEntityFeeTotalPrice = orderListEntity.feeTotalPrice;
                // read orderListEntity.newPrice
                orderListEntityNewPrice = orderListEntity.newPrice;
                // read orderListEntity.feeType
                orderListEntityFeeType = orderListEntity.feeType;
            }

            // Example: offerQuantity "3" and visitQuantity "12" become "预订3次" and "浏览12次" once "次"
            // is appended below.
            String offerQuantityPrefix = ("预订") + (orderListEntityOfferQuantity);
            String visitQuantityPrefix = ("浏览") + (orderListEntityVisitQuantity);
            vehicleQuantityText = (orderListEntityVehicleQuantity) + ("辆");
            feeTotalPriceText = (orderListEntityFeeTotalPrice) + ("元");

            // Compared as a string, so only the exact text "0" counts as no bookings; any other
            // text, such as "00", takes the red branch.
            boolean orderListEntityOfferQuantityEquals0 = false;
            if (orderListEntityOfferQuantity != null) {
                // read orderListEntity.offerQuantity.equals("0")
                orderListEntityOfferQuantityEquals0 = orderListEntityOfferQuantity.equals("0");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderListEntityOfferQuantityEquals0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Only the exact string "不限" switches to the unlimited display; a null name keeps the
            // false default.
            if (orderListEntityVehicleTypeName != null) {
                // read orderListEntity.vehicleTypeName.equals("不限")
                vehicleTypeNameIsBuxian = orderListEntityVehicleTypeName.equals("不限");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vehicleTypeNameIsBuxian) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // Stays 0 for a null list; the last index derived from it is used only when the list
            // is non-null.
            int receivingAddressListSize = 0;
            if(orderListEntityReceivingAddressList != null) {
                // read orderListEntity.receivingAddressList.size()
                receivingAddressListSize = orderListEntityReceivingAddressList.size();
            }
            DeliveryListEntity.DeliveryAddressListEntity orderListEntityDeliveryAddressList0 = null;
            // A non-null delivery list is read at index 0 with no size check, so it must hold at
            // least one entry.
            if(orderListEntityDeliveryAddressList != null) {
                // read orderListEntity.deliveryAddressList.get(0)
                orderListEntityDeliveryAddressList0 = orderListEntityDeliveryAddressList.get(0);
            }
            // feeType "1" selects the labels "参考价:" and "最低:"; any other value, including null,
            // selects "一口价:" and "最新:".
            boolean orderListEntityFeeTypeEquals1 = false;
            if(orderListEntityFeeType != null) {
                // read orderListEntity.feeType.equals("1")
                orderListEntityFeeTypeEquals1 = orderListEntityFeeType.equals("1");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderListEntityFeeTypeEquals1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            offerQuantityText = (offerQuantityPrefix) + ("次");
            visitQuantityText = (visitQuantityPrefix) + ("次");
            // Zero bookings grays the booking count, the visit count and the latest-price text,
            // and any other count makes all three red. Each color is resolved from resources
            // through the target view.
            if(orderListEntityOfferQuantityEquals0) {
                    ongoingYudingTextColor = getColorFromResource(ongoingYuding, R.color.color_text_gray);
            }
            else {
                    ongoingYudingTextColor = getColorFromResource(ongoingYuding, R.color.color_text_red);
            }
            lookTextColor = orderListEntityOfferQuantityEquals0 ? getColorFromResource(look, R.color.color_text_gray)
                    : getColorFromResource(look, R.color.color_text_red);
            ongoingFeeTextColor = orderListEntityOfferQuantityEquals0 ? getColorFromResource(ongoingFee, R.color.color_text_gray)
                    : getColorFromResource(ongoingFee, R.color.color_text_red);
            // INVISIBLE keeps the layout space of the hidden vehicle count, so the row does not
            // shift.
            needCarNumVisibility = vehicleTypeNameIsBuxian ? View.INVISIBLE : View.VISIBLE;
            // Example: three receiving addresses give index 2, so the end address is always the
            // last stop. A non-null list therefore needs at least one entry, because index -1
            // cannot be read.
            int lastReceivingAddressIndex = receivingAddressListSize - 1;
            priceLabelText = orderListEntityFeeTypeEquals1 ? ("参考价:") : ("一口价:");
            String newPriceLabel = orderListEntityFeeTypeEquals1 ? ("最低:") : ("最新:");
            // read orderListEntity.deliveryAddressList.get(0).address
            startAddress = orderListEntityDeliveryAddressList0 != null ? orderListEntityDeliveryAddressList0.address : null;
            DeliveryListEntity.ReceivingAddressListEntity orderListEntityLastReceivingAddress = null;
            if(orderListEntityReceivingAddressList != null) {
                // read orderListEntity.receivingAddressList.get(orderListEntity.receivingAddressList.size() - 1)
                orderListEntityLastReceivingAddress = orderListEntityReceivingAddressList.get(lastReceivingAddressIndex);
            }
            // Example: feeType "1", newPrice "500" and feeUnitName "u" give "最低:500u"; a null unit
            // name is appended as the text null.
            String newPriceWithLabel = (newPriceLabel) + (orderListEntityNewPrice);
            // read orderListEntity.receivingAddressList.get(orderListEntity.receivingAddressList.size() - 1).address
            endAddress = orderListEntityLastReceivingAddress != null ? orderListEntityLastReceivingAddress.address : null;
            newPriceText = (newPriceWithLabel) + (orderListEntityFeeUnitName);
        }
        String carTypeText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // When the type is "不限", the car-type view shows the fixed text instead of the name,
            // while the vehicle count views are hidden.
            carTypeText = vehicleTypeNameIsBuxian ? ("不限车型及数量") : orderListEntityVehicleTypeName;
        }
        // All views are written together under the same mask, so each rebind replaces every
        // displayed value from the current entity. The unit name appears both alone and appended
        // to the latest price.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemBookcarType, orderListEntityLoadTime);
            TextViewBindingAdapter.setText(this.itemCarType, carTypeText);
            TextViewBindingAdapter.setText(this.itemGoodsType, orderListEntityGoodsName);
            TextViewBindingAdapter.setText(this.itemNeedCarNum, vehicleQuantityText);
            this.itemNeedCarNum.setVisibility(needCarNumVisibility);
            TextViewBindingAdapter.setText(this.itemPrice, orderListEntityFeePrice);
            this.llNeedcarNum.setVisibility(needCarNumVisibility);
            TextViewBindingAdapter.setText(this.look, visitQuantityText);
            this.look.setTextColor(lookTextColor);
            TextViewBindingAdapter.setText(this.one, priceLabelText);
            TextViewBindingAdapter.setText(this.ongoingFee, newPriceText);
            this.ongoingFee.setTextColor(ongoingFeeTextColor);
            TextViewBindingAdapter.setText(this.ongoingYuding, offerQuantityText);
            this.ongoingYuding.setTextColor(ongoingYudingTextColor);
            TextViewBindingAdapter.setText(this.torigh, feeTotalPriceText);
            TextViewBindingAdapter.setText(this.tvCreateTiem, orderListEntityCreateTime);
            TextViewBindingAdapter.setText(this.tvDanwei, orderListEntityFeeUnitName);
            TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, endAddress);
            TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, startAddress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the entity never triggers a
        // rebind on its own.
        return false;
    }
}
