/*
 * Application subclass with no overrides that holds process-wide mutable static fields: a sender
 * id, a registration id, and notification title, type, message, URL and received flag.
 */
package com.cyvotia.tv.phone.utils;

import android.app.Application;

public class GCMUtils extends Application {
    public static String GCMSenderId = "YOUR_GCM_SENDER_ID";
    public static String notiTitle = "";
    public static String notiType = "";
    public static String notiMsg = "";
    public static String notiUrl = "";
    public static boolean notificationReceived = false;
    public static String registrationId = "";
}
