// Stand-in for RxUtil2's RxEvent (com.xuexiang.rxutil2.rxbus), written from the project's
// callers: the event a subscriber registered for RxEvent.class receives, carrying the name it was
// posted under and its data (null for a bare post(eventName)).
package com.xuexiang.rxutil2.rxbus;

public class RxEvent {

    private final String eventName;
    private final Object data;

    public RxEvent(String eventName, Object data) {
        this.eventName = eventName;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RxEvent{eventName=" + eventName + ", data=" + data + "}";
    }
}
