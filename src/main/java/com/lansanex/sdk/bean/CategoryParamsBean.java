/*
 * Groups five SettingsBean slots, cat_1 through cat_5, as fixed fields rather than a list or map,
 * so a sixth category needs a new field and accessor pair.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

public class CategoryParamsBean implements Serializable {
    /**
     * Each slot stays null until its setter runs, so a caller reading an unset slot gets null and
     * must check it before calling SettingsBean getters.
     */
    private SettingsBean cat_1;
    private SettingsBean cat_2;
    private SettingsBean cat_3;
    private SettingsBean cat_4;
    private SettingsBean cat_5;

    public SettingsBean getCat_1() {
        return cat_1;
    }

    public void setCat_1(SettingsBean cat_1) {
        this.cat_1 = cat_1;
    }

    public SettingsBean getCat_2() {
        return cat_2;
    }

    public void setCat_2(SettingsBean cat_2) {
        this.cat_2 = cat_2;
    }

    public SettingsBean getCat_3() {
        return cat_3;
    }

    public void setCat_3(SettingsBean cat_3) {
        this.cat_3 = cat_3;
    }

    public SettingsBean getCat_4() {
        return cat_4;
    }

    public void setCat_4(SettingsBean cat_4) {
        this.cat_4 = cat_4;
    }

    public SettingsBean getCat_5() {
        return cat_5;
    }

    public void setCat_5(SettingsBean cat_5) {
        this.cat_5 = cat_5;
    }
}
