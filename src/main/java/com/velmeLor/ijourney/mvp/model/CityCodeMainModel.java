/*
 * Wraps a whole response whose data is a list of CityCodeModel entries, read through a single
 * getter.
 */
package com.velmeLor.ijourney.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * 与 CityCodeModel 同一接口，整包返回
 */
public class CityCodeMainModel implements Serializable {
    private List<CityCodeModel> data;

    public List<CityCodeModel> getData() {
        return data;
    }
}
