/*
 * Plain holder pairing a version string with the isForce flag, both kept as text.
 */
package com.velmeLor.ijourney.models;

public class AppVersionBean {
    public String version;
    public String isForce;
}
