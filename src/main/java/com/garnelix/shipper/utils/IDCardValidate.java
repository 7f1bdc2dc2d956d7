package com.garnelix.shipper.utils;

import com.blankj.utilcode.util.RegexUtils;

/**
 * 身份证号校验
 */
public class IDCardValidate {

    /**
     * Whether idCard is a valid 18-character ID number: format, birth date pattern, province code
     * and check character are all tested. A lowercase check character x is accepted like X;
     * 15-digit numbers and null give false.
     */
    public static boolean validate_effective(String idCard) {
        return idCard != null && RegexUtils.isIDCard18Exact(idCard.toUpperCase());
    }
}
