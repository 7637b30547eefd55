/*
 * Defines one Realm-persisted record that holds an SDK's settings, stored text payloads, times and
 * counters as flat columns. It gives each field one plain getter and setter, plus a toString that
 * prints part of the state for logging. Many values come in parallel sets: an unprefixed field, a
 * "cimm_" copy and a "mix_" copy of ids, JSON text, update times, visit data and counters, so
 * callers must read and write the copy with the prefix they mean. Realm generates a proxy
 * subclass, so on a managed instance every accessor reads or writes the stored row, and any setter
 * on such an instance must run inside a write transaction.
 */
package com.caltaza.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm needs a public no-argument constructor on model classes, and the implicit default
 * constructor is what supplies it here. Adding a constructor with parameters therefore also needs
 * an explicit no-argument one. Every non-static, non-transient field becomes a column, so adding,
 * renaming or retyping any field changes the stored schema and needs a schema version bump with a
 * migration in the Realm configuration.
 */
public class DbBean extends RealmObject{
    //ADS
    private String ads_id;
    /**
     * String fields here and below start as null and int fields as 0 until a setter runs. A row
     * created without setting them reads back those values rather than failing, so a null String
     * or a 0 int is how callers see "never written".
     */
    private String ad_id;
    private String child_cat_id;
    private String analytics_report;
    //BASIC
    @PrimaryKey
    private String id;
    private String cimm_ads_id;
    private String cimm_child_cat_id;
    private String cimm_analytics_report;
    /**
     * The mix_ fields start here and pair name for name with the cimm_ and unprefixed ones.
     * Writing one copy leaves the others untouched, so each set keeps its own value.
     */
    private String mix_ads_id;
    private String mix_child_cat_id;
    private String mix_analytics_report;
    /**
     * Every time and date field in this class is a String, not a long. Comparing or subtracting
     * them needs parsing in the caller, and a null value must be handled before parsing.
     */
    private String on_ck_time;
    private String cimm_next_time;
    private String setup_init_completed;
    private String cimm_support_update;
    private String support_update;
    private String cimm_last_json_update_time;
    private String mix_last_json_update_time;
    private String last_json_update_time;
    private String daily_update_date;
    private String daily_report_date;
    private String last_visit_map;
    private String mix_last_visit_map;
    private String app_new_user;
    /**
     * cimm_autoLive is a primitive int, and Realm stores primitive columns as non-nullable. A
     * stored 0 therefore cannot be told apart from a value that was never set.
     */
    private int cimm_autoLive;
    /**
     * The task_json fields and the other json fields hold raw text. Realm stores any String as
     * given without parsing it, so malformed JSON only shows up when a caller parses it.
     */
    private String fbh_task_json;
    private String mix_fbh_task_json;
    private String multi_task_json;
    private String mix_multi_task_json;
    private String last_dau_f_mark;
    private String last_mix_dau_f_mark;
    private String last_dau_h_mark;
    private String last_mix_dau_h_mark;
    private String last_dau_b_mark;
    private String last_mix_dau_b_mark;
    private String mix_json;
    private String last_visit_time;
    private String mix_last_visit_time;
    /**
     * The screen counters are ints. If a caller keeps adding to them without a bound, Java int
     * arithmetic wraps past Integer.MAX_VALUE to a negative number, which is then stored as is.
     */
    private int    scrOn;
    private int    scrOnKeep;
    private String last_scr_on_time;
    private int    scrOnCount;
    /**
     * The mix_ copies of the screen counters are separate columns. Updating scrOn or scrOnCount
     * leaves mix_scrOn and mix_scrOnCount at their own values.
     */
    private int    mix_scrOn;
    private int    mix_scrOnKeep;
    private int    mix_scrOnCount;
    private String last_on_time;
    private String cimm_last_init_time;

    /**
     * The outer_ fields share a prefix and are all printed by toString. outer_type is an int, so
     * its unset value reads as 0, while the three String members read as null.
     */
    private String outer_requested_time;
    private String outer_link;
    private int    outer_type;
    private String outer_html;
    private String last_task_time;
    private String mix_last_task_time;

    /**
     * notibar_urls is a single String column. Any list it carries has to be joined into one string
     * by callers and split again on read.
     */
    private String notibar_urls;
    private int    notibar_setting_on;
    private int    notibar_off;
    private int noti_day;
    private int cimm_next_sec;
    private int support;
    private int cimm_support;
    private int mix_support;
    private int    scrJobCurrentCount;
    private int    mix_scrJobCurrentCount;

