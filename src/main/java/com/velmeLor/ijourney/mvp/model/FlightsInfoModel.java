/*
 * Holds a flight's details as ten strings: number, departure city, arrival airport, arrival city
 * and terminal, planned and actual departure and arrival times, and a status. Every field is a
 * String, so times and status are stored exactly as given. Any parsing or comparison is left to
 * callers, and all fields are null until set.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

public class FlightsInfoModel implements Serializable {
    private String flightno;//航班号
    private String city;//起飞城市
    private String arrivalport;//到达机场
    private String endcity;//到达城市
    private String arrivalterminal;//到达航站楼
    /**
     * Planned and actual times sit in separate fields, so a caller can compare depart with
     * actualdepart. Because both are strings, that comparison only works if they share one format.
     */
    private String depart;//预计出发时间
    private String arrival;//预计到达时间
    private String actualdepart;//实际出发时间
    private String actualarrival;//实际到达时间
    /**
     * Free-form string; this class enforces no set of allowed values.
     */
    private String status;//航班状态

    public String getFlightno() {
        return flightno;
    }

    public void setFlightno(String flightno) {
        this.flightno = flightno;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArrivalport() {
        return arrivalport;
    }

    public void setArrivalport(String arrivalport) {
        this.arrivalport = arrivalport;
    }

    public String getEndcity() {
        return endcity;
    }

    public void setEndcity(String endcity) {
        this.endcity = endcity;
    }

    public String getArrivalterminal() {
        return arrivalterminal;
    }

    public void setArrivalterminal(String arrivalterminal) {
        this.arrivalterminal = arrivalterminal;
    }

    public String getDepart() {
        return depart;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getActualdepart() {
        return actualdepart;
    }

    public void setActualdepart(String actualdepart) {
        this.actualdepart = actualdepart;
    }

    public String getActualarrival() {
        return actualarrival;
    }

    public void setActualarrival(String actualarrival) {
        this.actualarrival = actualarrival;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
