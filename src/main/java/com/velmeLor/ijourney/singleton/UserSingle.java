/*
 * Holds the signed-in user's phone, city, city code, passenger id and token in one process-wide
 * instance reached through getInstance.
 */
package com.velmeLor.ijourney.singleton;

public class UserSingle {

  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  private static final UserSingle ourInstance = new UserSingle();
  private String phone;
  private String positionCity;
  private String positionCityCode;
  /**
   * Read by the socket classes to build per-user topic paths; it stays null until setPassengerId
   * is called.
   */
  private String passengerId;
  private String Token;

  public String getToken() {
    return Token;
  }

  public void setToken(String token) {
    Token = token;
  }

  public static UserSingle getInstance() {
    return ourInstance;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getPositionCity() {
    return positionCity;
  }

  public void setPositionCity(String positionCity) {
    this.positionCity = positionCity;
  }

  public String getPositionCityCode() {
    return positionCityCode;
  }

  public void setPositionCityCode(String positionCityCode) {
    this.positionCityCode = positionCityCode;
  }

  public String getPassengerId() {
    return passengerId;
  }

  public void setPassengerId(String passengerId) {
    this.passengerId = passengerId;
  }

  /**
   * Private, so ourInstance is the only instance.
   */
  private UserSingle() {
  }
}