    /**
     * cimm_json parallels json, which is declared further down among the accessors, and mix_json.
     */
    private String cimm_json;

    /**
     * The live_sec, hold and keep_bg_time fields each come in unprefixed, cimm_ and mix_ forms,
     * except live_sec, which has no cimm_ copy. All of them are ints defaulting to 0.
     */
    private int live_sec;
    private int mix_live_sec;
    private int hold;
    private int cimm_hold;
    private int mix_hold;
    private int keep_bg_time;
    private int cimm_keep_bg_time;
    private int mix_keep_bg_time;
    private String app_old_version;


    /**
     * On a managed instance each getter reads the current row through Realm's proxy rather than a
     * cached copy. A value can therefore change after the Realm refreshes with another
     * transaction, and reading from a thread other than the one that owns the Realm throws
     * IllegalStateException.
     */
    public String getAd_id() {
        return ad_id;
    }

    public String getAds_id() {
        return ads_id;
    }

    public String getAnalytics_report() {
        return analytics_report;
    }

    public String getApp_new_user() {
        return app_new_user;
    }

    public String getApp_old_version() {
        return app_old_version;
    }

    public String getChild_cat_id() {
        return child_cat_id;
    }

    public String getCimm_ads_id() {
        return cimm_ads_id;
    }

    public String getCimm_analytics_report() {
        return cimm_analytics_report;
    }

    public int getCimm_autoLive() {
        return cimm_autoLive;
    }

    public String getCimm_child_cat_id() {
        return cimm_child_cat_id;
    }

    public int getCimm_hold() {
        return cimm_hold;
    }

    public String getCimm_json() {
        return cimm_json;
    }

    public int getCimm_keep_bg_time() {
        return cimm_keep_bg_time;
    }

    public String getCimm_last_init_time() {
        return cimm_last_init_time;
    }

    public String getCimm_last_json_update_time() {
        return cimm_last_json_update_time;
    }

    public int getCimm_next_sec() {
        return cimm_next_sec;
    }

    public String getCimm_next_time() {
        return cimm_next_time;
    }

    public int getCimm_support() {
        return cimm_support;
    }

    public String getCimm_support_update() {
        return cimm_support_update;
    }

    public String getDaily_report_date() {
        return daily_report_date;
    }

    public String getDaily_update_date() {
        return daily_update_date;
    }

    public String getFbh_task_json() {
        return fbh_task_json;
    }

    public int getHold() {
        return hold;
    }

    public String getId() {
        return id;
    }

    /**
     * getJson returns the json field, which is declared further down the class. Java allows a
     * method to use a field declared later in the same class.
     */
    public String getJson() {
        return json;
    }

    public int getKeep_bg_time() {
        return keep_bg_time;
    }

    public String getLast_dau_b_mark() {
        return last_dau_b_mark;
    }

    public String getLast_dau_f_mark() {
        return last_dau_f_mark;
    }

    public String getLast_dau_h_mark() {
        return last_dau_h_mark;
    }

    public String getLast_json_update_time() {
        return last_json_update_time;
    }

    public String getLast_mix_dau_b_mark() {
        return last_mix_dau_b_mark;
    }

    public String getLast_mix_dau_f_mark() {
        return last_mix_dau_f_mark;
    }

    public String getLast_mix_dau_h_mark() {
        return last_mix_dau_h_mark;
    }

    public String getLast_on_time() {
        return last_on_time;
    }

    public String getLast_scr_on_time() {
        return last_scr_on_time;
    }

    public String getLast_task_time() {
        return last_task_time;
    }

    public String getLast_visit_map() {
        return last_visit_map;
    }

    public String getLast_visit_time() {
        return last_visit_time;
    }

    public int getLive_sec() {
        return live_sec;
    }

    public String getMix_ads_id() {
        return mix_ads_id;
    }

    public String getMix_analytics_report() {
        return mix_analytics_report;
    }

    public String getMix_child_cat_id() {
        return mix_child_cat_id;
    }

    public String getMix_fbh_task_json() {
        return mix_fbh_task_json;
    }

    public int getMix_hold() {
        return mix_hold;
    }

