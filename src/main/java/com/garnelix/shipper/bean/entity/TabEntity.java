/*
 * A tab: a display name plus an int code and type, both zero when unset.
 */
package com.garnelix.shipper.bean.entity;

public class TabEntity {
    public String name;
    public int code;
    public int type;

}
