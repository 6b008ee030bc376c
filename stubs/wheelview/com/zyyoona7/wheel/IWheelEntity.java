package com.zyyoona7.wheel;

/**
 * Stand-in for zyyoona7 WheelView's IWheelEntity (not served here): an item that gives the text
 * its wheel row shows.
 */
public interface IWheelEntity {

    String getWheelText();
}
