package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM SDK's message body base class. The sender's user info rides along
 * when RongIM.setMessageAttachedUserInfo(true) is on.
 */
public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    /** The text the stand-in kit shows for this body in message rows and conversation summaries. */
    public abstract String summary();
}