    public String getMix_json() {
        return mix_json;
    }

    public int getMix_keep_bg_time() {
        return mix_keep_bg_time;
    }

    public String getMix_last_json_update_time() {
        return mix_last_json_update_time;
    }

    public String getMix_last_task_time() {
        return mix_last_task_time;
    }

    public String getMix_last_visit_map() {
        return mix_last_visit_map;
    }

    public String getMix_last_visit_time() {
        return mix_last_visit_time;
    }

    public int getMix_live_sec() {
        return mix_live_sec;
    }

    public String getMix_multi_task_json() {
        return mix_multi_task_json;
    }

    public int getMix_scrJobCurrentCount() {
        return mix_scrJobCurrentCount;
    }

    public int getMix_scrOn() {
        return mix_scrOn;
    }

    public int getMix_scrOnCount() {
        return mix_scrOnCount;
    }

    public int getMix_scrOnKeep() {
        return mix_scrOnKeep;
    }

    public int getMix_support() {
        return mix_support;
    }

    public String getMulti_task_json() {
        return multi_task_json;
    }

    public int getNoti_day() {
        return noti_day;
    }

    public int getNotibar_off() {
        return notibar_off;
    }

    public int getNotibar_setting_on() {
        return notibar_setting_on;
    }

    public String getNotibar_urls() {
        return notibar_urls;
    }

    public String getOn_ck_time() {
        return on_ck_time;
    }

    public String getOuter_html() {
        return outer_html;
    }

    public String getOuter_link() {
        return outer_link;
    }

    public String getOuter_requested_time() {
        return outer_requested_time;
    }

    public int getOuter_type() {
        return outer_type;
    }

    public int getScrJobCurrentCount() {
        return scrJobCurrentCount;
    }

    public int getScrOn() {
        return scrOn;
    }

    public int getScrOnCount() {
        return scrOnCount;
    }

    public int getScrOnKeep() {
        return scrOnKeep;
    }

    public String getSetup_init_completed() {
        return setup_init_completed;
    }

    public int getSupport() {
        return support;
    }

    public String getSupport_update() {
        return support_update;
    }

    /**
     * json sits between the getters and setters but is persisted like every other field. Its place
     * in the source makes no difference to how it is stored.
     */
    private String json;

    /**
     * On a managed instance a setter writes straight to the row and throws IllegalStateException
     * if called outside a write transaction. On an unmanaged instance it only assigns the field,
     * and nothing reaches the database until the object is copied into a Realm.
     */
    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public void setAnalytics_report(String analytics_report) {
        this.analytics_report = analytics_report;
    }

    public void setApp_new_user(String app_new_user) {
        this.app_new_user = app_new_user;
    }

    public void setApp_old_version(String app_old_version) {
        this.app_old_version = app_old_version;
    }

    public void setChild_cat_id(String child_cat_id) {
        this.child_cat_id = child_cat_id;
    }

    public void setCimm_ads_id(String cimm_ads_id) {
        this.cimm_ads_id = cimm_ads_id;
    }

    public void setCimm_analytics_report(String cimm_analytics_report) {
        this.cimm_analytics_report = cimm_analytics_report;
    }

    public void setCimm_autoLive(int cimm_autoLive) {
        this.cimm_autoLive = cimm_autoLive;
    }

    public void setCimm_child_cat_id(String cimm_child_cat_id) {
        this.cimm_child_cat_id = cimm_child_cat_id;
    }

    public void setCimm_hold(int cimm_hold) {
        this.cimm_hold = cimm_hold;
    }

    public void setCimm_json(String cimm_json) {
        this.cimm_json = cimm_json;
    }

    public void setCimm_keep_bg_time(int cimm_keep_bg_time) {
        this.cimm_keep_bg_time = cimm_keep_bg_time;
    }

    public void setCimm_last_init_time(String cimm_last_init_time) {
        this.cimm_last_init_time = cimm_last_init_time;
    }

    public void setCimm_last_json_update_time(String cimm_last_json_update_time) {
        this.cimm_last_json_update_time = cimm_last_json_update_time;
    }

    public void setCimm_next_sec(int cimm_next_sec) {
        this.cimm_next_sec = cimm_next_sec;
    }

    public void setCimm_next_time(String cimm_next_time) {
        this.cimm_next_time = cimm_next_time;
    }

