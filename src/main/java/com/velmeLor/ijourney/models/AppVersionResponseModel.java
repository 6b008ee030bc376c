package com.velmeLor.ijourney.models;

/**
 * Carries an AppVersionBean as the data payload of a BaseNetResponseModel response.
 */
public class AppVersionResponseModel extends BaseNetResponseModel {
    public AppVersionBean data;
}
