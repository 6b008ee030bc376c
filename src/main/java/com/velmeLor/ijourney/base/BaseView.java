/*
 * Empty marker interface that BaseFragment requires of its view type V.
 */
package com.velmeLor.ijourney.base;

public interface BaseView {

}
