/*
 * Full delivery record: goods, weight, fee, follow-worker, receipt and insurance fields as
 * strings, plus loading and receiving address lists, carriers and image urls. getFollowDescr
 * derives followDescr from the carry flags and quantities and overwrites whatever the field held,
 * so reading the field directly can give a different text than calling the getter.
 */
package com.garnelix.shipper.bean.entity;

import java.util.List;

public class DeliveryDetailEntity {

    public String id;
    public String code;
    public String shipperId;
    public String deliveryId;
    public String vehicleTypeId;
    public String vehicleQuantity;
    public String bookingQuantity;
    public String visitQuantity;
    public String loadTime;
    public String unloadingTime;
    public String deliveryFlag;
    public String deliveryTimeFlag;
    public String goodsTypeId;
    public String goodsTypeName;
    public String goodsName;
    public String goodsPackingId;
    public String goodsPackingName;
    public String goodsVolume;
    public String goodsWeightS;
    public String goodsWeightE;
    public String goodsWeightFlag;
    public String goodsWeightTotal;
    public String feeType;
    public String feeUnitId;
    public String feeUnitName;
    public String feePrice;
    public String feeTotalPrice;
    public String followDescr;
    public String carryFlag;
    public String carryFloor;
    public String carryUpFlage;
    public String carryDownFlag;
    public String carryUpQuantity;
    public String carryDownQuantity;
    public String goodsDescr;
    public String receiptFlag;
    public String receiptPrice;
    public String insuredFlag;
    public String insuredPrice;
    public String insuredFee;
    public String remark;
    public String verifyStatus;
    public String vehicleTypeName;
    public String carryType;
    public String goodsPiece;
    public String goodsLength;
    public String createTime;
    public List<AddressListEntity> deliveryAddressList;
    public List<AddressListEntity> receivingAddressList;
    public List<CarrierListEntity> carrierIdList;
    public List<String> goodsImgList;
    public String goodsRemark;

    /**
     * Builds the text from carryUpFlage and carryDownFlag: "0" on both gives 无跟车 (no workers), and
     * a "1" side puts its quantity before 人装货 (people loading) or 人卸货 (people unloading).
     */
    public String getFollowDescr() {
        // Calling equals on the literal keeps a null flag from throwing; a null flag simply fails
        // the match.
        if (("0").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = "无跟车";
        } else if (("1").equals(carryUpFlage) && ("0").equals(carryDownFlag)) {
            followDescr = carryUpQuantity + "人装货";
        } else if (("0").equals(carryUpFlage) && ("1").equals(carryDownFlag)) {
            followDescr = carryDownQuantity + "人卸货";
        } else {
            // Reached when both flags are "1" and for every other pair, null or other codes
            // included; e.g. quantities "2" and "3" give 2人装货,3人卸货, and a null quantity is
            // concatenated as the text null.
            followDescr = carryUpQuantity + "人装货," + carryDownQuantity + "人卸货";
        }
        return followDescr;
    }

}
