package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's card message body: title, text, image URL and an
 * app-defined extra (empty until set).
 */
public class RichContentMessage extends MessageContent {
    private String title;
    private String content;
    private String imgUrl;
    private String extra = "";

    public static RichContentMessage obtain(String title, String content, String imgUrl) {
        RichContentMessage message = new RichContentMessage();
        message.title = title;
        message.content = content;
        message.imgUrl = imgUrl;
        return message;
    }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    public String getImgUrl() { return imgUrl; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public String summary() {
        return title + "\n" + content;
    }
}
