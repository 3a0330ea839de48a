package com.cyvotia.tv.phone.services;

import com.cyvotia.tv.phone.exception.NoInternetException;
import com.cyvotia.tv.phone.exception.ServiceUnreachableException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

public class CommonService {

    /**
     * Fetches the address and returns the body as text. A host that can't be found by name means
     * there is no internet; a refused connection or an answer other than 200 means the service is
     * down. Other I/O errors pass on as they are.
     */
    public static String readJsonFromUrl(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ServiceUnreachableException(url + " answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } catch (UnknownHostException e) {
            throw new NoInternetException(e.getMessage());
        } catch (ConnectException e) {
            throw new ServiceUnreachableException(e.getMessage());
        } finally {
            connection.disconnect();
        }
    }
}
