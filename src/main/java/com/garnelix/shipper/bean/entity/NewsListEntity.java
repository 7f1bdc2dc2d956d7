/*
 * One message entry; readFlag is the only int field and reads zero when unset, while the rest are
 * strings.
 */
package com.garnelix.shipper.bean.entity;

public class NewsListEntity {

    public String id;
    public String title;
    public String content;
    public String readTime;
    public String createTime;
    public String waybillId;
    public String driverId;
    public String type;
    public String intro;
    public String label;
    public String score;
    public int readFlag;
    public String driverName;
}
