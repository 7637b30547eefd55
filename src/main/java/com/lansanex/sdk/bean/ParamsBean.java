/*
 * Holds a code, a rule_params String and an AdsListBean array, each read and written directly with
 * no checks; code starts at 0 and the other two at null until set.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

public class ParamsBean implements Serializable {
    private int code;
    private String rule_params;
    /**
     * The array is stored and returned as the same reference, not copied, so element changes by
     * any holder are shared.
     */
    private AdsListBean[] adList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AdsListBean[] getAdList() {
        return adList;
    }

    public void setAdList(AdsListBean[] adList) {
        this.adList = adList;
    }

    public String getRule_params() {
        return rule_params;
    }

    public void setRule_params(String rule_params) {
        this.rule_params = rule_params;
    }


}
