/*
 * Pairs an int event code with a payload of any type, both fixed at construction.
 */
package com.velmeLor.ijourney.common;

/**
 * RxBus事件：事件码 + 携带的数据
 */
public class Event<T> {

    private int code;
    private T data;

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
