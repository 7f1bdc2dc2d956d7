package com.garnelix.shipper.bean;

/**
 * A sample answer: HomeAdapter shows err_msg as text and err_code as an image resource.
 */
public class Bean {
    private int err_code;
    private String err_msg;

    public int getErr_code() {
        return err_code;
    }

    public String getErr_msg() {
        return err_msg;
    }
}
