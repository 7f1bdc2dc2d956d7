/*
 * Serializable route row that adds shipperId and a string sequence to the id, name and address
 * list.
 */
package com.garnelix.shipper.bean.entity;

import com.garnelix.shipper.bean.view.LoadingPlaceVo;

import java.io.Serializable;
import java.util.List;

public class CommonRouteEntity implements Serializable {

    public String id;
    public String shipperId;
    public String name;
    public String sequence;
    public List<LoadingPlaceVo> addressList;
}
