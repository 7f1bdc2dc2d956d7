/*
 * Settlement list row with the same money, status and audit fields as SettlementDetailEntity,
 * minus goodsName, type, orderCreateTime and abnormalCost; unlike that class it is not
 * Serializable. All amounts and counts are strings.
 */
package com.garnelix.shipper.bean.entity;

public class SettlementListEntity {

    public String id;
    public String code;
    public String shipperId;
    public String orderNum;
    public String deliveryOrderId;
    public String driverId;
    public String driverName;
    public String voucher;
    public String payable;//应付
    public String unit;//货物单位
    public String amount;//预约运力费
    public String paid;//实付
    public String payTime;
    public String status;//状态
    public String signTime;//签单时间
    public String shipperName;
    public String remark;
    public String searchValue;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String num;//货物数量
    public String delFlag;
    public String price;//实际运费单价
}
