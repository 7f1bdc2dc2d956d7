/*
 * Serializable holder of cargo details: public string fields for name, weights, size, packing and
 * type, plus a list of image strings; the confirm-shipment binding reads only goodsDescr.
 */
package com.garnelix.shipper.bean.view;

import java.io.Serializable;
import java.util.List;

public class CargoInformationVo implements Serializable {
    public String goodsName;
    public String goodsWeightTotal;
    public String goodsWeightS;
    public String goodsWeightE;
    public String goodsWeightFlag;
    public String goodsVolume;
    public String goodsLength;
    public String goodsPiece;
    public String goodsPackingId;
    public String goodsPackingName;
    public String goodsRemark;
    public String goodsDescr;
    public String goodsTypeId;
    public String goodsType;

//图片
    public List<String> goodsImgList;
}
