package com.garnelix.shipper.bean.dto;

import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

/**
 * Request body for publishing a delivery. Every value is a String, numeric ones such as
 * goodsVolume, goodsWeightTotal, feePrice and feeTotalPrice included, so nothing here checks
 * format or range, and an unset field stays null. carryUpFlage keeps its trailing e because
 * getFollowDescr in the entity classes reads a field of that name. There, flag "1" adds the
 * matching quantity to the text and "0" leaves it out.
 */
public class DeliveryInfoDto {
    /** 装车时间 */
    public String loadTime;

    /** 卸车时间 */
    public String unloadingTime;

    /** 运费类型 */
    public String feeType;

    /** 货物类型 */
    public String goodsTypeId;

    /** 货物名称 */
    public String goodsName;

    /** 包装方式 */
    public String goodsPackingId;

    /** 包装方式名 */
    public String goodsPackingName;

    /** 实际体积 */
    public String goodsVolume;

    /** 货物长度 */
    public String goodsLength;

    /** 货物件数 */
    public String goodsPiece;

    /** 实际重量(吨) */
    public String goodsWeightS;

    /** 计费重量类型 */
    public String goodsWeightFlag;

    /** 估算重量(吨) */
    public String goodsWeightE;

    /** 计费重量(吨) */
    public String goodsWeightTotal;

    /** 运费单位 */
    public String feeUnitId;

    /** 运费单位名 */
    public String feeUnitName;

    /** 运费 */
    public String feePrice;

    /** 运费总计 */
    public String feeTotalPrice;

    /** 需要车辆数 */
    public String vehicleQuantity;

    /** 跟车要求 */
    public String followDescr;

    /** 跟车要求(货车配送) */
    public String carryFlag;

    /** 装卸电梯情况(货车配送) */
    public String carryFloor;

    /** 搬运类型 */
    public String carryType;

    /** 需跟车数量(货车配送) */
    public String visitQuantity;

    /** 装货跟车要求(全品类：搬运、小搬小运) */
    public String carryUpFlage;

    /** 装货跟人数量(全品类：搬运、小搬小运) */
    public String carryUpQuantity;

    /** 卸货跟车要求(全品类：搬运、小搬小运) */
    public String carryDownFlag;

    /** 卸货跟人数量(全品类：搬运、小搬小运) */
    public String carryDownQuantity;

    /** 需跟车数量(全品类：搬运、小搬小运) */
    public String bookingQuantity;

    /** 货物描述 */
    public String goodsDescr;

    /** 车型 */
    public String vehicleTypeId;

    /** 车型名 */
    public String vehicleTypeName;

    /** 收货方回单 */
    public String receiptFlag;

    /** 回单费用 */
    public String receiptPrice;

    /** 保险 */
    public String insuredFlag;

    /** 代保费用 */
    public String insuredFee;

    /** 保费总价 */
    public String insuredPrice;

    /** 保险id */
    public String insureId;

    /** 装货地址 */
    public List<LoadingPlaceVo> deliveryAddressList;

    /** 卸货地址 */
    public List<LoadingPlaceVo> receivingAddressList;

    /** 承运商id */
    public List<String> carrierIdList;

    /** 货物图片集合 */
    public List<String> goodsImgList;

    /** 货主附加费用 */
    public String goodsRemark;

    /** 备注 */
    public String remark;

    /** 草稿箱状态 */
    public String draftData;

    /** 步骤 */
    public String process;

    /** 配送类型 */
    public String deliveryFlag;

    /** 装卸时间 */
    public String deliveryTimeFlag;

    /** 是否已阅读承运协议 */
    public String affirm;

}
