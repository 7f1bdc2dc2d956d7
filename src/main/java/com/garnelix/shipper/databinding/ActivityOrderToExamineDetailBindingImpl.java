package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

/**
 * Shows a DeliveryDetailEntity plus the carrier and goodsInfo strings in the review-detail layout,
 * and sends the clicks of its two buttons to OrderToExamineDetailActivity through one callback
 * method, keyed by source id: 1 cancels the shipment, 2 publishes the next one.
 */
public class ActivityOrderToExamineDetailBindingImpl extends ActivityOrderToExamineDetailBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included without an id, so it takes no slot.
        sIncludes = null;
        // Views with an id but no expression, placed at slots 19 to 21 of the 22-slot bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 19);
        sViewsWithIds.put(R.id.rv_unLoading, 20);
        sViewsWithIds.put(R.id.rv_pic, 21);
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
    private final android.widget.TextView mboundView18;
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
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ActivityOrderToExamineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrderToExamineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 17 is tvCancel; the others are the id-only views listed in the static block.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10, so the first pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // variable ids: 5 = orderUnderReviewDetail, 3 = orderDetailEntity, 13 = goodsInfo,
        // 9 = carrier
        if (5 == variableId) {
            setOrderUnderReviewDetail((com.garnelix.shipper.activity.OrderToExamineDetailActivity) variable);
        }
        else if (3 == variableId) {
            setOrderDetailEntity((com.garnelix.shipper.bean.entity.DeliveryDetailEntity) variable);
        }
        else if (13 == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings: the click callbacks read
     * mOrderUnderReviewDetail when a click happens.
     */
    @Override
    public void setOrderUnderReviewDetail(@Nullable com.garnelix.shipper.activity.OrderToExamineDetailActivity OrderUnderReviewDetail) {
        this.mOrderUnderReviewDetail = OrderUnderReviewDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailEntity(@Nullable com.garnelix.shipper.bean.entity.DeliveryDetailEntity OrderDetailEntity) {
        this.mOrderDetailEntity = OrderDetailEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is tested only through mask 0x14, so only mboundView3 is refreshed.
     */
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested only through mask 0x18, so only mboundView11 is refreshed.
     */
    @Override
    public void setCarrier(@Nullable java.lang.String Carrier) {
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits: 0x1 orderUnderReviewDetail, 0x2 orderDetailEntity, 0x4 goodsInfo, 0x8 carrier, 0x10
     * all. The pairs 0x20/0x40, 0x80/0x100, 0x200/0x400, 0x800/0x1000 and 0x2000/0x4000 record
     * the false/true outcome of the vehicle, insured, delivery, feeType and carry tests.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.shipper.bean.entity.DeliveryDetailEntity orderDetailEntity = mOrderDetailEntity;
        java.lang.String goodsInfo = mGoodsInfo;
        java.lang.String carrier = mCarrier;
        java.lang.String orderDetailEntityGoodsDescr = null;
        java.lang.String orderDetailEntityFeePrice = null;
        java.lang.String orderDetailEntityInsuredFee = null;
        java.lang.String orderDetailEntityDeliveryFlag = null;
        java.lang.String orderDetailEntityFeeUnitName = null;
        java.lang.String orderDetailEntityCreateTime = null;
        java.lang.String orderDetailEntityCode = null;
        java.lang.String orderDetailEntityInsuredFlag = null;
        java.lang.String orderDetailEntityCarryFlag = null;
        java.lang.String orderDetailEntityInsuredPrice = null;
        java.lang.String orderDetailEntityLoadTime = null;
        java.lang.String orderDetailEntityFeeType = null;
        java.lang.String orderDetailEntityRemark = null;
        java.lang.String orderDetailEntityVehicleTypeName = null;
        java.lang.String orderDetailEntityFollowDescr = null;
        java.lang.String orderDetailEntityUnloadingTime = null;
        java.lang.String orderDetailEntityVehicleQuantity = null;
        boolean orderDetailEntityDeliveryFlagString1 = false;
        boolean orderDetailEntityInsuredFlagString0 = false;
        boolean orderDetailEntityCarryFlagString0 = false;
        boolean orderDetailEntityFeeTypeString1 = false;
        boolean orderDetailEntityVehicleTypeNameUnlimited = false;
        int orderDetailEntityInsuredFlagVisibility = 0;
        java.lang.String insuredFeeText = null;
        java.lang.String feePriceText = null;
        java.lang.String insuredPriceText = null;
        java.lang.String loadTimeText = null;
        java.lang.String deliveryFlagText = null;
        java.lang.String carryFlagText = null;
        java.lang.String feeTypeText = null;
        java.lang.String vehicleText = null;

        // Both a new entity (0x2) and a full rebind (0x10) recompute every derived text.
        if ((dirtyFlags & 0x12L) != 0) {
            if (orderDetailEntity != null) {
                // read orderDetailEntity.goodsDescr
                orderDetailEntityGoodsDescr = orderDetailEntity.goodsDescr;
                // read orderDetailEntity.feePrice
                orderDetailEntityFeePrice = orderDetailEntity.feePrice;
                // read orderDetailEntity.insuredFee
                orderDetailEntityInsuredFee = orderDetailEntity.insuredFee;
                // read orderDetailEntity.deliveryFlag
                orderDetailEntityDeliveryFlag = orderDetailEntity.deliveryFlag;
                // read orderDetailEntity.feeUnitName
                orderDetailEntityFeeUnitName = orderDetailEntity.feeUnitName;
                // read orderDetailEntity.createTime
                orderDetailEntityCreateTime = orderDetailEntity.createTime;
                // read orderDetailEntity.code
                orderDetailEntityCode = orderDetailEntity.code;
                // read orderDetailEntity.insuredFlag
                orderDetailEntityInsuredFlag = orderDetailEntity.insuredFlag;
                // read orderDetailEntity.carryFlag
                orderDetailEntityCarryFlag = orderDetailEntity.carryFlag;
                // read orderDetailEntity.insuredPrice
                orderDetailEntityInsuredPrice = orderDetailEntity.insuredPrice;
                // read orderDetailEntity.loadTime
                orderDetailEntityLoadTime = orderDetailEntity.loadTime;
                // read orderDetailEntity.feeType
                orderDetailEntityFeeType = orderDetailEntity.feeType;
                // read orderDetailEntity.remark
                orderDetailEntityRemark = orderDetailEntity.remark;
                // read orderDetailEntity.vehicleTypeName
                orderDetailEntityVehicleTypeName = orderDetailEntity.vehicleTypeName;
                // read orderDetailEntity.getFollowDescr()
                orderDetailEntityFollowDescr = orderDetailEntity.getFollowDescr();
                // read orderDetailEntity.unloadingTime
                orderDetailEntityUnloadingTime = orderDetailEntity.unloadingTime;
            }


            // read ("￥") + (orderDetailEntity.insuredFee)
            insuredFeeText = ("￥") + (orderDetailEntityInsuredFee);
            // read (orderDetailEntity.feePrice) + (orderDetailEntity.feeUnitName)
            feePriceText = (orderDetailEntityFeePrice) + (orderDetailEntityFeeUnitName);
            // read ("(保额：") + (orderDetailEntity.insuredPrice)
            insuredPriceText = ("(保额：") + (orderDetailEntityInsuredPrice);
            // read (orderDetailEntity.loadTime) + ("(最晚送达：")
            loadTimeText = (orderDetailEntityLoadTime) + ("(最晚送达：");
            if (orderDetailEntityDeliveryFlag != null) {
                // read orderDetailEntity.deliveryFlag.equals("1")
                orderDetailEntityDeliveryFlagString1 = orderDetailEntityDeliveryFlag.equals("1");
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityDeliveryFlagString1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (orderDetailEntityInsuredFlag != null) {
                // read orderDetailEntity.insuredFlag.equals("0")
                orderDetailEntityInsuredFlagString0 = orderDetailEntityInsuredFlag.equals("0");
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityInsuredFlagString0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (orderDetailEntityCarryFlag != null) {
                // read orderDetailEntity.carryFlag.equals("0")
                orderDetailEntityCarryFlagString0 = orderDetailEntityCarryFlag.equals("0");
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityCarryFlagString0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if (orderDetailEntityFeeType != null) {
                // read orderDetailEntity.feeType.equals("1")
                orderDetailEntityFeeTypeString1 = orderDetailEntityFeeType.equals("1");
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityFeeTypeString1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (orderDetailEntityVehicleTypeName != null) {
                // read orderDetailEntity.vehicleTypeName.equals("不限")
                orderDetailEntityVehicleTypeNameUnlimited = orderDetailEntityVehicleTypeName.equals("不限");
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityVehicleTypeNameUnlimited) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ("(保额：") + (orderDetailEntity.insuredPrice) + (")")
                insuredPriceText = (insuredPriceText) + (")");
                // read (orderDetailEntity.loadTime) + ("(最晚送达：") + (orderDetailEntity.unloadingTime)
                loadTimeText = (loadTimeText) + (orderDetailEntityUnloadingTime);
                // read orderDetailEntity.deliveryFlag.equals("1") ? "是" : "否"
                deliveryFlagText = orderDetailEntityDeliveryFlagString1 ? ("是") : ("否");
                // read orderDetailEntity.insuredFlag.equals("0") ? View.GONE : View.VISIBLE
                orderDetailEntityInsuredFlagVisibility = orderDetailEntityInsuredFlagString0 ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderDetailEntity.carryFlag.equals("0") ? "否" : "是"
                carryFlagText = orderDetailEntityCarryFlagString0 ? ("否") : ("是");
                // read orderDetailEntity.feeType.equals("1") ? "参考价" : "一口价"
                feeTypeText = orderDetailEntityFeeTypeString1 ? ("参考价") : ("一口价");
                // read (orderDetailEntity.loadTime) + ("(最晚送达：") + (orderDetailEntity.unloadingTime) + (")")
                loadTimeText = (loadTimeText) + (")");
        }
        // 0x20 is only set when the vehicle type is not "不限"
        if ((dirtyFlags & 0x20L) != 0) {
                if(orderDetailEntity != null){
                    // read orderDetailEntity.vehicleQuantity
                    orderDetailEntityVehicleQuantity = orderDetailEntity.vehicleQuantity;
                }
                // read ((orderDetailEntity.vehicleTypeName) + ("    ")) + (orderDetailEntity.vehicleQuantity) + ("辆")
                vehicleText = ((orderDetailEntityVehicleTypeName) + ("    ")) + (orderDetailEntityVehicleQuantity) + ("辆");
        }
        // When the type is "不限", the bare name replaces the quantity form.
        if ((dirtyFlags & 0x12L) != 0) {
                if (orderDetailEntityVehicleTypeNameUnlimited) {
                    vehicleText = orderDetailEntityVehicleTypeName;
                }
        }
        else {
                vehicleText = null;
        }
        // The two listeners are fixed final objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView18.setOnClickListener(mCallback21);
            this.tvCancel.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loadTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, insuredPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, carryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderDetailEntityFollowDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderDetailEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderDetailEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, orderDetailEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deliveryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailEntityGoodsDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, feePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, feeTypeText);
            this.mboundView8.setVisibility(orderDetailEntityInsuredFlagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, insuredFeeText);
        }
        // The goodsInfo text is refreshed only on a goodsInfo change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsInfo);
        }
        // The carrier text is refreshed only on a carrier change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, carrier);
        }
    }
    /**
     * The activity is read into a local once, so the null check and the call use the same
     * reference. Until setOrderUnderReviewDetail is given a non-null value, every click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderUnderReviewDetail
        com.garnelix.shipper.activity.OrderToExamineDetailActivity orderUnderReviewDetail = mOrderUnderReviewDetail;
        // orderUnderReviewDetail != null
        boolean orderUnderReviewDetailJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // orderUnderReviewDetail != null
                orderUnderReviewDetailJavaLangObjectNull = (orderUnderReviewDetail) != (null);
                if (orderUnderReviewDetailJavaLangObjectNull) {
                    // orderUnderReviewDetail.cancelShipment()
                    orderUnderReviewDetail.cancelShipment();
                }
                break;
            }
            case 2: {
                // orderUnderReviewDetail != null
                orderUnderReviewDetailJavaLangObjectNull = (orderUnderReviewDetail) != (null);
                if (orderUnderReviewDetailJavaLangObjectNull) {
                    // orderUnderReviewDetail.nextOrder()
                    orderUnderReviewDetail.nextOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderUnderReviewDetail
        flag 1 (0x2L): orderDetailEntity
        flag 2 (0x4L): goodsInfo
        flag 3 (0x8L): carrier
        flag 4 (0x10L): null
        flag 5 (0x20L): orderDetailEntity.vehicleTypeName.equals("不限") ? ... : ... false
        flag 6 (0x40L): orderDetailEntity.vehicleTypeName.equals("不限") ? ... : ... true
        flag 7 (0x80L): orderDetailEntity.insuredFlag.equals("0") ? View.GONE : View.VISIBLE false
        flag 8 (0x100L): orderDetailEntity.insuredFlag.equals("0") ? View.GONE : View.VISIBLE true
        flag 9 (0x200L): orderDetailEntity.deliveryFlag.equals("1") ? "是" : "否" false
        flag 10 (0x400L): orderDetailEntity.deliveryFlag.equals("1") ? "是" : "否" true
        flag 11 (0x800L): orderDetailEntity.feeType.equals("1") ? "参考价" : "一口价" false
        flag 12 (0x1000L): orderDetailEntity.feeType.equals("1") ? "参考价" : "一口价" true
        flag 13 (0x2000L): orderDetailEntity.carryFlag.equals("0") ? "否" : "是" false
        flag 14 (0x4000L): orderDetailEntity.carryFlag.equals("0") ? "否" : "是" true
    flag mapping end*/
}
