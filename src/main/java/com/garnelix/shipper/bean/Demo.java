package com.garnelix.shipper.bean;

/**
 * The answer of ApiService's sample calls (postUser, getUser, getDemo and the like).
 */
public class Demo {
}
