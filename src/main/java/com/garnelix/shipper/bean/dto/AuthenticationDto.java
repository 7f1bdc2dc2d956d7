package com.garnelix.shipper.bean.dto;

/**
 * Renaming a public field changes its name in any name-based JSON mapping. Keep pronviceCode
 * spelled as it is, since the same spelling appears in RequestDto and LoginEntity.
 */
public class AuthenticationDto {

    public String shipperName;// 真实姓名/企业名
    public String pronviceCode;// 省编码
    public String cityCode;// 市编码
    public String countyCode;// 区编码
    public String idCard;// 身份证/社会信用代码
    public String mobilePhone;// 手机号
    public String idCardFront;// 身份证正面
    public String idCardReverse;// 身份证反面
    public String businessLicense;// 营业执照
    public String companyAddress;// 公司地址
    public String companyName;// 公司名称
    public String companyMobile;// 公司座机
    public String bakMobile;// 备用联系人电话
    public String authType;// 认证类型

}
