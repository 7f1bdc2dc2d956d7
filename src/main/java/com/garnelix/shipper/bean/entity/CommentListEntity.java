/*
 * One driver comment; score is an int, zero when unset, while counts and ids are strings.
 */
package com.garnelix.shipper.bean.entity;

public class CommentListEntity {
    public String id;
    public String label;
    public int score;
    public String content;
    public String driverId;
    public String driverName;
    public String orderCount;
    public String platformOrderCount;
    public String waybillId;
}
