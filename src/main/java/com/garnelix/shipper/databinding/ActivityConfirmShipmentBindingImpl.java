/*
 * Concrete binding for the confirm-shipment screen: it captures twenty views from the inflated
 * layout, keeps one dirty bit per bindable variable, and on executeBindings writes current values
 * into TextViews, one LinearLayout's visibility and four click listeners. Each setter stores its
 * value, sets its bit and requests a rebind; executeBindings takes and clears the bits under the
 * object lock, then refreshes only views whose mask overlaps them. Text for deliverVo comes from
 * nested fields via string concatenation and tests for "0", "1" and "不限". Clicks reach
 * ConfirmShipmentActivity methods by source id through mConfirm, read at click time.
 */
package com.garnelix.shipper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.shipper.R;
import com.garnelix.shipper.activity.ConfirmShipmentActivity;
import com.garnelix.shipper.bean.view.AdditionalVo;
import com.garnelix.shipper.bean.view.CargoInformationVo;
import com.garnelix.shipper.bean.view.HomeDeliverVo;
import com.garnelix.shipper.generated.callback.OnClickListener;

public class ActivityConfirmShipmentBindingImpl extends ActivityConfirmShipmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the three RecyclerViews are found by id and stored in slots 17 to
        // 19, after the seventeen tagged views in slots 0 to 16.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 17);
        sViewsWithIds.put(R.id.rv_unLoading, 18);
        sViewsWithIds.put(R.id.rv_pic, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Four listeners created once in the constructor; the number given to each is the sourceId
     * that picks its case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;
    /**
     * Bits 0x1 to 0x40 mark carrier, deliverVo, uloadingTime, confirm, carFollowing, goodsInfo and
     * deliverGoodsTime as changed, and 0x80 means refresh everything; the start value of -1 holds
     * until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityConfirmShipmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 views, which must match the highest slot index 19 used
        // by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityConfirmShipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields, which is why onFieldChange never has anything
        // to handle; slot 19 goes to rvPic and 18 to rvUnLoading to match the parent constructor's
        // order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[18]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view is captured frees it; the same step repeats for each
        // bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view so a later bind on that root can find it.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        // Runs last so the first pass binds every view and attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so this
            // single bit already forces every view to refresh.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x80 full refresh, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setCarrier((String) variable);
        } else if (12 == variableId) {
            setDeliverVo((com.garnelix.shipper.bean.view.HomeDeliverVo) variable);
        } else if (23 == variableId) {
            setUloadingTime((String) variable);
        } else if (10 == variableId) {
            setConfirm((com.garnelix.shipper.activity.ConfirmShipmentActivity) variable);
        } else if (8 == variableId) {
            setCarFollowing((String) variable);
        } else if (13 == variableId) {
            setGoodsInfo((String) variable);
        } else if (11 == variableId) {
            setDeliverGoodsTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its dirty bit under the lock, notify
     * observers with the same id setVariable uses, then schedule a rebind. Carrier uses bit 0x1
     * and drives mboundView12.
     */
    @Override
    public void setCarrier(@Nullable String Carrier) {
        this.mCarrier = Carrier;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes every deliverVo-derived view at once; changing a nested field without
     * calling this again leaves the views stale.
     */
    @Override
    public void setDeliverVo(@Nullable com.garnelix.shipper.bean.view.HomeDeliverVo DeliverVo) {
        this.mDeliverVo = DeliverVo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setUloadingTime(@Nullable String UloadingTime) {
        this.mUloadingTime = UloadingTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears in no view mask, since clicks read mConfirm only when they happen.
     */
    @Override
    public void setConfirm(@Nullable com.garnelix.shipper.activity.ConfirmShipmentActivity Confirm) {
        this.mConfirm = Confirm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setCarFollowing(@Nullable String CarFollowing) {
        this.mCarFollowing = CarFollowing;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setGoodsInfo(@Nullable String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDeliverGoodsTime(@Nullable String DeliverGoodsTime) {
        this.mDeliverGoodsTime = DeliverGoodsTime;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and resets them under one lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carrier = this.mCarrier;
        HomeDeliverVo deliverVo = this.mDeliverVo;
        java.lang.String uloadingTime = this.mUloadingTime;
        com.garnelix.shipper.activity.ConfirmShipmentActivity confirm = this.mConfirm;
        java.lang.String carFollowing = this.mCarFollowing;
        java.lang.String goodsInfoTv = this.mGoodsInfo;
        java.lang.String deliverGoodsTimeStringTv = this.mDeliverGoodsTime;

        java.lang.String deliverVoVehicleTypeName = null;
        java.lang.String deliverVoCargoInformationGoodsDescr = null;
        java.lang.String deliverVoFeePriceDeliverVoFeeUnitName = null;
        java.lang.String deliverVoInsuredPriceText = null;
        java.lang.String deliverVoFeeTypeEq1View = null;
        java.lang.String deliverVoDeliveryFlagEq1View = null;
        java.lang.String deliverVoAdditionalVoCarryFlagEq0View = null;
        java.lang.String deliverVoVehicleTypeNameQuantityText = null;
        java.lang.String deliverVoVehicleTypeNameText = null;
        java.lang.String deliverVoRemark = null;
        java.lang.String deliverVoInsuredFee = null;
        int deliverVoInsuredFlagVisibility = 0;
        boolean deliverVoVehicleTypeNameEq = false;

        // Saved before branch bits are ORed into dirtyFlags below, so later checks still mean
        // "deliverVo changed or full refresh".
        long dirtyFlags_0x82 = dirtyFlags & 0x82L;
        if (dirtyFlags_0x82 != 0) {
            java.lang.String deliverVoInsuredFlag = null;
            AdditionalVo deliverVoAdditionalVo = null;
            CargoInformationVo deliverVoCargoInformation = null;
            java.lang.String deliverVoInsuredPrice = null;
            java.lang.String deliverVoFeeType = null;
            java.lang.String deliverVoDeliveryFlag = null;
            java.lang.String deliverVoFeePrice = null;
            java.lang.String deliverVoFeeUnitName = null;
            java.lang.String deliverVoAdditionalVoCarryFlag = null;
            boolean deliverVoInsuredFlagEq0 = false;
            boolean deliverVoFeeTypeEq1 = false;
            boolean deliverVoDeliveryFlagEq1 = false;
            boolean deliverVoAdditionalVoCarryFlagEq0 = false;

            // With a null deliverVo every read stays null, giving texts such as "(保额：null万)" and
            // "nullnull", feeType "一口价", deliveryFlag "否", carry "是", and a visible insurance row.
            if (deliverVo != null) {
                // read deliverVo.insuredFlag
                deliverVoInsuredFlag = deliverVo.insuredFlag;
                // read deliverVo.additionalVo
                deliverVoAdditionalVo = deliverVo.additionalVo;
                // read deliverVo.insuredFee
                deliverVoInsuredFee = deliverVo.insuredFee;
                // read deliverVo.cargoInformation
                deliverVoCargoInformation = deliverVo.cargoInformation;
                // read deliverVo.remark
                deliverVoRemark = deliverVo.remark;
                // read deliverVo.insuredPrice
                deliverVoInsuredPrice = deliverVo.insuredPrice;
                // read deliverVo.feeType
                deliverVoFeeType = deliverVo.feeType;
                // read deliverVo.deliveryFlag
                deliverVoDeliveryFlag = deliverVo.deliveryFlag;
                // read deliverVo.vehicleTypeName
                deliverVoVehicleTypeName = deliverVo.vehicleTypeName;
                // read deliverVo.feePrice
                deliverVoFeePrice = deliverVo.feePrice;
                // read deliverVo.feeUnitName
                deliverVoFeeUnitName = deliverVo.feeUnitName;
            }

            // read deliverVo.insuredFlag.equals("0")
            if (deliverVoInsuredFlag != null) {
                // Calls equals on the field, not the literal, only after the null check; a null
                // flag therefore counts as not "0".
                deliverVoInsuredFlagEq0 = deliverVoInsuredFlag.equals("0");
            }
            // Records the insuredFlag outcome in the local copy as 0x800 for "0" and 0x400
            // otherwise; later branch tests follow the same pattern.
            if ((dirtyFlags & 0x82L) != 0) {
                if(deliverVoInsuredFlagEq0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if (deliverVoAdditionalVo != null) {
                // read deliverVo.additionalVo.carryFlag
                deliverVoAdditionalVoCarryFlag = deliverVoAdditionalVo.carryFlag;
            }
            if (deliverVoCargoInformation != null) {
                // read deliverVo.cargoInformation.goodsDescr
                deliverVoCargoInformationGoodsDescr = deliverVoCargoInformation.goodsDescr;
            }
            // read ("(保额：") + (deliverVo.insuredPrice)
            java.lang.String deliverVoInsuredPricePrefix = ("(保额：") + (deliverVoInsuredPrice);
            // read (deliverVo.feePrice) + (deliverVo.feeUnitName)
            deliverVoFeePriceDeliverVoFeeUnitName = (deliverVoFeePrice) + (deliverVoFeeUnitName);
            // read deliverVo.feeType.equals("1")
            if (deliverVoFeeType != null) {
                // Only the exact string "1" counts; "01", " 1" or null all fall to the else text.
                deliverVoFeeTypeEq1 = deliverVoFeeType.equals("1");
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if(deliverVoFeeTypeEq1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read deliverVo.deliveryFlag.equals("1")
            if (deliverVoDeliveryFlag != null) {
                deliverVoDeliveryFlagEq1 = deliverVoDeliveryFlag.equals("1");
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if(deliverVoDeliveryFlagEq1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read deliverVo.vehicleTypeName.equals("不限")
            if (deliverVoVehicleTypeName != null) {
                // An exact, case-sensitive match; when true the vehicle line shows the name alone
                // and the quantity text is never built.
                deliverVoVehicleTypeNameEq = deliverVoVehicleTypeName.equals("不限");
            }
            // 0x4000 marks a name other than "不限" and alone gates the quantity text block after
            // this section.
            if ((dirtyFlags & 0x82L) != 0) {
                if(deliverVoVehicleTypeNameEq) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Hides the insurance LinearLayout mboundView9 only for insuredFlag "0"; any other
            // value, null included, keeps it visible.
            if(deliverVoInsuredFlagEq0) {
                deliverVoInsuredFlagVisibility = View.GONE;
            }
            else {
                deliverVoInsuredFlagVisibility = View.VISIBLE;
            }
            // read (("(保额：") + (deliverVo.insuredPrice)) + ("万)")
            deliverVoInsuredPriceText = (deliverVoInsuredPricePrefix) + ("万)");
            // read (deliverVo.feeType.equals("1")) ? ("参考价") : ("一口价")
            deliverVoFeeTypeEq1View = ((deliverVoFeeTypeEq1) ? ("参考价") : ("一口价"));
            // read (deliverVo.deliveryFlag.equals("1")) ? ("是") : ("否")
            deliverVoDeliveryFlagEq1View = ((deliverVoDeliveryFlagEq1) ? ("是") : ("否"));

            // read deliverVo.additionalVo.carryFlag.equals("0")
            if (deliverVoAdditionalVoCarryFlag != null) {
                // carryFlag "0" maps to "否" below and any other value, null included, to "是", the
                // reverse order of the deliveryFlag mapping.
                deliverVoAdditionalVoCarryFlagEq0 = deliverVoAdditionalVoCarryFlag.equals("0");
            }
            if ((dirtyFlags & 0x82L) != 0) {
                if(deliverVoAdditionalVoCarryFlagEq0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (deliverVo.additionalVo.carryFlag.equals("0")) ? ("否") : ("是")
            deliverVoAdditionalVoCarryFlagEq0View = ((deliverVoAdditionalVoCarryFlagEq0) ? ("否") : ("是"));
        }

        // Built only when the name is not "不限": vehicleTypeName "4.2米" and vehicleQuantity "2"
        // give "4.2米    2辆" with four spaces.
        if ((dirtyFlags & 0x4000L) != 0) {
            java.lang.String deliverVoVehicleQuantity = null;
            if (deliverVo != null) {
                // read deliverVo.vehicleQuantity
                deliverVoVehicleQuantity = deliverVo.vehicleQuantity;
            }
            // read (((deliverVo.vehicleTypeName) + ("    ")) + (deliverVo.vehicleQuantity)) + ("辆")
            deliverVoVehicleTypeNameQuantityText = (((deliverVoVehicleTypeName) + ("    ")) + (deliverVoVehicleQuantity)) + ("辆");
        }
        // If the name test was true the quantity text stays null, but this picks the bare name in
        // that case, so the null is never shown.
        if (dirtyFlags_0x82 != 0) {
            // read (deliverVo.vehicleTypeName.equals("不限")) ? (deliverVo.vehicleTypeName) : (vehicle type and quantity)
            deliverVoVehicleTypeNameText = ((deliverVoVehicleTypeNameEq) ? (deliverVoVehicleTypeName) : (deliverVoVehicleTypeNameQuantityText));
        }
        // Listeners are attached only on a full refresh; they read mConfirm at click time, so a
        // later setConfirm needs no rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView14.setOnClickListener(mCallback18);
            this.mboundView16.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        // 0xc0 combines the full-refresh bit with the deliverGoodsTime bit 0x40; the masks below
        // pair 0x80 with one variable bit in the same way.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, deliverGoodsTimeStringTv);
        }
        // All deliverVo-derived views update together, so they stay consistent even if only one
        // nested field changed.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, deliverVoInsuredFee);
            TextViewBindingAdapter.setText(this.mboundView11, deliverVoInsuredPriceText);
            TextViewBindingAdapter.setText(this.mboundView13, deliverVoAdditionalVoCarryFlagEq0View);
            TextViewBindingAdapter.setText(this.mboundView15, deliverVoRemark);
            TextViewBindingAdapter.setText(this.mboundView3, deliverVoDeliveryFlagEq1View);
            TextViewBindingAdapter.setText(this.mboundView5, deliverVoCargoInformationGoodsDescr);
            TextViewBindingAdapter.setText(this.mboundView6, deliverVoVehicleTypeNameText);
            TextViewBindingAdapter.setText(this.mboundView7, deliverVoFeePriceDeliverVoFeeUnitName);
            TextViewBindingAdapter.setText(this.mboundView8, deliverVoFeeTypeEq1View);
            this.mboundView9.setVisibility(deliverVoInsuredFlagVisibility);
        }
        // mboundView12 shows the carrier string unchanged; null clears the text.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, carrier);
        }
        // mboundView14 both shows carFollowing and, from the listener set above, opens
        // carFollowing() when tapped.
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, carFollowing);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, uloadingTime);
        }
        // mboundView4 shows the goodsInfo string as given, while the cargo description from
        // deliverVo goes to mboundView5.
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, goodsInfoTv);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.garnelix.shipper.activity.ConfirmShipmentActivity confirm = this.mConfirm;
                boolean confirmJavaLangObjectNull = (confirm) != (null);
                if (confirmJavaLangObjectNull) {
                    // confirm.issueOrder()
                    confirm.issueOrder();
                }
                break;
            }
            case 1: {
                com.garnelix.shipper.activity.ConfirmShipmentActivity confirm = this.mConfirm;
                boolean confirmJavaLangObjectNull = (confirm) != (null);
                if (confirmJavaLangObjectNull) {
                    // confirm.deliverGoodsTime()
                    confirm.deliverGoodsTime();
                }
                break;
            }
            case 2: {
                com.garnelix.shipper.activity.ConfirmShipmentActivity confirm = this.mConfirm;
                boolean confirmJavaLangObjectNull = (confirm) != (null);
                if (confirmJavaLangObjectNull) {
                    // confirm.uloadingTime()
                    confirm.uloadingTime();
                }
                break;
            }
            case 3: {
                com.garnelix.shipper.activity.ConfirmShipmentActivity confirm = this.mConfirm;
                boolean confirmJavaLangObjectNull = (confirm) != (null);
                if (confirmJavaLangObjectNull) {
                    // confirm.carFollowing()
                    confirm.carFollowing();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable local fields, so no field
        // change can require a rebind.
        return false;
    }
}
