/*
 * Turns the driver's latitude, longitude and direction strings into a LatLonPoint and a float
 * angle. The point is built once and cached; while either coordinate is null it stays null and is
 * retried on the next call, and a missing direction reads as 0.
 */
package com.velmeLor.ijourney.models;

import com.amap.api.services.core.LatLonPoint;

public class DriverPositionModel {

    private String latitude;
    private String longitude;
    private String direction; //方向角度

    private LatLonPoint driverPosition;


    public LatLonPoint getDriverPosition() {
        if (driverPosition==null){
            if (latitude!=null&&longitude!=null){
                driverPosition = new LatLonPoint(Double.valueOf(latitude),Double.valueOf(longitude));
            }
        }
        return driverPosition;
    }

    private float DriverDirection;
    public float getDriverDirection() {
        if (direction==null){
            return 0f;
        }
        return Float.valueOf(direction);
    }
}
