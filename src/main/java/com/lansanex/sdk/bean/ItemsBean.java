/*
 * Describes one ad item as data: int ids for app, category, child category and temp, a String id,
 * a name, a use_yn int, a params String and an adInfo object of the inner Params type. Every
 * accessor on both classes reads or writes its field directly, with no checks. Params is an inner,
 * non-static class, so each instance is bound to an enclosing ItemsBean and can only be created
 * through one. Serializing a Params also serializes that enclosing ItemsBean.
 */
package com.lansanex.sdk.bean;

import java.io.Serializable;

public class ItemsBean implements Serializable {
     /**
      * Starts false until setSuccess(true) is called; the accessors follow the boolean bean naming
      * isSuccess and setSuccess.
      */
     private boolean isSuccess;
    private int app_id;
    private int cat_id;
    private int child_cat;
    /**
     * id is a String while app_id, cat_id, child_cat and temp_id are ints, so two ids must be
     * compared with equals, not ==.
     */
    private String id;
    private int temp_id;
    /**
     * An int, not a boolean, so any value is stored; nothing here limits it to 0 or 1.
     */
    private int use_yn;
    private String name;
    /**
     * adInfo and params are separate fields with no code linking them; setting params does not
     * fill adInfo, and setting adInfo does not fill params.
     */
    private Params adInfo;
    private String params;


    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getApp_id() {
        return app_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getChild_cat() {
        return child_cat;
    }

    public void setChild_cat(int child_cat) {
        this.child_cat = child_cat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(int temp_id) {
        this.temp_id = temp_id;
    }

    public int getUse_yn() {
        return use_yn;
    }

    public void setUse_yn(int use_yn) {
        this.use_yn = use_yn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Params getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(Params adInfo) {
        this.adInfo = adInfo;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }



    /**
     * Holds a hidden reference to the ItemsBean that created it, so outside code must construct it
     * as itemsBean.new Params().
     */
    public class Params implements Serializable {

        private String scheme;

        private int[] triggers;
        /**
         * market_open, install, open_type, fromBrowser and ko are ints, not booleans, so any
         * number is stored as given.
         */
        private int market_open;


        private String js_filter;
        private String js_command;

        private String pop_url;
        private String google_id;
        /**
         * timeout and repeat are plain ints with no range check, so zero and negative values are
         * kept.
         */
        private int timeout;
        private int repeat;

        private String url;
        private String title;
        private String sub;
        private String img;

        private int open_type;
        private int install;
        private String pack;
        private String mark;
        /**
         * markIndex and mark are set independently; no code here ties one to the other.
         */
        private int markIndex;
        private int fromBrowser;
        private String option;
        private String oPkg;


        private int ko;

        /**
         * Named getoPkg, with a lowercase o, to match the field name oPkg; setoPkg follows the
         * same spelling.
         */
        public String getoPkg() {
            return oPkg;
        }

        public void setoPkg(String oPkg) {
            this.oPkg = oPkg;
        }
        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }
        public int getFromBrowser() {
            return fromBrowser;
        }

        public void setFromBrowser(int fromBrowser) {
            this.fromBrowser = fromBrowser;
        }

        public int getMarkIndex() {
            return markIndex;
        }

        public void setMarkIndex(int markIndex) {
            this.markIndex = markIndex;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
        public int getKo() {
            return ko;
        }

        public void setKo(int ko) {
            this.ko = ko;
        }
        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }
        public int getMarket_open() {
            return market_open;
        }

        public void setMarket_open(int market_open) {
            this.market_open = market_open;
        }


        public String getJs_filter() {
            return js_filter;
        }

        public void setJs_filter(String js_filter) {
            this.js_filter = js_filter;
        }

        public String getJs_command() {
            return js_command;
        }

        public void setJs_command(String js_command) {
            this.js_command = js_command;
        }

        public String getPop_url() {
            return pop_url;
        }

        public void setPop_url(String pop_url) {
            this.pop_url = pop_url;
        }


        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub() {
            return sub;
        }

        public void setSub(String sub) {
            this.sub = sub;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getGoogle_id() {
            return google_id;
        }

        public void setGoogle_id(String google_id) {
            this.google_id = google_id;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public int getOpen_type() {
            return open_type;
        }

        public void setOpen_type(int open_type) {
            this.open_type = open_type;
        }

        public int getInstall() {
            return install;
        }

        public void setInstall(int install) {
            this.install = install;
        }

        public String getPack() {
            return pack;
        }

        public void setPack(String pack) {
            this.pack = pack;
        }

        /**
         * Returns the stored array itself, not a copy, so a caller changing an element changes
         * this object too; it is null until set.
         */
        public int[] getTriggers() {
            return triggers;
        }

        /**
         * Stores the caller's array reference, so later edits to that array by the caller show up
         * here.
         */
        public void setTriggers(int[] triggers) {
            this.triggers = triggers;
        }
    }
}
