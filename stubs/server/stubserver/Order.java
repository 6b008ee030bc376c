// Part of the stand-in server (the app's real server is not available here): one ride order, its
// phases from booking to payment, and how each version of the app names those phases (version A:
// status/orderCycleStatus strings; version B: numeric status/subStatus, see State.dictionary()).
package stubserver;

import java.math.BigDecimal;
import java.util.Map;

public final class Order {

    /** Where an order stands. A driver moves it with the stub's /stub/driver endpoint. */
    public enum Phase {
        PREPAY,     // booked, the estimate is still to be prepaid
        WAITING,    // waiting for a driver
        ACCEPTED,   // a driver took it
        GOING,      // the driver is on the way to the start
        ARRIVED,    // the driver waits at the start
        IN_TRIP,    // passenger on board
        UNPAID,     // trip over, fare due
        PAID,       // fare paid (or covered by the prepayment)
        EVALUATED,  // paid and rated
        CANCELLED
    }

    String id;
    String passengerId;
    /** "A" or "B": the version of the app that booked it. */
    String family;
    /** Business as the app names it (用车, 接送机, 包车 ...) and the order type / car type codes. */
    String businessName;
    String businessId;
    String serviceTypeName;
    String serviceType;
    String carType;
    String startName;
    String startAddress;
    double startLat;
    double startLng;
    String endName;
    String endAddress;
    double endLat;
    double endLng;
    long createdAt;
    long appointAt;
    String riderName;
    String riderPhone;
    String remarks;
    /** Version A's booking extras: flight (airport pickup), charter sub type (1 hours, 2 days), duration, end, options. */
    String flightNum;
    int subType;
    int appointDuration;
    long appointEndAt;
    String musicType;
    String waterType;
    String childSeat;
    String couponId;

    Phase phase = Phase.WAITING;
    State.Driver driver;
    double driverLat;
    double driverLng;
    double driverDirection;
    long acceptedAt;
    long startedAt;
    long endedAt;

    /** Road distance in km and minutes, worked out when the order is made. */
    double km;
    double minutes;
    BigDecimal estimate = BigDecimal.ZERO;
    BigDecimal fare;
    BigDecimal prepaid = BigDecimal.ZERO;
    BigDecimal paid = BigDecimal.ZERO;
    /** What the vouchers spent on it took off: a part of prepaid and paid that the passenger did not pay. */
    BigDecimal discount = BigDecimal.ZERO;
    String cancelReason;

    public String getId() {
        return id;
    }

    public Phase getPhase() {
        return phase;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /** What is still to pay (see due()). */
    public BigDecimal getDue() {
        return due();
    }

    /** What a booking left on the order, by the names version A sends (for tests and runs). */
    public Map<String, Object> booked() {
        return Req.map("orderType", serviceType, "carType", carType, "start", startName, "end", endName,
                "appointTime", appointAt == 0 ? null : ApiA.time(appointAt), "riderName", riderName, "riderPhone", riderPhone,
                "flightNum", flightNum, "subType", subType, "appointDuration", appointDuration,
                "appointEndTime", appointEndAt == 0 ? null : ApiA.time(appointEndAt), "musicType", musicType,
                "waterType", waterType, "childSeat", childSeat, "remarks", remarks, "couponId", couponId,
                "estimate", estimate, "prepaid", prepaid);
    }

    /** Version A's order status. */
    String statusA() {
        switch (phase) {
            case PREPAY:
            case WAITING:
                return "INIT";
            case ACCEPTED:
                return "RECEIVEDORDER";
            case GOING:
            case ARRIVED:
            case IN_TRIP:
                return "INSERVICE";
            case UNPAID:
                return "UNPAID";
            case PAID:
                return "COMPLETED";
            case EVALUATED:
                return "EVALUATED";
            default:
                return "CLOSED";
        }
    }

    /** Version A's orderCycleStatus (where the car is), null before a driver takes the order. */
    String cycleStatusA() {
        switch (phase) {
            case ACCEPTED:
                return "RECEIVEDORDER";
            case GOING:
                return "GOORIGIN";
            case ARRIVED:
                return "ARRIVEORIGIN";
            case IN_TRIP:
                return "GODESTINATION";
            case UNPAID:
            case PAID:
            case EVALUATED:
                return "ARRIVEDESTINATION";
            default:
                return null;
        }
    }

    /** Version B's status code (the orderStatus group of the dictionary). */
    int statusB() {
        switch (phase) {
            case PREPAY:
                return 6;
            case WAITING:
                return 1;
            case ACCEPTED:
            case GOING:
            case ARRIVED:
            case IN_TRIP:
                return 2;
            case UNPAID:
                return 3;
            case PAID:
                return 4;
            case EVALUATED:
                return 8;
            default:
                return 5;
        }
    }

    /** Version B's subStatus code (the orderSubStatus group of the dictionary). */
    int subStatusB() {
        switch (phase) {
            case PREPAY:
                return 12;
            case WAITING:
                return 1;
            case ACCEPTED:
                return 2;
            case GOING:
                return 3;
            case ARRIVED:
                return 5;
            case IN_TRIP:
                return 6;
            case UNPAID:
                return 9;
            case PAID:
            case EVALUATED:
                return 10;
            default:
                return 11;
        }
    }

    /** Still open: booked and neither finished nor cancelled. */
    boolean ongoing() {
        return phase != Phase.PAID && phase != Phase.EVALUATED && phase != Phase.CANCELLED;
    }

    /** A charter (version B's 包车, version A's hours or days charter): its fare is its price as booked, whatever the distance. */
    boolean charter() {
        return "包车".equals(serviceTypeName) || serviceType != null && serviceType.endsWith("CHARTER");
    }

    /** A driver has it and the trip is not over: the driver's position is the passenger's business. */
    boolean serving() {
        return phase == Phase.ACCEPTED || phase == Phase.GOING || phase == Phase.ARRIVED || phase == Phase.IN_TRIP;
    }

    /** What is still to pay: the fare (or, before the trip ends, the estimate) less what was paid. */
    BigDecimal due() {
        BigDecimal total = fare != null ? fare : estimate;
        BigDecimal rest = total.subtract(prepaid).subtract(paid);
        return rest.signum() < 0 ? BigDecimal.ZERO.setScale(2) : rest;
    }
}
