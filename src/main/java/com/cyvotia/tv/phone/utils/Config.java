/*
 * Shared string constants: a sender project id, plus four message keys that name the title,
 * subtitle, description and type string fields.
 */
package com.cyvotia.tv.phone.utils;

public interface Config {
    public static final String GOOGLE_PROJECT_ID = "YOUR_GCM_SENDER_ID";
    public static final String MESSAGE_KEY_TYPE_STRING = "type_string";
    public static final String MESSAGE_KEY_TYPE = "subtitle";
    public static final String MESSAGE_KEY = "title";
    public static final String MESSAGE_DES = "desc";
}
