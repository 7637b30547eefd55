/*
 * Holds seven int settings, a time value plus start and end values for c, p and nop, with direct
 * accessors; every value starts at 0 until set.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

public class SettingsBean implements Serializable {
    private int time;
    /**
     * No code here keeps a start at or below its end, or within any range, so a pair such as
     * c_start 20 and c_end 5 is stored as given, and any range logic must cope with it.
     */
    private int c_start;
    private int c_end;
    private int p_start;
    private int p_end;
    private int nop_start;
    private int nop_end;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getC_start() {
        return c_start;
    }

    public void setC_start(int c_start) {
        this.c_start = c_start;
    }

    public int getC_end() {
        return c_end;
    }

    public void setC_end(int c_end) {
        this.c_end = c_end;
    }

    public int getP_start() {
        return p_start;
    }

    public void setP_start(int p_start) {
        this.p_start = p_start;
    }

    public int getP_end() {
        return p_end;
    }

    public void setP_end(int p_end) {
        this.p_end = p_end;
    }

    public int getNop_start() {
        return nop_start;
    }

    public void setNop_start(int nop_start) {
        this.nop_start = nop_start;
    }

    public int getNop_end() {
        return nop_end;
    }

    public void setNop_end(int nop_end) {
        this.nop_end = nop_end;
    }
}
