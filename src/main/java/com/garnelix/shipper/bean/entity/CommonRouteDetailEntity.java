/*
 * A route's id and name with its addresses as LoadingPlaceVo items.
 */
package com.garnelix.shipper.bean.entity;

import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.util.List;

public class CommonRouteDetailEntity {

    public String id;
    public String name;
    public List<LoadingPlaceVo> addressList;
}
