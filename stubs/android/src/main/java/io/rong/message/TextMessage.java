package io.rong.message;

import io.rong.imlib.model.MessageContent;

/**
 * Stand-in for the RongCloud IM SDK's text message body: the text and an app-defined extra.
 */
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public TextMessage(String content) {
        this.content = content;
    }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }

    @Override
    public String summary() {
        return content;
    }
}
