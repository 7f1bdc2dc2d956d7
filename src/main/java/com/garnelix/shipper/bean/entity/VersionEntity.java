/*
 * App version record: code, name, update type, description and the andriodUrl link, all kept as
 * strings.
 */
package com.garnelix.shipper.bean.entity;

public class VersionEntity {
    public String id;
    public String versionCode;
    public String versionName;
    public String appName;
    public String updateType;
    // android更新链接
    public String andriodUrl;

    public String versionDescription;

}
