/*
 * Binds the order-notify screen's views to four variables: a carrier string, a
 * DeliveryDetailEntity, an OrderNotifyActivity and a goods-info string. Each setter stores its
 * value, ORs one bit into mDirtyFlags (0x1 carrier, 0x2 entity, 0x4 activity, 0x8 goods info, with
 * 0x10 meaning everything) and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose mask matches. Six click listeners share one
 * dispatch method, which routes by source id to a method on whichever activity is held at click
 * time. The constructor creates those listeners before invalidateAll queues the first full pass,
 * so that pass can attach them.
 */
package com.garnelix.shipper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.shipper.R;

public class ActivityOrderNotifyBindingImpl extends ActivityOrderNotifyBinding implements com.garnelix.shipper.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no included-layout mapping for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 34 of the 35-entry bindings array, so mapBindings places
        // those views by id; slots 0 to 22 are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarMainCl, 23);
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.rl_insured, 25);
        sViewsWithIds.put(R.id.recycler_insured, 26);
        sViewsWithIds.put(R.id.tv_empty_insured, 27);
        sViewsWithIds.put(R.id.rl_order, 28);
        sViewsWithIds.put(R.id.recycler_order, 29);
        sViewsWithIds.put(R.id.tv_empty_order, 30);
        sViewsWithIds.put(R.id.ll_goods_detail, 31);
        sViewsWithIds.put(R.id.rv_loading, 32);
        sViewsWithIds.put(R.id.rv_unLoading, 33);
        sViewsWithIds.put(R.id.rv_pic, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array; the root LinearLayout,
     * mboundView0, is slot 0.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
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
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The callbacks carry source ids 1 to 6 in numeric order from mCallback10 to mCallback15;
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array, from index 0 to 34,
     * that the private constructor unpacks.
     */
    public ActivityOrderNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityOrderNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false; the listed slots fill the base class's public view
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, once the view
        // is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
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
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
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
        this.toolbarBack.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvGoodsDetail.setTag(null);
        this.tvInsuredList.setTag(null);
        this.tvOrderList.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 6);
        // Each listener forwards its click to this object together with its fixed source id.
        mCallback11 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.garnelix.shipper.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; it runs after every view field and listener above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x10, 0x11, 0x12, 0x18),
                // so a full pass refreshes every view and attaches the listeners; overwriting
                // rather than ORing loses nothing because 0x10 covers all the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 9 carrier, 3 entity, 4 activity, 13 goods info. A value of the
        // wrong type throws ClassCastException from the cast, and an unknown id returns false
        // without changing anything.
        boolean variableSet = true;
        if (9 == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setOrderDetailEntity((com.garnelix.shipper.bean.entity.DeliveryDetailEntity) variable);
        }
        else if (4 == variableId) {
            setOrderNotify((com.garnelix.shipper.activity.OrderNotifyActivity) variable);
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
        // Bit 0x1 only matches mask 0x11, so a new carrier rewrites mboundView15 and nothing else.
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailEntity(@Nullable com.garnelix.shipper.bean.entity.DeliveryDetailEntity OrderDetailEntity) {
        // Bit 0x2 matches mask 0x12, so a new entity recomputes every derived text and flag and
        // rewrites all the detail views.
        this.mOrderDetailEntity = OrderDetailEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOrderNotify(@Nullable com.garnelix.shipper.activity.OrderNotifyActivity OrderNotify) {
        // Bit 0x4 matches no mask in executeBindings; a new activity still takes effect because
        // the click dispatch reads mOrderNotify when the click happens.
        this.mOrderNotify = OrderNotify;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        // Bit 0x8 matches mask 0x18, which only rewrites mboundView7.
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no change is reported back.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets new bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent snapshot
        // even if a setter replaces a field meanwhile.
        java.lang.String carrier = mCarrier;
        com.garnelix.shipper.bean.entity.DeliveryDetailEntity orderDetailEntity = mOrderDetailEntity;
        java.lang.String goodsInfo = mGoodsInfo;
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

        // Runs when the entity changed or on a full pass. With a null entity every field stays
        // null and string concatenation writes the text "null", so insuredFeeText becomes "￥null"
        // and feePriceText becomes "nullnull".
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
            // A null or non-"1" deliveryFlag leaves the boolean false, so the view shows "否".
            if (orderDetailEntityDeliveryFlag != null) {
                // read orderDetailEntity.deliveryFlag.equals("1")
                orderDetailEntityDeliveryFlagString1 = orderDetailEntityDeliveryFlag.equals("1");
            }
            // The 0x20 to 0x4000 bits are set only on this local copy to record which branch was
            // taken; of these, only 0x20 is read again below.
            if((dirtyFlags & 0x12L) != 0) {
                if(orderDetailEntityDeliveryFlagString1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // insuredFlag "0" hides the insurance row (GONE); null or any other value leaves it
            // VISIBLE.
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
            // carryFlag "0" gives "否"; null or any other value gives "是".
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
            // feeType "1" gives "参考价"; null or any other value gives "一口价".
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
            // Only an exact "不限" match counts; a null name takes the composed branch (0x20).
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
                // The quantity is read only here. For example, name "X" and quantity "2" give "X
                // 2辆" with four spaces; with a null entity the text becomes "null    null辆".
                if(orderDetailEntity != null){
                    // read orderDetailEntity.vehicleQuantity
                    orderDetailEntityVehicleQuantity = orderDetailEntity.vehicleQuantity;
                }
                // read ((orderDetailEntity.vehicleTypeName) + ("    ")) + (orderDetailEntity.vehicleQuantity) + ("辆")
                vehicleText = ((orderDetailEntityVehicleTypeName) + ("    ")) + (orderDetailEntityVehicleQuantity) + ("辆");
        }
        // When the name equals "不限", the name alone replaces the composed text. When 0x12 is
        // clear, vehicleText is nulled, but mboundView9 is only written under the same 0x12 mask,
        // so the view keeps its text.
        if ((dirtyFlags & 0x12L) != 0) {
                if (orderDetailEntityVehicleTypeNameUnlimited) {
                    vehicleText = orderDetailEntityVehicleTypeName;
                }
        }
        else {
                vehicleText = null;
        }
        // Listeners are attached only on a full pass; they stay valid across entity updates
        // because they never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView22.setOnClickListener(mCallback15);
            this.toolbarBack.setOnClickListener(mCallback10);
            this.tvCancelOrder.setOnClickListener(mCallback14);
            this.tvGoodsDetail.setOnClickListener(mCallback13);
            this.tvInsuredList.setOnClickListener(mCallback11);
            this.tvOrderList.setOnClickListener(mCallback12);
        }
        // Carrier text is rewritten on a carrier change or on a full pass.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, carrier);
        }
        // Every view derived from the entity is rewritten together here, including the visibility
        // of the LinearLayout mboundView12.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, feePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, feeTypeText);
            this.mboundView12.setVisibility(orderDetailEntityInsuredFlagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, insuredFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, insuredPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, carryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, orderDetailEntityFollowDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, orderDetailEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, orderDetailEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, orderDetailEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, loadTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deliveryFlagText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderDetailEntityGoodsDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vehicleText);
        }
        // Goods info comes from its own variable, not the entity, so it has its own mask.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodsInfo);
        }
    }
    /**
     * mOrderNotify is read once into a local, so a concurrent setter cannot turn it null between
     * the check and the call. With a null activity every click is ignored, and an id outside 1 to
     * 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceId
        int callbackSourceId = sourceId;
        // orderNotify
        com.garnelix.shipper.activity.OrderNotifyActivity orderNotify = mOrderNotify;
        // orderNotify != null
        boolean orderNotifyJavaLangObjectNull = false;



        switch(callbackSourceId) {
            // Id 6 comes from mboundView22 and calls nextOrder.
            case 6: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.nextOrder()
                    orderNotify.nextOrder();
                }
                break;
            }
            // Id 2 comes from tvInsuredList and calls insuredList.
            case 2: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.insuredList()
                    orderNotify.insuredList();
                }
                break;
            }
            // Id 3 comes from tvOrderList and calls orderList.
            case 3: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.orderList()
                    orderNotify.orderList();
                }
                break;
            }
            // Id 4 comes from tvGoodsDetail and calls goodsDetail.
            case 4: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.goodsDetail()
                    orderNotify.goodsDetail();
                }
                break;
            }
            // Id 5 comes from tvCancelOrder and opens the cancel-shipment dialog.
            case 5: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.cancelShipmentDialog()
                    orderNotify.cancelShipmentDialog();
                }
                break;
            }
            // Id 1 comes from toolbarBack and calls goBack.
            case 1: {
                // orderNotify != null
                orderNotifyJavaLangObjectNull = (orderNotify) != (null);
                if (orderNotifyJavaLangObjectNull) {
                    // orderNotify.goBack()
                    orderNotify.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
