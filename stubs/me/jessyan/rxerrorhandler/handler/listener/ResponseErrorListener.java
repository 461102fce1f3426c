// Stand-in for RxErrorHandler 2.1.1 (me.jessyan.rxerrorhandler): receives every error that an ErrorHandleSubscriber gets.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
