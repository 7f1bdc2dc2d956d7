/*
 * Request body for a route: an id, a name and its addresses as LoadingPlaceVo items in
 * shipperRouteAddresses.
 */
package com.garnelix.shipper.bean.dto;

import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class CommonRouteDto {

    /** id */
    public String id;

    /** 线路名称 */
    public String name;

    /** 装货地址列表 */
    public List<LoadingPlaceVo> shipperRouteAddresses;
}
