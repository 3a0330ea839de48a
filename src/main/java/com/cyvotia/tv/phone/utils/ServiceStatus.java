package com.cyvotia.tv.phone.utils;

/**
 * The outcome of a background load; AsyncTaskHelper picks the dialog by getStatus().
 */
public enum ServiceStatus {

    OK(0),
    JSON_EXCEPTION(1),
    NULL_EX(2),
    SERVICE_DOWN(3),
    NO_INTERNET(4),
    IO_EXCEPTION(5);

    private int status;

    private ServiceStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
