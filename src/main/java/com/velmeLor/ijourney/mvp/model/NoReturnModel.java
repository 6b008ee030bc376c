package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;

/**
 * 无返回数据
 */
public class NoReturnModel implements Serializable {

}
