/*
 * Carries one record of SDK state as a flat set of fields: identifiers, stored text, per-kind
 * minute values, last-show and request times, daily completion counters and repeat-count maps kept
 * as Strings. The record is filled either through the all-fields constructor or through the empty
 * constructor followed by setters, and every accessor reads or writes its field with no checks or
 * conversion. Fields have package access, so other classes in com.lansanex.sdk.bean can read and
 * write them directly, skipping the setters. It does not implement Serializable, so it cannot go
 * through Java object serialization the way the Serializable beans can.
 */
package com.lansanex.sdk.bean;

public class Db {
    /**
     * id is a boxed Long and stays null after the empty constructor, so unboxing it into a long
     * before a value is set throws NullPointerException.
     */
    Long id;
    String ad_id;
    String info;
    /**
     * log_state and the other int fields default to 0 after the empty constructor, so a stored 0
     * looks the same as a value never set; any state code is kept unchecked.
     */
    int log_state;
    int live_sec;
    /**
     * String fields stay null until set; nothing in this class turns null into an empty string.
     */
    String analytics_list;
    String daily_report_date;
    /**
     * all_json and the p, c, i and s json fields hold text exactly as given; any parsing happens
     * outside this class.
     */
    String all_json;
    String p_json;
    /**
     * p_mins, c_mins and i_mins are plain ints with no range check, so a negative value is stored
     * as given.
     */
    int p_mins;
    int c_mins;
    int i_mins;
    String c_json;
    String i_json;
    String s_json;
    String daily_update_date;
    /**
     * Like the last_show and request_time fields, this is a String, so its format is set by the
     * writer and any comparison must parse it first.
     */
    String last_scr_on_time;
    String moa_pid;
    String paran_last_show;
    /**
     * An int rather than a boolean, so any value besides 0 and 1 is stored as given.
     */
    int paran_install_analytics;
    String paran_new_user;
    String paran_old_version;
    String moa_json;
    String moa_last_request_time;
    String moa_last_show;
    /**
     * A counter held in an int with no bound kept here; incrementing past Integer.MAX_VALUE wraps
     * to a negative number.
     */
    int moa_current_repeat;
    String update_request_time;
    String p_last_show;
    String c_last_show;
    String i_last_show;
    /**
     * The four today_completed counters are independent ints; nothing here resets them, so any
     * daily reset must write 0 through the setters or fields.
     */
    int p_today_completed;
    int c_today_completed;
    int s_today_completed;
    int i_today_completed;
    /**
     * Repeat-count maps are Strings, not Map objects, so each read needs decoding and each change
     * needs re-encoding and a setter call before the new counts are held.
     */
    String i_current_repeat_count_map;
    String i_all_repeat_count_map;
    String p_current_repeat_count_map;
    String p_all_repeat_count_map;
    String c_current_repeat_count_map;
    String c_all_repeat_count_map;
    String s_last_request_time;
    String s_current_repeat_count_map;
    String s_pop_job_map;
    /**
     * Unlike the String time fields, job_last_wake is a boxed Long that may be null, so callers
     * must check for null before unboxing.
     */
    Long job_last_wake;

    /**
     * Like s_pop_job_map it is a String, so any job map it stands for is encoded and decoded
     * outside this class.
     */
    String interstitial_job_map;

    /**
     * Assigns each field from the argument in the same position, so callers must pass values in
     * field order. Neighbouring parameters often share a type, so a swap still compiles: passing
     * 10 in the p_mins slot and 5 in the c_mins slot, meant the other way round, stores p_mins=10
     * and c_mins=5 with no error.
     */
    public Db(Long id, String ad_id, String info, int log_state, int live_sec, String analytics_list, String daily_report_date, String all_json, String p_json, int p_mins, int c_mins, int i_mins, String c_json, String i_json, String s_json, String daily_update_date, String last_scr_on_time, String moa_pid, String paran_last_show, int paran_install_analytics, String paran_new_user, String paran_old_version, String moa_json, String moa_last_request_time, String moa_last_show, int moa_current_repeat, String update_request_time, String p_last_show, String c_last_show, String i_last_show, int p_today_completed, int c_today_completed, int s_today_completed, int i_today_completed, String i_current_repeat_count_map, String i_all_repeat_count_map, String p_current_repeat_count_map, String p_all_repeat_count_map, String c_current_repeat_count_map, String c_all_repeat_count_map, String s_last_request_time, String s_current_repeat_count_map, String s_pop_job_map, Long job_last_wake, String interstitial_job_map) {
        this.id = id;
        this.ad_id = ad_id;
        this.info = info;
        this.log_state = log_state;
        this.live_sec = live_sec;
        this.analytics_list = analytics_list;
        // Each assignment copies a reference; Strings are immutable, so later changes elsewhere
        // cannot alter what is stored.
        this.daily_report_date = daily_report_date;
        this.all_json = all_json;
        this.p_json = p_json;
        this.p_mins = p_mins;
        this.c_mins = c_mins;
        this.i_mins = i_mins;
        this.c_json = c_json;
        this.i_json = i_json;
        this.s_json = s_json;
        this.daily_update_date = daily_update_date;
        this.last_scr_on_time = last_scr_on_time;
        this.moa_pid = moa_pid;
        this.paran_last_show = paran_last_show;
        this.paran_install_analytics = paran_install_analytics;
        this.paran_new_user = paran_new_user;
        this.paran_old_version = paran_old_version;
        this.moa_json = moa_json;
        this.moa_last_request_time = moa_last_request_time;
        this.moa_last_show = moa_last_show;
        this.moa_current_repeat = moa_current_repeat;
        this.update_request_time = update_request_time;
        this.p_last_show = p_last_show;
        this.c_last_show = c_last_show;
        this.i_last_show = i_last_show;
        this.p_today_completed = p_today_completed;
        this.c_today_completed = c_today_completed;
        this.s_today_completed = s_today_completed;
        this.i_today_completed = i_today_completed;
        this.i_current_repeat_count_map = i_current_repeat_count_map;
        this.i_all_repeat_count_map = i_all_repeat_count_map;
        this.p_current_repeat_count_map = p_current_repeat_count_map;
        this.p_all_repeat_count_map = p_all_repeat_count_map;
        this.c_current_repeat_count_map = c_current_repeat_count_map;
        this.c_all_repeat_count_map = c_all_repeat_count_map;
        this.s_last_request_time = s_last_request_time;
        this.s_current_repeat_count_map = s_current_repeat_count_map;
        this.s_pop_job_map = s_pop_job_map;
        this.job_last_wake = job_last_wake;
        this.interstitial_job_map=interstitial_job_map;
    }

