package com.velmeLor.ijourney.models;

/**
 * Rider of an order placed for someone else. Both fields null means the user rides.
 */
public class Passenger {
    private String name;
    private String phone;

    public Passenger(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    //显示在“换乘车人”按钮上
    @Override
    public String toString() {
        if (phone == null) {
            return "为他人叫车";
        }
        return (name == null ? "" : name + " ") + phone;
    }
}
