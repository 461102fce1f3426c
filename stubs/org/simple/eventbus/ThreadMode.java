// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** main thread (directly when posted from it) */
    MAIN,
    /** the posting thread */
    POST,
    /** a new background thread */
    ASYNC
}
