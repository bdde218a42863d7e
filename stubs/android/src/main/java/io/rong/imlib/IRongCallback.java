package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the RongCloud IM SDK's send callbacks.
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        /** The message is stored in the sender's conversation (it has its id). */
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
