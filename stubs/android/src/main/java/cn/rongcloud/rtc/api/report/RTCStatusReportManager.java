package cn.rongcloud.rtc.api.report;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RongCloud RTC SDK's status-report manager: it keeps which remote tracks are
 * reported, as (userId, streamId, trackId).
 */
public class RTCStatusReportManager {
    private final List<String[]> reports = new ArrayList<>();

    public synchronized void addReport(String userId, String streamId, String trackId) {
        reports.add(new String[]{userId, streamId, trackId});
    }

    public synchronized List<String[]> getReports() {
        return new ArrayList<>(reports);
    }
}
