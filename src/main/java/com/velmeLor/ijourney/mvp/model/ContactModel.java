/*
 * Read-only Serializable contact with an id, a name and a mobile phone string, all exposed through
 * getters with no setters.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 紧急联系人
 */
public class ContactModel implements Serializable {
    private String id;
    private String name;
    private String mobilePhone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
}
