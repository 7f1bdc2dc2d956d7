/*
 * Binds one booking entry to a row of text views and two action buttons. A caller hands in an
 * entity through setBookingList or setVariable, which sets bit 0x1 in mDirtyFlags and schedules a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits
 * under the object lock and reads the entity's fields. It builds the display strings, picks a
 * driver-type label from driverAuthType, and enables or grays out both buttons from status. It
 * then writes every value into the views in one batch.
 */
package com.garnelix.shipper.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garnelix.shipper.R;
import com.garnelix.shipper.bean.entity.BookingListEntity;
import com.garnelix.shipper.utils.StringUtil;

/**
 * The view fields and mBookingList are inherited from the base class; this class adds only the
 * dirty bits and the logic that fills the views.
 */
public class ItemInsuredListBindingImpl extends ItemInsuredListBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; mapBindings finds these by id and
     * stores each one at the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // offerlist_phone goes to slot 12, the last of the 13 slots, and the constructor passes it
        // on as the fourth TextView.
        sViewsWithIds.put(R.id.offerlist_phone, 12);
    }

    public ItemInsuredListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills a 13-slot array, one slot per view this binding
        // touches; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInsuredListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order, or a field gets
        // the wrong view or the cast throws ClassCastException. The 0 is the count of observable
        // local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views; offerlistPhone is not in
        // this list because it was located by id.
        this.llItemview.setTag(null);
        this.offerlistCount.setTag(null);
        this.offerlistIgnor.setTag(null);
        this.offerlistSelect.setTag(null);
        this.offerlistSum.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvDiverType.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStare.setTag(null);
        this.tvSumCarNum.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // full bind, so the row is filled even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask 0x3, so this bit alone refreshes every view with
                // bookingList as it stands, possibly null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for bookingList; any other id returns false so the caller knows the
        // layout has no such variable. A value of another type makes the cast throw
        // ClassCastException.
        if (7 == variableId) {
            setBookingList((com.garnelix.shipper.bean.entity.BookingListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookingList(@Nullable com.garnelix.shipper.bean.entity.BookingListEntity BookingList) {
        // The field is written before the lock is taken; the lock guards only the dirty bits
        // shared with executeBindings.
        this.mBookingList = BookingList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 7 changed; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so a setBookingList that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same entity even if the field is
        // replaced meanwhile.
        BookingListEntity bookingList = mBookingList;
        java.lang.String bookingListFeeUnitName = null;
        java.lang.String bookingListArriveTime = null;
        java.lang.String bookingListVechicleQuantity = null;
        java.lang.String bookingListDriverAuthType = null;
        java.lang.String bookingListDriverName = null;
        java.lang.String bookingListVehicleTypeName = null;
        java.lang.String bookingListBookingPrice = null;
        java.lang.String bookingListStatus = null;
        java.lang.String bookingListBookingQuantity = null;
        java.lang.String bookingListOrderCount = null;
        java.lang.String bookingListPlatformOrderCount = null;
        java.lang.String bookingListDriverScore = null;
        java.lang.String sumCarNumText = null;
        java.lang.String carNumText = null;
        java.lang.String priceText = null;
        java.lang.String countText = null;
        java.lang.String sumText = null;
        java.lang.String diverTypeText = null;
        // These flags start false, so a null entity or a null field falls into the "not equal"
        // branches.
        boolean bookingListDriverAuthTypeEquals1 = false;
        boolean bookingListDriverAuthTypeEquals2 = false;
        boolean bookingListDriverAuthTypeEquals3 = false;
        boolean bookingListStatusEquals1 = false;
        boolean bookingListStatusNotEquals1 = false;
        Drawable offerlistIgnorBackground = null;
        Drawable offerlistSelectBackground = null;
        int offerlistIgnorTextColor = 0;
        int offerlistSelectTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every field stays null, and Java string concatenation renders
                // each null as the text "null" in the combined strings below. For example,
                // vehicleTypeName "X" and bookingQuantity "2" give "X   2" followed by the unit
                // character.
                if (bookingList != null) {
                    // read bookingList.feeUnitName
                    bookingListFeeUnitName = bookingList.feeUnitName;
                    // read bookingList.arriveTime
                    bookingListArriveTime = bookingList.arriveTime;
                    // read bookingList.vechicleQuantity
                    bookingListVechicleQuantity = bookingList.vechicleQuantity;
                    // read bookingList.driverAuthType
                    bookingListDriverAuthType = bookingList.driverAuthType;
                    // read bookingList.driverName
                    bookingListDriverName = bookingList.driverName;
                    // read bookingList.vehicleTypeName
                    bookingListVehicleTypeName = bookingList.vehicleTypeName;
                    // read bookingList.bookingPrice
                    bookingListBookingPrice = bookingList.bookingPrice;
                    // read bookingList.status
                    bookingListStatus = bookingList.status;
                    // read bookingList.bookingQuantity
                    bookingListBookingQuantity = bookingList.bookingQuantity;
                    // read bookingList.orderCount
                    bookingListOrderCount = bookingList.orderCount;
                    // read bookingList.platformOrderCount
                    bookingListPlatformOrderCount = bookingList.platformOrderCount;
                    // read bookingList.driverScore
                    bookingListDriverScore = bookingList.driverScore;
                }

                // read ("旗下车辆：") + (bookingList.vechicleQuantity) + ("辆")
                sumCarNumText = ("旗下车辆：") + (bookingListVechicleQuantity) + ("辆");
                // read (bookingList.vehicleTypeName) + ("   ") + (bookingList.bookingQuantity) + ("辆")
                carNumText = (bookingListVehicleTypeName) + ("   ") + (bookingListBookingQuantity) + ("辆");
                // read (bookingList.bookingPrice) + (bookingList.feeUnitName)
                priceText = (bookingListBookingPrice) + (bookingListFeeUnitName);
                // read ("与您") + (StringUtil.getInt(bookingList.orderCount)) + ("单")
                countText = ("与您") + (StringUtil.getInt(bookingListOrderCount)) + ("单");
                // read ("平台") + (StringUtil.getInt(bookingList.platformOrderCount)) + ("单")
                sumText = ("平台") + (StringUtil.getInt(bookingListPlatformOrderCount)) + ("单");

                // A null driverAuthType leaves all three equality flags false, which ends with an
                // empty label.
                if (bookingListDriverAuthType != null) {
                    // read bookingList.driverAuthType.equals("1")
                    bookingListDriverAuthTypeEquals1 = bookingListDriverAuthType.equals("1");
                }
                // A driverAuthType of "1" sets bit 0x8, and the "2" and "3" tests are skipped. Any
                // other value sets 0x4, which enables the "2" test further down.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (bookingListDriverAuthTypeEquals1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Only the exact string "1" counts as active; a null status is treated as not "1".
                if (bookingListStatus != null) {
                    // read bookingList.status.equals("1")
                    bookingListStatusEquals1 = bookingListStatus.equals("1");
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (bookingListStatusEquals1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // This inverse chooses gray versus main styling for both buttons.
                bookingListStatusNotEquals1 = !bookingListStatusEquals1;

                // These bits record which styling branch was taken, as listed in the mapping after
                // the method.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (bookingListStatusNotEquals1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // both buttons are grayed out unless the status is "1"
                offerlistIgnorBackground = AppCompatResources.getDrawable(offerlistIgnor.getContext(),
                        bookingListStatusNotEquals1 ? R.drawable.shape_gray_bg_5dp : R.drawable.btn_bg_main_5dp);
                // Colors are resolved against each button's own view, so the text takes the main
                // color only when status is "1".
                offerlistIgnorTextColor = bookingListStatusNotEquals1
                        ? getColorFromResource(offerlistIgnor, R.color.color_text_Gray)
                        : getColorFromResource(offerlistIgnor, R.color.color_text_main);
                offerlistSelectTextColor = bookingListStatusNotEquals1
                        ? getColorFromResource(offerlistSelect, R.color.color_text_Gray)
                        : getColorFromResource(offerlistSelect, R.color.color_text_main);
                offerlistSelectBackground = AppCompatResources.getDrawable(offerlistSelect.getContext(),
                        bookingListStatusNotEquals1 ? R.drawable.shape_gray_bg_5dp : R.drawable.btn_bg_main_5dp);
        }

        // Runs only when driverAuthType was not "1"; it re-reads the same field that was read
        // above.
        if ((dirtyFlags & 0x4L) != 0) {
            if (bookingList != null) {
                // read bookingList.driverAuthType
                bookingListDriverAuthType = bookingList.driverAuthType;
            }

                if (bookingListDriverAuthType != null) {
                    // read bookingList.driverAuthType.equals("2")
                    bookingListDriverAuthTypeEquals2 = bookingListDriverAuthType.equals("2");
                }
            // A driverAuthType of "2" sets 0x20; any other value sets 0x10, which opens the "3"
            // test.
            if ((dirtyFlags & 0x4L) != 0) {
                if (bookingListDriverAuthTypeEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Reached only when driverAuthType is neither "1" nor "2".
        if ((dirtyFlags & 0x10L) != 0) {

                if (bookingListDriverAuthType != null) {
                    // read bookingList.driverAuthType.equals("3")
                    bookingListDriverAuthTypeEquals3 = bookingListDriverAuthType.equals("3");
                }
            // A driverAuthType of "3" gets its label in the assignment below; any other value,
            // including null, gets an empty string.
            if ((dirtyFlags & 0x10L) != 0) {
                if (bookingListDriverAuthTypeEquals3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read bookingList.driverAuthType.equals("3") ? "车队" : ""
                diverTypeText = bookingListDriverAuthTypeEquals3 ? "车队" : "";
        }

        // The three label blocks run in the order 0x10, 0x4, 0x3, and a later block may overwrite
        // an earlier result. For "1", bit 0x4 is never set, so this else clears the label to null
        // and the next block supplies the "1" label. For "2", the label is set here, and for "3"
        // the label from the block above is kept.
        if ((dirtyFlags & 0x4L) != 0) {
            if (bookingListDriverAuthTypeEquals2) {
                diverTypeText = "承运";
            }
        }
        else {
            diverTypeText = null;
        }

        // This block runs last, so the "1" label overrides the null written just above.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookingListDriverAuthTypeEquals1) {
                diverTypeText = "司机";
            }
        }
        else {
            diverTypeText = null;
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All views are written together when bit 0x1 or 0x2 was set; a pass with neither bit
            // set writes nothing.
            TextViewBindingAdapter.setText(this.offerlistCount, countText);
            ViewBindingAdapter.setBackground(this.offerlistIgnor, offerlistIgnorBackground);
            // Both buttons are clickable only when status equals "1", which matches their
            // main-colored styling.
            this.offerlistIgnor.setEnabled(bookingListStatusEquals1);
            this.offerlistIgnor.setTextColor(offerlistIgnorTextColor);
            ViewBindingAdapter.setBackground(this.offerlistSelect, offerlistSelectBackground);
            this.offerlistSelect.setEnabled(bookingListStatusEquals1);
            this.offerlistSelect.setTextColor(offerlistSelectTextColor);
            TextViewBindingAdapter.setText(this.offerlistSum, sumText);
            TextViewBindingAdapter.setText(this.tvCarNum, carNumText);
            // Receives the label chosen by the three blocks above, or an empty string for an
            // unrecognized or null driverAuthType.
            TextViewBindingAdapter.setText(this.tvDiverType, diverTypeText);
            TextViewBindingAdapter.setText(this.tvName, bookingListDriverName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvStare, bookingListDriverScore);
            TextViewBindingAdapter.setText(this.tvSumCarNum, sumCarNumText);
            TextViewBindingAdapter.setText(this.tvTime, bookingListArriveTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookingList
        flag 1 (0x2L): null
        flag 2 (0x4L): bookingList.driverAuthType.equals("1") == false
        flag 3 (0x8L): bookingList.driverAuthType.equals("1") == true
        flag 4 (0x10L): bookingList.driverAuthType.equals("2") == false
        flag 5 (0x20L): bookingList.driverAuthType.equals("2") == true
        flags 6, 10, 12, 14, 16 (0x40L, 0x400L, 0x1000L, 0x4000L, 0x10000L): !bookingList.status.equals("1") == false
        flags 7, 11, 13, 15, 17 (0x80L, 0x800L, 0x2000L, 0x8000L, 0x20000L): !bookingList.status.equals("1") == true
        flag 8 (0x100L): bookingList.driverAuthType.equals("3") == false
        flag 9 (0x200L): bookingList.driverAuthType.equals("3") == true
        flag 18 (0x40000L): bookingList.status.equals("1") == false
        flag 19 (0x80000L): bookingList.status.equals("1") == true
    flag mapping end*/
}
