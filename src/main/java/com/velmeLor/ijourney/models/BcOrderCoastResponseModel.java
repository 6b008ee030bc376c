package com.velmeLor.ijourney.models;

/**
 * Response whose data payload is a single boxed Double, which may be null.
 */
public class BcOrderCoastResponseModel extends BaseNetResponseModel {
    public Double data;
}