    public void setCimm_support(int cimm_support) {
        this.cimm_support = cimm_support;
    }

    public void setCimm_support_update(String cimm_support_update) {
        this.cimm_support_update = cimm_support_update;
    }

    public void setDaily_report_date(String daily_report_date) {
        this.daily_report_date = daily_report_date;
    }

    public void setDaily_update_date(String daily_update_date) {
        this.daily_update_date = daily_update_date;
    }

    public void setFbh_task_json(String fbh_task_json) {
        this.fbh_task_json = fbh_task_json;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }

    /**
     * Setting id on an unmanaged object chooses which row a later copyToRealmOrUpdate replaces.
     * Realm rejects a change to the primary key of an object that is already managed.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setKeep_bg_time(int keep_bg_time) {
        this.keep_bg_time = keep_bg_time;
    }

    public void setLast_dau_b_mark(String last_dau_b_mark) {
        this.last_dau_b_mark = last_dau_b_mark;
    }

    public void setLast_dau_f_mark(String last_dau_f_mark) {
        this.last_dau_f_mark = last_dau_f_mark;
    }

    public void setLast_dau_h_mark(String last_dau_h_mark) {
        this.last_dau_h_mark = last_dau_h_mark;
    }

    public void setLast_json_update_time(String last_json_update_time) {
        this.last_json_update_time = last_json_update_time;
    }

    public void setLast_mix_dau_b_mark(String last_mix_dau_b_mark) {
        this.last_mix_dau_b_mark = last_mix_dau_b_mark;
    }

    public void setLast_mix_dau_f_mark(String last_mix_dau_f_mark) {
        this.last_mix_dau_f_mark = last_mix_dau_f_mark;
    }

    public void setLast_mix_dau_h_mark(String last_mix_dau_h_mark) {
        this.last_mix_dau_h_mark = last_mix_dau_h_mark;
    }

    public void setLast_on_time(String last_on_time) {
        this.last_on_time = last_on_time;
    }

    public void setLast_scr_on_time(String last_scr_on_time) {
        this.last_scr_on_time = last_scr_on_time;
    }

    public void setLast_task_time(String last_task_time) {
        this.last_task_time = last_task_time;
    }

    public void setLast_visit_map(String last_visit_map) {
        this.last_visit_map = last_visit_map;
    }

    public void setLast_visit_time(String last_visit_time) {
        this.last_visit_time = last_visit_time;
    }

    /**
     * live_sec accepts any int, including negative values, because no range check happens here.
     */
    public void setLive_sec(int live_sec) {
        this.live_sec = live_sec;
    }

    public void setMix_ads_id(String mix_ads_id) {
        this.mix_ads_id = mix_ads_id;
    }

    public void setMix_analytics_report(String mix_analytics_report) {
        this.mix_analytics_report = mix_analytics_report;
    }

    public void setMix_child_cat_id(String mix_child_cat_id) {
        this.mix_child_cat_id = mix_child_cat_id;
    }

    public void setMix_fbh_task_json(String mix_fbh_task_json) {
        this.mix_fbh_task_json = mix_fbh_task_json;
    }

    public void setMix_hold(int mix_hold) {
        this.mix_hold = mix_hold;
    }

    public void setMix_json(String mix_json) {
        this.mix_json = mix_json;
    }

    public void setMix_keep_bg_time(int mix_keep_bg_time) {
        this.mix_keep_bg_time = mix_keep_bg_time;
    }

    public void setMix_last_json_update_time(String mix_last_json_update_time) {
        this.mix_last_json_update_time = mix_last_json_update_time;
    }

    public void setMix_last_task_time(String mix_last_task_time) {
        this.mix_last_task_time = mix_last_task_time;
    }

    public void setMix_last_visit_map(String mix_last_visit_map) {
        this.mix_last_visit_map = mix_last_visit_map;
    }

    public void setMix_last_visit_time(String mix_last_visit_time) {
        this.mix_last_visit_time = mix_last_visit_time;
    }

    public void setMix_live_sec(int mix_live_sec) {
        this.mix_live_sec = mix_live_sec;
    }

    public void setMix_multi_task_json(String mix_multi_task_json) {
        this.mix_multi_task_json = mix_multi_task_json;
    }

