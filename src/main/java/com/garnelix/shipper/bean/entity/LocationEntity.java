/*
 * Location record for a waybill; latitude and longitude are doubles that read 0.0 when unset,
 * unlike the string coordinates elsewhere, and it also carries track points and loading and
 * receiving addresses as LoadingPlaceVo lists.
 */
package com.garnelix.shipper.bean.entity;

import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class LocationEntity {

    public String id;
    public String carrierId;
    public String waybillId;
    public String locationName;
    public double latitude;
    public double longitude;
    public String status;
    public String searchValue;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String remark;
    public String delFlag;
    public List<LoadingPlaceVo> waybillTrackListVoList;
    public List<LoadingPlaceVo> deliveryAddressList;
    public List<LoadingPlaceVo> receivingAddressList;


}
