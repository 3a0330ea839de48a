/*
 * A checked IO failure, carrying a message, that signals no network connection is available.
 */
package com.cyvotia.tv.phone.exception;

import java.io.IOException;

public class NoInternetException extends IOException{

    public NoInternetException(String msg){
        super(msg);
    }

}
