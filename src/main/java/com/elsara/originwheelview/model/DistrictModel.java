/*
 * Serializable holder of one district name, which only a setter writes.
 */
package com.elsara.originwheelview.model;

import com.elsara.originwheelview.NotProguard;

import java.io.Serializable;

/**
 * 区县
 */
@NotProguard
public class DistrictModel implements Serializable {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