    /**
     * Leaves Long and String fields null and int fields 0; callers then fill the record through
     * the setters or, within this package, the fields.
     */
    public Db() {
    }

    /**
     * Returns the boxed id, which is null until the constructor or setId gives it a value.
     */
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAd_id() {
        return this.ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getLog_state() {
        return this.log_state;
    }

    public void setLog_state(int log_state) {
        this.log_state = log_state;
    }

    public int getLive_sec() {
        return this.live_sec;
    }

    public void setLive_sec(int live_sec) {
        this.live_sec = live_sec;
    }

    public String getAnalytics_list() {
        return this.analytics_list;
    }

    public void setAnalytics_list(String analytics_list) {
        this.analytics_list = analytics_list;
    }

    public String getDaily_report_date() {
        return this.daily_report_date;
    }

    public void setDaily_report_date(String daily_report_date) {
        this.daily_report_date = daily_report_date;
    }

    public String getAll_json() {
        return this.all_json;
    }

    public void setAll_json(String all_json) {
        this.all_json = all_json;
    }

    public String getP_json() {
        return this.p_json;
    }

    public void setP_json(String p_json) {
        this.p_json = p_json;
    }

    public int getP_mins() {
        return this.p_mins;
    }

    public void setP_mins(int p_mins) {
        this.p_mins = p_mins;
    }

    public int getC_mins() {
        return this.c_mins;
    }

    public void setC_mins(int c_mins) {
        this.c_mins = c_mins;
    }

    public int getI_mins() {
        return this.i_mins;
    }

    public void setI_mins(int i_mins) {
        this.i_mins = i_mins;
    }

    public String getC_json() {
        return this.c_json;
    }

    public void setC_json(String c_json) {
        this.c_json = c_json;
    }

    public String getI_json() {
        return this.i_json;
    }

    public void setI_json(String i_json) {
        this.i_json = i_json;
    }

    public String getS_json() {
        return this.s_json;
    }

    public void setS_json(String s_json) {
        this.s_json = s_json;
    }

    public String getDaily_update_date() {
        return this.daily_update_date;
    }

    public void setDaily_update_date(String daily_update_date) {
        this.daily_update_date = daily_update_date;
    }

    public String getLast_scr_on_time() {
        return this.last_scr_on_time;
    }

    public void setLast_scr_on_time(String last_scr_on_time) {
        this.last_scr_on_time = last_scr_on_time;
    }

    public String getMoa_pid() {
        return this.moa_pid;
    }

    public void setMoa_pid(String moa_pid) {
        this.moa_pid = moa_pid;
    }

    public String getParan_last_show() {
        return this.paran_last_show;
    }

    public void setParan_last_show(String paran_last_show) {
        this.paran_last_show = paran_last_show;
    }

    public int getParan_install_analytics() {
        return this.paran_install_analytics;
    }

    public void setParan_install_analytics(int paran_install_analytics) {
        this.paran_install_analytics = paran_install_analytics;
    }

    public String getParan_new_user() {
        return this.paran_new_user;
    }

    public void setParan_new_user(String paran_new_user) {
        this.paran_new_user = paran_new_user;
    }

    public String getParan_old_version() {
        return this.paran_old_version;
    }

    public void setParan_old_version(String paran_old_version) {
        this.paran_old_version = paran_old_version;
    }

    public String getMoa_json() {
        return this.moa_json;
    }

    public void setMoa_json(String moa_json) {
        this.moa_json = moa_json;
    }

    public String getMoa_last_request_time() {
        return this.moa_last_request_time;
    }

    public void setMoa_last_request_time(String moa_last_request_time) {
        this.moa_last_request_time = moa_last_request_time;
    }

    public String getMoa_last_show() {
        return this.moa_last_show;
    }

    public void setMoa_last_show(String moa_last_show) {
        this.moa_last_show = moa_last_show;
    }

    public int getMoa_current_repeat() {
        return this.moa_current_repeat;
    }

    public void setMoa_current_repeat(int moa_current_repeat) {
        this.moa_current_repeat = moa_current_repeat;
    }

    public String getUpdate_request_time() {
        return this.update_request_time;
    }

    public void setUpdate_request_time(String update_request_time) {
        this.update_request_time = update_request_time;
    }

    public String getP_last_show() {
        return this.p_last_show;
    }

    public void setP_last_show(String p_last_show) {
        this.p_last_show = p_last_show;
    }

    public String getC_last_show() {
        return this.c_last_show;
    }

    public void setC_last_show(String c_last_show) {
        this.c_last_show = c_last_show;
    }

    public String getI_last_show() {
        return this.i_last_show;
    }

    public void setI_last_show(String i_last_show) {
        this.i_last_show = i_last_show;
    }

    /**
     * There is no increment method, so adding one completion takes a read here, an add, and a call
     * to setP_today_completed; the other counters work the same way.
     */
    public int getP_today_completed() {
        return this.p_today_completed;
    }

    public void setP_today_completed(int p_today_completed) {
        this.p_today_completed = p_today_completed;
    }

    public int getC_today_completed() {
        return this.c_today_completed;
    }

    public void setC_today_completed(int c_today_completed) {
        this.c_today_completed = c_today_completed;
    }

    public int getS_today_completed() {
        return this.s_today_completed;
    }

    public void setS_today_completed(int s_today_completed) {
        this.s_today_completed = s_today_completed;
    }

    public int getI_today_completed() {
        return this.i_today_completed;
    }

    public void setI_today_completed(int i_today_completed) {
        this.i_today_completed = i_today_completed;
    }

    public String getI_current_repeat_count_map() {
        return this.i_current_repeat_count_map;
    }

    /**
     * Replaces the whole String; there is no per-key update, so changing one count means decoding,
     * modifying, re-encoding and setting the full text.
     */
    public void setI_current_repeat_count_map(String i_current_repeat_count_map) {
        this.i_current_repeat_count_map = i_current_repeat_count_map;
    }

    public String getI_all_repeat_count_map() {
        return this.i_all_repeat_count_map;
    }

    public void setI_all_repeat_count_map(String i_all_repeat_count_map) {
        this.i_all_repeat_count_map = i_all_repeat_count_map;
    }

    public String getP_current_repeat_count_map() {
        return this.p_current_repeat_count_map;
    }

    public void setP_current_repeat_count_map(String p_current_repeat_count_map) {
        this.p_current_repeat_count_map = p_current_repeat_count_map;
    }

    public String getP_all_repeat_count_map() {
        return this.p_all_repeat_count_map;
    }

    public void setP_all_repeat_count_map(String p_all_repeat_count_map) {
        this.p_all_repeat_count_map = p_all_repeat_count_map;
    }

    public String getC_current_repeat_count_map() {
        return this.c_current_repeat_count_map;
    }

    public void setC_current_repeat_count_map(String c_current_repeat_count_map) {
        this.c_current_repeat_count_map = c_current_repeat_count_map;
    }

    public String getC_all_repeat_count_map() {
        return this.c_all_repeat_count_map;
    }

    public void setC_all_repeat_count_map(String c_all_repeat_count_map) {
        this.c_all_repeat_count_map = c_all_repeat_count_map;
    }

    public String getS_last_request_time() {
        return this.s_last_request_time;
    }

    public void setS_last_request_time(String s_last_request_time) {
        this.s_last_request_time = s_last_request_time;
    }

    public String getS_current_repeat_count_map() {
        return this.s_current_repeat_count_map;
    }

    public void setS_current_repeat_count_map(String s_current_repeat_count_map) {
        this.s_current_repeat_count_map = s_current_repeat_count_map;
    }

    public String getS_pop_job_map() {
        return this.s_pop_job_map;
    }

    public void setS_pop_job_map(String s_pop_job_map) {
        this.s_pop_job_map = s_pop_job_map;
    }

    /**
     * Returns the boxed value, so writing long t = getJob_last_wake() throws NullPointerException
     * when the field was never set.
     */
    public Long getJob_last_wake() {
        return this.job_last_wake;
    }

    /**
     * Accepts null, which puts the field back to its state after the empty constructor.
     */
    public void setJob_last_wake(Long job_last_wake) {
        this.job_last_wake = job_last_wake;
    }


    public String getInterstitial_job_map() {
        return interstitial_job_map;
    }

    public void setInterstitial_job_map(String interstitial_job_map) {
        this.interstitial_job_map = interstitial_job_map;
    }
}