    /**
     * The mix_ setters write only their own column. Keeping a mix_ value in step with its
     * unprefixed twin needs two setter calls in the same transaction.
     */
    public void setMix_scrJobCurrentCount(int mix_scrJobCurrentCount) {
        this.mix_scrJobCurrentCount = mix_scrJobCurrentCount;
    }

    public void setMix_scrOn(int mix_scrOn) {
        this.mix_scrOn = mix_scrOn;
    }

    public void setMix_scrOnCount(int mix_scrOnCount) {
        this.mix_scrOnCount = mix_scrOnCount;
    }

    public void setMix_scrOnKeep(int mix_scrOnKeep) {
        this.mix_scrOnKeep = mix_scrOnKeep;
    }

    public void setMix_support(int mix_support) {
        this.mix_support = mix_support;
    }

    public void setMulti_task_json(String multi_task_json) {
        this.multi_task_json = multi_task_json;
    }

    public void setNoti_day(int noti_day) {
        this.noti_day = noti_day;
    }

    public void setNotibar_off(int notibar_off) {
        this.notibar_off = notibar_off;
    }

    public void setNotibar_setting_on(int notibar_setting_on) {
        this.notibar_setting_on = notibar_setting_on;
    }

    public void setNotibar_urls(String notibar_urls) {
        this.notibar_urls = notibar_urls;
    }

    public void setOn_ck_time(String on_ck_time) {
        this.on_ck_time = on_ck_time;
    }

    public void setOuter_html(String outer_html) {
        this.outer_html = outer_html;
    }

    public void setOuter_link(String outer_link) {
        this.outer_link = outer_link;
    }

    public void setOuter_requested_time(String outer_requested_time) {
        this.outer_requested_time = outer_requested_time;
    }

    /**
     * outer_type accepts any int without validation, so callers decide which values are
     * meaningful.
     */
    public void setOuter_type(int outer_type) {
        this.outer_type = outer_type;
    }

    public void setScrJobCurrentCount(int scrJobCurrentCount) {
        this.scrJobCurrentCount = scrJobCurrentCount;
    }

    public void setScrOn(int scrOn) {
        this.scrOn = scrOn;
    }

    public void setScrOnCount(int scrOnCount) {
        this.scrOnCount = scrOnCount;
    }

    public void setScrOnKeep(int scrOnKeep) {
        this.scrOnKeep = scrOnKeep;
    }

    public void setSetup_init_completed(String setup_init_completed) {
        this.setup_init_completed = setup_init_completed;
    }

    public void setSupport(int support) {
        this.support = support;
    }

    public void setSupport_update(String support_update) {
        this.support_update = support_update;
    }

    /**
     * Builds one string by concatenation, so a null String prints as "null" and an unset int as 0.
     * For example, a fresh object starts with "ad_id:nullkeep_bg_time:0" and then goes on to
     * "\ndaily_update_date:null". Each later field sits on its own line after "\n", but ad_id and
     * keep_bg_time share the first line with no separator. Only a subset of fields is printed:
     * none of the cimm_ or mix_ fields, the screen counters or the notibar fields appear.
     */
    @Override
    public String toString() {
        return "ad_id:"+ad_id+"keep_bg_time:"+keep_bg_time
                + "\ndaily_update_date:" + daily_update_date+ "\nlast_scr_on_time:"+last_scr_on_time+ "\ndaily_report_date:"+daily_report_date
                +  "\nads_id:" + ads_id + "\nchild_cat_id:" + child_cat_id + "\nanalytics_report:" + analytics_report
                + "\nsetup_init_completed:" + setup_init_completed+ "\nouter_html:" + outer_html
                + "\nouter_type:" +outer_type + "\nouter_link:" + outer_link+ "\nouter_requested_time:" + outer_requested_time
                + "\nlast_visit_time:" +last_visit_time + "\nlast_visit_map:" + last_visit_map+ "\napp_new_user:" + app_new_user
                + "\napp_old_version:" +app_old_version + "\nlive_sec:" + live_sec+ "\nmulti_task_json:" + multi_task_json
                + "\nlast_dau_f_mark:" +last_dau_f_mark + "\nlast_dau_b_mark:" + last_dau_b_mark+ "\nlast_dau_h_mark:" + last_dau_h_mark
                + "\njson:" +json+ "\nhold:" +hold+ "\nlast_json_update_time:" +last_json_update_time;
    }



}
