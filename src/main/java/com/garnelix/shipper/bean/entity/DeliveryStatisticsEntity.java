/*
 * One statistics point: volume, price, weight and delivery total for a date, all strings.
 */
package com.garnelix.shipper.bean.entity;

public class DeliveryStatisticsEntity {

    public String volume;
    public String price;
    public String weight;
    public String date;
    public String deliveryTotal;
}
