/*
 * Serializable set of lookup lists for building a delivery: vehicle types, telDic as plain
 * strings, receive-time slots, and six lists of generic id/name/addition1/code entries for
 * following, goods type, packing, fee unit, insurance and area.
 */
package com.garnelix.shipper.bean.entity;

import java.io.Serializable;
import java.util.List;

public class DeliveryInfoEntity implements Serializable {


    public List<VehicleTypeDicBean> vehicleTypeDic;

    public List<String> telDic;

    public List<ReceiveTimeDicBean> receiveTimeDic;

    public List<DeliveryInfoBean> vehicleFollowingDic;

    public List<DeliveryInfoBean> goodsTypeDic;

    public List<DeliveryInfoBean> packingModeDic;

    public List<DeliveryInfoBean> feeUnitDic;

    public List<DeliveryInfoBean> deliveryInsureDic;

    public List<DeliveryInfoBean> areaDic;

    /**
     * Generic dictionary entry shared by the six DeliveryInfoBean lists above.
     */
    public static class DeliveryInfoBean {
        public String id;
        public String name;
        public String addition1;
        public String code;


    }


    /**
     * Vehicle type entry: name, image url, topFlag and sequence, plus length, width, height,
     * volume and capacity, all kept as strings.
     */
    public static class VehicleTypeDicBean implements Serializable {

        public String id;
        public String name;
        public String topFlag;
        public String sequence;
        public String imgUrl;
        public String length;
        public String width;
        public String height;
        public String volume;
        public String capacity;
    }



    /**
     * Time slot with a name, start and end times and a sequence value, all strings.
     */
    public static class ReceiveTimeDicBean {

        public String id;
        public String name;
        public String startTime;
        public String endTime;
        public String sequence;
    }
}
