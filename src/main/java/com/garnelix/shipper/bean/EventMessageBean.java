/*
 * Event payload whose constructor sets only the int type; value stays null until assigned.
 */
package com.garnelix.shipper.bean;

public class EventMessageBean {
    public int type;
    public String value;

    public EventMessageBean(int type) {
        this.type = type;
    }
}
