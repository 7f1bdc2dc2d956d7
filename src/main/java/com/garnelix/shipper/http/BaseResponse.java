/*
 * Generic envelope holding a numeric code, a message string and a typed data payload.
 */
package com.garnelix.shipper.http;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
