/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.velmeLor.ijourney.requestModel;

public class ComplainRequestModel {
}
