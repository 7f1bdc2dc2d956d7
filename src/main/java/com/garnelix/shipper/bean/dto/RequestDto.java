/*
 * One flat request body with many optional fields: identity and region codes, password, openid,
 * driver and waybill ids, rating fields, phone changes, an operate code and booking fields. Every
 * field is a String or a list of strings, so numeric inputs such as score or bookingQuantity are
 * passed as text.
 */
package com.garnelix.shipper.bean.dto;

import java.util.List;

public class RequestDto {
    public String shipperName;

    public String pronviceCode;

    public String cityCode;

    public String countyCode;

    public String idCard;

    public String mobilePhone;

    public String password;

    public String idCardFront;

    public String idCardReverse;

    public String bakMobile;

    public String authType;

    //保留字段
    public String address;

    //微信用户开放id
    public String openid;

    public String content;

    public String driverId;

    public String waybillId;

    public String code;

    //标签
    public List<String> labelList;

    /**
     * Score is text like the rest, so a caller converts its number to a string before setting it.
     */
    public String score;

    public String reason;

    public String phone;

    public String faceUrl;

    public String newMobilePhone;

    //操作类型，0：取消发货，1：修改车号，2：修改司机，3：修改货主电话
    public String operate;

    //预约id
    public String id;

    //预约车辆数量
    public String bookingQuantity;

    public String driver_id;

}
