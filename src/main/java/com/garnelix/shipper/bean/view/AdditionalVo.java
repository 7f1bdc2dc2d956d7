/*
 * Serializable holder of ten public string fields that HomeDeliverVo carries as additionalVo; the
 * confirm-shipment binding reads only carryFlag from it.
 */
package com.garnelix.shipper.bean.view;

import java.io.Serializable;

public class AdditionalVo implements Serializable {

    public String carryFlag;
    public String carryFloor;
    public String carryUpFlage;
    public String carryDownFlag;
    public String carryDownQuantity;
    public String carryUpQuantity;
    public String receiptFlag;
    public String receiptPrice;
    public String affirm;
    public String carryType;
}
