/*
 * Empty public class with no members or behaviour of its own.
 */
package com.velmeLor.ijourney;

public class DataBindingTriggerClass {
}
