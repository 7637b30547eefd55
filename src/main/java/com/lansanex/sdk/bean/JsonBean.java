/*
 * Holds one response record: join_yn and id as ints, raw ad_params and rule_params Strings, an
 * adList array, and CategoryParamsBean and RulesBean objects for the parameters. The String forms
 * and the object forms are separate fields, and setting one never updates the other. Each accessor
 * reads or writes its field directly.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

public class JsonBean implements Serializable {
    private int join_yn;
    private int id;
    private String ad_params;
    private String rule_params;
    /**
     * getAdList returns and setAdList stores the array itself, so changes to its elements on
     * either side are shared; it is null until set.
     */
    private ItemsBean[] adList;
    private CategoryParamsBean adParams;
    private RulesBean ruleParams;

    public int getJoin_yn() {
        return join_yn;
    }

    public void setJoin_yn(int join_yn) {
        this.join_yn = join_yn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RulesBean getRuleParams() {
        return ruleParams;
    }

    public void setRuleParams(RulesBean ruleParams) {
        this.ruleParams = ruleParams;
    }

    public CategoryParamsBean getAdParams() {
        return adParams;
    }

    public void setAdParams(CategoryParamsBean adParams) {
        this.adParams = adParams;
    }


    public ItemsBean[] getAdList() {
        return adList;
    }

    public void setAdList(ItemsBean[] adList) {
        this.adList = adList;
    }

    public String getAd_params() {
        return ad_params;
    }

    public void setAd_params(String ad_params) {
        this.ad_params = ad_params;
    }

    public String getRule_params() {
        return rule_params;
    }

    public void setRule_params(String rule_params) {
        this.rule_params = rule_params;
    }
}
