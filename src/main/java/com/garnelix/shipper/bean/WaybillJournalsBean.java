/*
 * One journal entry: a description, a creation time and a transport status, all kept as strings.
 */
package com.garnelix.shipper.bean;

public class WaybillJournalsBean {

    public String describes;
    public String createTime;
    public String transportStatus;
}
