/*
 * Serializable waybill detail: status and reason fields, carrier and driver contact, goods and fee
 * fields, journal entries, addresses, receipts and rating counts. getFollowDescr sits above the
 * fields it reads, which Java allows; it derives followDescr from carryUpFlage, carryDownFlag and
 * the two quantities and writes the result back into the field on each call.
 */
package com.garnelix.shipper.bean.entity;

import com.garnelix.shipper.bean.WaybillJournalsBean;

import java.io.Serializable;
import java.util.List;

public class WaybillDetailEntity implements Serializable {

    public List<String> receipts;
    public String carryType;
    public String goodsLength;
    public String carrierMobile;
    public String vehicleLicense;
    public String driverAuthType;
    public String orderCode;

    /**
     * Branch table: "0"/"0" gives 无跟车; "1"/"0" gives the up quantity plus 人装货; "0"/"1" gives the
     * down quantity plus 人卸货; any other pair gives both parts joined by a comma.
     */
    public String getFollowDescr() {
        if (("0").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if (("1").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if (("0").equals(carryUpFlage) && ("1").equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Example: up "1", down "1" with quantities "3" and "2" gives 3人装货,2人卸货; a flag such
            // as "2" or null also reaches this line, and a null quantity shows as null.
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        // Because the field is overwritten here, a serialized copy taken after a call carries the
        // derived text.
        return followDescr;
    }

    public String id;
    public String code;
    public String shipperId;
    public String deliveryId;
    public String carrierId;
    public String driverId;
    public String cancelReason;
    public String stopReason;
    public String status;
    public String shipperStatus;
    public String shipperOperateStatus;
    public String createTime;
    public String loadTime;
    public String unloadingTime;
    public String feePrice;
    public String carrierName;
    public String driverName;
    public String driverMobile;
    public String feeUnitName;
    public String deliveryFlag;
    public String goodsTypeName;
    public String goodsName;
    public String goodsWeightFlag;
    public String goodsWeightTotal;
    public String feeType;
    public String goodsVolume;
    public String goodsDescr;
    public String receiptFlag;
    public String receiptPrice;
    public String goodsRemark;
    public String goodsPackingName;
    public String qrcode;
    public String shareUrl;
    public String followDescr;
    public String carryFlag;

    public String carryFloor;
    public String carryUpFlage;
    public String carryDownFlag;
    public String carryUpQuantity;
    public String carryDownQuantity;
    public String driverScore;

    public String goodsWeightS;
    public String goodsPiece;
    public String goodsWeightE;

    public String changeCarrier;
    public String changeCarrierReason;
    public String waybillScore;
    public List<WaybillJournalsBean> waybillJournals;
    public List<AddressListEntity> receivingAddressList;
    public List<AddressListEntity> deliveryAddressList;

    public String lastLocation;
    public String orderCount;
    public String platformOrderCount;
    public String score;

}
