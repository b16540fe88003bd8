/*
 * Event value holding an int type, an optional typed payload and an optional text. Fields that are
 * not passed to a constructor stay null. No setters are defined, so an event keeps its values
 * after it is built.
 */
package com.ixsavio.base.bean;

/**
 * EventBus event: a type code, an optional payload and an optional text.
 */
public class MessageEvent<T> {
    private int type;
    private T data;
    private String content;
    private String pass;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public MessageEvent(int type, T data, String content) {
        this.type = type;
        this.data = data;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public String getContent() {
        return content;
    }

    public String getPass() {
        return pass;
    }
}
