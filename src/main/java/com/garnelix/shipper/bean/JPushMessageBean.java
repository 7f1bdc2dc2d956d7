/*
 * Holds two public string fields, type and value, both null until a caller assigns them.
 */
package com.garnelix.shipper.bean;

public class JPushMessageBean {
    public String type;
    public String value;
}
