package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's AdjustEvent (not served): the event token the app names its
 * events with. The app's tracking of them is off, so nothing sends it.
 */
public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }
}
