package cn.rongcloud.rtc.utils;

import android.util.Log;

/**
 * Stand-in for the RongCloud RTC SDK's status log: one line per event, "keys" naming the values
 * ("media|trackId|streamId").
 */
public class ReportUtil {

    public enum TAG { ONADDTRACK }

    public static void libStatus(TAG tag, String keys, Object... values) {
        StringBuilder line = new StringBuilder(tag.name());
        String[] names = keys.split("\\|");
        for (int i = 0; i < values.length; i++) {
            line.append(' ').append(i < names.length ? names[i] : "?").append('=').append(values[i]);
        }
        Log.i("RTCStatus", line.toString());
    }
}
