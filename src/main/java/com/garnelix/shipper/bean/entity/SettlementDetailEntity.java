/*
 * Serializable settlement record for one order that adds goodsName, type, orderCreateTime and
 * abnormalCost to every field of SettlementListEntity. Payable, amount, paid and price are
 * strings, so totals need parsing, and audit fields such as createBy, updateTime and delFlag ride
 * along.
 */
package com.garnelix.shipper.bean.entity;

import java.io.Serializable;

public class SettlementDetailEntity implements Serializable{

    public String id;
    public String code;
    public String shipperId;
    public String orderNum;
    public String orderCreateTime;
    public String deliveryOrderId;
    public String goodsName;//货物名称
    public String type;
    public String num;//货物数量
    public String driverId;
    public String driverName;//司机名称
    public String voucher;
    public String payable;//应付
    public String unit;//运费单位
    public String price;//实际运费单价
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
    public String delFlag;
    public String abnormalCost;

}
