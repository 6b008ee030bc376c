/*
 * Describes a flight and formats its arrival line as the scheduled arrival time (MM-dd HH:mm),
 * then "到达" followed by airport and terminal joined without a separator.
 */
package com.velmeLor.ijourney.models;

import com.velmeLor.ijourney.utils.DateUtils;

public class FlightModel {
    public String flightNo;
    public String arrPort;
    public String arrTerminal;
    public String depScheduled;
    public String arrScheduled;   //到达时间
    public String flightState;
    public String depCity;
    public String arrCity;

    public String formateString(){
        return String.format("%s 到达%s", DateUtils.formateDateString(arrScheduled,"MM-dd HH:mm"),arrPort+arrTerminal);
    }
}
