/*
 * Holds one stored phrase, which is just its content text.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 常用语
 */
public class UsefulListModel implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
