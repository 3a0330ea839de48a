/*
 * A checked IO failure, carrying a message, that signals the remote service could not be reached.
 */
package com.cyvotia.tv.phone.exception;

import java.io.IOException;

public class ServiceUnreachableException extends IOException {

    public ServiceUnreachableException(String msg){
        super(msg);
    }

}
