/*
 * Binds an order-detail screen to four variables, a carrier string, a goods-info string, an
 * OrderDetailEntity and an OrderDetailActivity, by formatting their values into TextViews. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes those bits and clears them under the object lock, and recomputes only the texts whose
 * source bits are set. Bit 0x10 marks a full refresh, and it alone attaches the save-picture click
 * listener. That listener routes clicks through _internalCallbackOnClick to whatever activity is
 * stored at click time.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.shipper.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null here.
        sIncludes = null;
        // Views with ids but no binding expressions go into slots 19 to 23 of the bindings array,
        // which the private constructor casts into the superclass's image and RecyclerView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 19);
        sViewsWithIds.put(R.id.rv_unLoading, 20);
        sViewsWithIds.put(R.id.rv_pic, 21);
        sViewsWithIds.put(R.id.rv_waybillJournals, 22);
        sViewsWithIds.put(R.id.iv_code, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback26;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array: slots 0 to 17 hold the bound root and TextViews,
        // 18 holds tvSavePicture, and 19 to 23 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so it is set to
        // null once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSavePicture.setTag(null);
        // Links this binding to the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback26 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones, and this overwrites it with
        // 0x10, so the first rebind is a full one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone passes each of the 0x14, 0x11,
                // 0x18 and 0x10 checks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the setters use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setOrderDetailActivity((com.garnelix.shipper.activity.OrderDetailActivity) variable);
        }
        else if (16 == variableId) {
            setOrderDetail((com.garnelix.shipper.bean.entity.OrderDetailEntity) variable);
        }
        else if (13 == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarrier(@Nullable java.lang.String Carrier) {
        // The field is assigned before the lock is taken, and only the dirty bit is guarded, so
        // executeBindings reads whichever value is stored when it runs.
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailActivity(@Nullable com.garnelix.shipper.activity.OrderDetailActivity OrderDetailActivity) {
        this.mOrderDetailActivity = OrderDetailActivity;
        synchronized(this) {
            // No check in executeBindings tests bit 0x2. The new activity takes effect because the
            // click callback reads mOrderDetailActivity when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOrderDetail(@Nullable com.garnelix.shipper.bean.entity.OrderDetailEntity OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x4 together with the full-refresh bit forms the 0x14 mask that drives almost
            // every text on the screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            // Bit 0x8 pairs with 0x10 in the 0x18 check, which only refreshes mboundView3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and then zeroed, so a setter called while this pass runs sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carrier = mCarrier;
        com.garnelix.shipper.activity.OrderDetailActivity orderDetailActivity = mOrderDetailActivity;
        com.garnelix.shipper.bean.entity.OrderDetailEntity orderDetail = mOrderDetail;
        java.lang.String goodsInfo = mGoodsInfo;
        boolean driverAuthTypeEquals1 = false;
        boolean vehicleTypeNameEqualsUnlimited = false;
        boolean driverAuthTypeEquals2 = false;
        java.lang.String code = null;
        java.lang.String remark = null;
        java.lang.String followDescr = null;
        java.lang.String bookingArriveTime = null;
        java.lang.String driverAuthType = null;
        java.lang.String signTime = null;
        java.lang.String loadTime = null;
        java.lang.String goodsDescr = null;
        java.lang.String vehicleTypeName = null;
        java.lang.String orderFeePriceText = null;
        java.lang.String insuredPriceText = null;
        java.lang.String insuredFeeText = null;
        java.lang.String feeTypeText = null;
        java.lang.String carryFlagText = null;
        java.lang.String deliveryFlagText = null;
        java.lang.String vehicleQuantityText = null;
        java.lang.String carrierTypeText = null;
        java.lang.String driverText = null;
        java.lang.String vehicleText = null;

        // Everything derived from the order entity is computed here, when the entity changed or a
        // full refresh is pending.
        if ((dirtyFlags & 0x14L) != 0) {
            java.lang.String orderFeePrice = null;
            java.lang.String insuredPrice = null;
            java.lang.String feeUnitName = null;
            java.lang.String feeType = null;
            java.lang.String carryFlag = null;
            java.lang.String insuredFee = null;
            java.lang.String deliveryFlag = null;
            boolean feeTypeEquals1 = false;
            boolean carryFlagEquals0 = false;
            boolean deliveryFlagEquals1 = false;

            // With a null entity every local stays null. The string joins below then give, for
            // example, "nullnull" for the fee price and "￥null" for the insured fee.
            if (orderDetail != null) {
                code = orderDetail.code;
                orderFeePrice = orderDetail.orderFeePrice;
                followDescr = orderDetail.getFollowDescr();
                bookingArriveTime = orderDetail.bookingArriveTime;
                loadTime = orderDetail.loadTime;
                driverAuthType = orderDetail.driverAuthType;
                vehicleTypeName = orderDetail.vehicleTypeName;
                insuredPrice = orderDetail.insuredPrice;
                feeUnitName = orderDetail.feeUnitName;
                goodsDescr = orderDetail.goodsDescr;
                feeType = orderDetail.feeType;
                carryFlag = orderDetail.carryFlag;
                signTime = orderDetail.signTime;
                remark = orderDetail.remark;
                insuredFee = orderDetail.insuredFee;
                deliveryFlag = orderDetail.deliveryFlag;
            }

            // read driverAuthType.equals("1")
            if (driverAuthType != null) {
                driverAuthTypeEquals1 = driverAuthType.equals("1");
            }
            // This inner test always passes inside this block. It records the branch in the local
            // copy as 0x400 for "1" and 0x200 otherwise, and only 0x200 is read later.
            if((dirtyFlags & 0x14L) != 0) {
                if(driverAuthTypeEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read vehicleTypeName.equals("不限")
            if (vehicleTypeName != null) {
                vehicleTypeNameEqualsUnlimited = vehicleTypeName.equals("不限");
            }
            // The vehicle-type result sets 0x4000 on a match and 0x2000 otherwise, and 0x2000
            // decides whether the quantity text is built.
            if((dirtyFlags & 0x14L) != 0) {
                if(vehicleTypeNameEqualsUnlimited) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read orderDetail.orderFeePrice + orderDetail.feeUnitName
            orderFeePriceText = (orderFeePrice + feeUnitName);
            // read "￥" + orderDetail.insuredFee
            insuredFeeText = ("￥" + insuredFee);

            // read feeType.equals("1")
            if (feeType != null) {
                // A null fee type leaves the flag false, so it shows the second label.
                feeTypeEquals1 = feeType.equals("1");
            }
            // Bits 0x40 and 0x20 record the fee-type branch, and nothing later in this method
            // reads them.
            if((dirtyFlags & 0x14L) != 0) {
                if(feeTypeEquals1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read carryFlag.equals("0")
            if (carryFlag != null) {
                // A null carry flag counts as not "0", so it falls into the "是" branch.
                carryFlagEquals0 = carryFlag.equals("0");
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(carryFlagEquals0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read deliveryFlag.equals("1")
            if (deliveryFlag != null) {
                deliveryFlagEquals1 = deliveryFlag.equals("1");
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(deliveryFlagEquals1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read "(保额：" + orderDetail.insuredPrice + "万)"
            insuredPriceText = ("(保额：" + insuredPrice) + "万)";
            // feeType "1" gives the first label, and any other value or null gives the second.
            feeTypeText = ((feeTypeEquals1) ? ("参考价") : ("一口价"));
            // Only the exact string "1" gives "是". A null or other delivery flag gives "否".
            deliveryFlagText = ((deliveryFlagEquals1) ? ("是") : ("否"));
            // This mapping is inverted relative to the delivery flag: "0" gives "否", and
            // everything else, including null, gives "是".
            carryFlagText = ((carryFlagEquals0) ? ("否") : ("是"));
        }
        // This runs only when the vehicle type did not match the literal. For example, type
        // "Flatbed" with quantity 3 gives "Flatbed    3辆".
        if ((dirtyFlags & 0x2000L) != 0) {

                // read ((vehicleTypeName + "    ") + orderDetail.orderVehicleQuantity) + "辆"
                vehicleQuantityText = ((vehicleTypeName + "    ") + ((orderDetail == null) ? (null) : (orderDetail.orderVehicleQuantity))) + "辆";
            }
        // This runs only when driverAuthType is not "1", so the text for a "1" value never needs
        // it.
        if ((dirtyFlags & 0x200L) != 0) {

                // read driverAuthType.equals("2")
                if (driverAuthType != null) {
                    driverAuthTypeEquals2 = driverAuthType.equals("2");
                }
            // Bits 0x1000 and 0x800 record which label was chosen, and nothing later reads them.
            if((dirtyFlags & 0x200L) != 0) {
                if(driverAuthTypeEquals2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (driverAuthType.equals("2") ? "承运商" : "车队") + "  " + orderDetail.driverName
                carrierTypeText = (((driverAuthTypeEquals2) ? ("承运商") : ("车队")) + "  ") + ((orderDetail == null) ? (null) : (orderDetail.driverName));
            }

        // This picks between the branches prepared above. For example, auth type "2" with driver
        // name "Li" gives "承运商  Li", and auth type "3" gives "车队  Li".
        if ((dirtyFlags & 0x14L) != 0) {

                driverText = ((driverAuthTypeEquals1) ? ("司机") : (carrierTypeText));
                // A matching vehicle type shows the type name alone. Otherwise it shows the
                // quantity text built under 0x2000.
                vehicleText = ((vehicleTypeNameEqualsUnlimited) ? (vehicleTypeName) : (vehicleQuantityText));
            }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Views are written only after every value is computed, and all of them take their
            // text from the order entity.
            TextViewBindingAdapter.setText(this.mboundView1, bookingArriveTime);
            TextViewBindingAdapter.setText(this.mboundView10, carryFlagText);
            TextViewBindingAdapter.setText(this.mboundView11, followDescr);
            TextViewBindingAdapter.setText(this.mboundView12, remark);
            TextViewBindingAdapter.setText(this.mboundView13, driverText);
            TextViewBindingAdapter.setText(this.mboundView15, loadTime);
            TextViewBindingAdapter.setText(this.mboundView16, signTime);
            TextViewBindingAdapter.setText(this.mboundView17, code);
            TextViewBindingAdapter.setText(this.mboundView2, deliveryFlagText);
            TextViewBindingAdapter.setText(this.mboundView4, goodsDescr);
            TextViewBindingAdapter.setText(this.mboundView5, vehicleText);
            TextViewBindingAdapter.setText(this.mboundView6, orderFeePriceText);
            TextViewBindingAdapter.setText(this.mboundView7, feeTypeText);
            TextViewBindingAdapter.setText(this.mboundView8, insuredFeeText);
            TextViewBindingAdapter.setText(this.mboundView9, insuredPriceText);
        }
        // The carrier text updates on its own bit or on a full refresh, without recomputing the
        // entity texts.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, carrier);
        }
        // The goods-info text is refreshed only on bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, goodsInfo);
        }
        // The listener is attached only on a full refresh, such as the one the constructor queues.
        // It stays attached after that, so later passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSavePicture.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.garnelix.shipper.activity.OrderDetailActivity orderDetailActivity = mOrderDetailActivity;
        // orderDetailActivity != null
        boolean orderDetailActivityJavaLangObjectNull = false;



        // The activity is copied into a local first, so a concurrent setter cannot null it between
        // this check and the call.
        orderDetailActivityJavaLangObjectNull = (orderDetailActivity) != (null);
        if (orderDetailActivityJavaLangObjectNull) {


            // When no activity is set, the click is silently ignored.
            orderDetailActivity.savePicture();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
