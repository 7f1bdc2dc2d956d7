package com.garnelix.shipper.bean.dto;

/**
 * paid and abnormalCost are strings; no conversion or check happens here.
 */
public class SettlementOrderDto {

    /** 用来判断是 运力费还是 异常费0:运力费 3:异常费用*/
    public String type;

    public String remark;

    public String paid;

    /** 异常费用 */
    public String abnormalCost;

    /** 列表数据id */
    public String id;

    /** 图片id */
    public String voucher;

}
