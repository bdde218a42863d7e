package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the RongCloud IM kit's tag of a conversation-list row provider: the conversation
 * type it draws ("private") and where the portrait sits (1 left, 2 right).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    String conversationType();

    int portraitPosition() default 1;
}
