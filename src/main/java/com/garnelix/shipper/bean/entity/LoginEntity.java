/*
 * Shipper profile plus session data: identity, region code-name pairs, company fields,
 * verification state, accessToken and expiresIn, settlement totals and binding fields. Every field
 * is a String, expiresIn and the settlement amounts included, so arithmetic needs parsing first.
 * pronviceCode keeps the spelling used in RequestDto.
 */
package com.garnelix.shipper.bean.entity;

public class LoginEntity {

    public String pronviceCode;
    public String cityCode;
    public String countyCode;
    public String shipperName;
    public String idCard;
    public String mobilePhone;
    public String idCardFront;
    public String idCardReverse;
    public String authType;
    public String companyName;
    public String companyAddress;
    public String companyMobile;

    public String address;
    public String bakMobile;
    public String businessLicense;
    public String status;
    public String verifyStatus;
    public String verifyRemark;
    public String password;
    public String expiresIn;
    public String accessToken;
    public String unSettlement;
    public String settlementOfMonth;
    public String settlementOfToday;
    public String pronviceName;
    public String cityName;
    public String countyName;
    public String openid;
    public String bindState;
    public String faceUrl;
    public String fileName;
    public String url;
    public String grade;
}
