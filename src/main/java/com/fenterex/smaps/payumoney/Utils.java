/*
 * Builds an application/x-www-form-urlencoded string from a map: each key and value is UTF-8
 * encoded and joined with "=", and the pairs are joined with "&" in the map's iteration order.
 */
package com.fenterex.smaps.payumoney;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Utils {

    public static String urlEncodeUTF8(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Only pairs after the first get a separator, so an empty map gives an empty
                // string.
                if (sb.length() > 0) {
                    sb.append("&");
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append("=")
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
        return sb.toString();
    }
}
