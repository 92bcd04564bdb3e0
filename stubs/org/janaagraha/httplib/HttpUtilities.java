package org.janaagraha.httplib;

import com.galnero.appdata.AppController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP helper library that the older screens import (not served): a blocking GET
 * that returns the reply's body as text, or "" when the server cannot be reached. Call it off the
 * main thread. The URL goes to the app's server setting (AppController.toServerUrl).
 */
public class HttpUtilities {

    public static String doGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(AppController.toServerUrl(url)).openConnection();
            connection.setConnectTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
            connection.setReadTimeout(AppController.MY_SOCKET_TIMEOUT_MS);
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
