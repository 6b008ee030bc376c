/*
 * One selectable evaluation reason with its star level and type.
 */
package com.velmeLor.ijourney.models;

public class ReasonListModel {

	public String starLevel; // 星级 1.0 2.0 3.0 4.0 5.0
	public String name; // 评价
	public String type;

	public	boolean isSelected = false;
	
}
