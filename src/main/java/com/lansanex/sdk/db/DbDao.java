/*
 * Maps one row of the SQLite table "DB" to a Db object and back, as a greenDAO AbstractDao keyed
 * by a Long id. createTable and dropTable manage the table's schema. The two bindValues overloads
 * copy an entity's 45 fields into insert or update statement parameters. The two readEntity
 * methods copy a cursor row back into a new or existing entity. Four things must stay in the same
 * order: the Properties ordinals, the columns in CREATE TABLE, the bind indexes and the cursor
 * offsets. Adding, removing or reordering a column means changing all four together.
 */
package com.lansanex.sdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lansanex.sdk.bean.Db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DB".
*/
public class DbDao extends AbstractDao<Db, Long> {

    /**
     * Table name reported to greenDAO. createTable and dropTable write the quoted literal "DB" in
     * their SQL rather than using this constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "DB";

    /**
     * Properties of entity Db.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position. It equals the cursor offset that
         * readEntity adds to its base offset, and it is one less than the parameter index used in
         * bindValues. Only Id is marked as the primary key, and it maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Ad_id = new Property(1, String.class, "ad_id", false, "AD_ID");
        public final static Property Info = new Property(2, String.class, "info", false, "INFO");
        /**
         * Properties typed int.class belong to INTEGER NOT NULL columns and map to primitive
         * fields on Db. Properties typed String.class or Long.class map to nullable columns whose
         * fields may hold null.
         */
        public final static Property Log_state = new Property(3, int.class, "log_state", false, "LOG_STATE");
        public final static Property Live_sec = new Property(4, int.class, "live_sec", false, "LIVE_SEC");
        public final static Property Analytics_list = new Property(5, String.class, "analytics_list", false, "ANALYTICS_LIST");
        public final static Property Daily_report_date = new Property(6, String.class, "daily_report_date", false, "DAILY_REPORT_DATE");
        public final static Property All_json = new Property(7, String.class, "all_json", false, "ALL_JSON");
        public final static Property P_json = new Property(8, String.class, "p_json", false, "P_JSON");
        public final static Property P_mins = new Property(9, int.class, "p_mins", false, "P_MINS");
        public final static Property C_mins = new Property(10, int.class, "c_mins", false, "C_MINS");
        public final static Property I_mins = new Property(11, int.class, "i_mins", false, "I_MINS");
        public final static Property C_json = new Property(12, String.class, "c_json", false, "C_JSON");
        public final static Property I_json = new Property(13, String.class, "i_json", false, "I_JSON");
        public final static Property S_json = new Property(14, String.class, "s_json", false, "S_JSON");
        public final static Property Daily_update_date = new Property(15, String.class, "daily_update_date", false, "DAILY_UPDATE_DATE");
        public final static Property Last_scr_on_time = new Property(16, String.class, "last_scr_on_time", false, "LAST_SCR_ON_TIME");
        public final static Property Moa_pid = new Property(17, String.class, "moa_pid", false, "MOA_PID");
        public final static Property Paran_last_show = new Property(18, String.class, "paran_last_show", false, "PARAN_LAST_SHOW");
        public final static Property Paran_install_analytics = new Property(19, int.class, "paran_install_analytics", false, "PARAN_INSTALL_ANALYTICS");
        public final static Property Paran_new_user = new Property(20, String.class, "paran_new_user", false, "PARAN_NEW_USER");
        public final static Property Paran_old_version = new Property(21, String.class, "paran_old_version", false, "PARAN_OLD_VERSION");
        public final static Property Moa_json = new Property(22, String.class, "moa_json", false, "MOA_JSON");
        public final static Property Moa_last_request_time = new Property(23, String.class, "moa_last_request_time", false, "MOA_LAST_REQUEST_TIME");
        public final static Property Moa_last_show = new Property(24, String.class, "moa_last_show", false, "MOA_LAST_SHOW");
        public final static Property Moa_current_repeat = new Property(25, int.class, "moa_current_repeat", false, "MOA_CURRENT_REPEAT");
        public final static Property Update_request_time = new Property(26, String.class, "update_request_time", false, "UPDATE_REQUEST_TIME");
        public final static Property P_last_show = new Property(27, String.class, "p_last_show", false, "P_LAST_SHOW");
        public final static Property C_last_show = new Property(28, String.class, "c_last_show", false, "C_LAST_SHOW");
        public final static Property I_last_show = new Property(29, String.class, "i_last_show", false, "I_LAST_SHOW");
        public final static Property P_today_completed = new Property(30, int.class, "p_today_completed", false, "P_TODAY_COMPLETED");
        public final static Property C_today_completed = new Property(31, int.class, "c_today_completed", false, "C_TODAY_COMPLETED");
        public final static Property S_today_completed = new Property(32, int.class, "s_today_completed", false, "S_TODAY_COMPLETED");
        public final static Property I_today_completed = new Property(33, int.class, "i_today_completed", false, "I_TODAY_COMPLETED");
        public final static Property I_current_repeat_count_map = new Property(34, String.class, "i_current_repeat_count_map", false, "I_CURRENT_REPEAT_COUNT_MAP");
        public final static Property I_all_repeat_count_map = new Property(35, String.class, "i_all_repeat_count_map", false, "I_ALL_REPEAT_COUNT_MAP");
        public final static Property P_current_repeat_count_map = new Property(36, String.class, "p_current_repeat_count_map", false, "P_CURRENT_REPEAT_COUNT_MAP");
        public final static Property P_all_repeat_count_map = new Property(37, String.class, "p_all_repeat_count_map", false, "P_ALL_REPEAT_COUNT_MAP");
        public final static Property C_current_repeat_count_map = new Property(38, String.class, "c_current_repeat_count_map", false, "C_CURRENT_REPEAT_COUNT_MAP");
        public final static Property C_all_repeat_count_map = new Property(39, String.class, "c_all_repeat_count_map", false, "C_ALL_REPEAT_COUNT_MAP");
        public final static Property S_last_request_time = new Property(40, String.class, "s_last_request_time", false, "S_LAST_REQUEST_TIME");
        public final static Property S_current_repeat_count_map = new Property(41, String.class, "s_current_repeat_count_map", false, "S_CURRENT_REPEAT_COUNT_MAP");
        public final static Property S_pop_job_map = new Property(42, String.class, "s_pop_job_map", false, "S_POP_JOB_MAP");
        /**
         * Apart from Id, this is the only property with a boxed Long type, so its column is
         * declared INTEGER without NOT NULL and it is null-checked wherever it is bound or read.
         */
        public final static Property Job_last_wake = new Property(43, Long.class, "job_last_wake", false, "JOB_LAST_WAKE");
        public final static Property Interstitial_job_map = new Property(44, String.class, "interstitial_job_map", false, "INTERSTITIAL_JOB_MAP");
    }


    /**
     * Builds a DAO with no session. Any greenDAO feature that needs a DaoSession is unavailable
     * through this instance.
     */
    public DbDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO tied to a DaoSession, which is how the session supplies the DAO to callers.
     */
    public DbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, passing ifNotExists=true yields "CREATE TABLE IF NOT EXISTS \"DB\" (...".
        // Running it against an existing table is then a no-op rather than an error. With false,
        // the prefix is empty and a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in Properties ordinal order, 0 through 44. "_id" is INTEGER
        // PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when the insert leaves it NULL, and
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows. The NOT NULL columns match
        // the int fields, which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AD_ID\" TEXT," + // 1: ad_id
                "\"INFO\" TEXT," + // 2: info
                "\"LOG_STATE\" INTEGER NOT NULL ," + // 3: log_state
                "\"LIVE_SEC\" INTEGER NOT NULL ," + // 4: live_sec
                "\"ANALYTICS_LIST\" TEXT," + // 5: analytics_list
                "\"DAILY_REPORT_DATE\" TEXT," + // 6: daily_report_date
                "\"ALL_JSON\" TEXT," + // 7: all_json
                "\"P_JSON\" TEXT," + // 8: p_json
                "\"P_MINS\" INTEGER NOT NULL ," + // 9: p_mins
                "\"C_MINS\" INTEGER NOT NULL ," + // 10: c_mins
                "\"I_MINS\" INTEGER NOT NULL ," + // 11: i_mins
                "\"C_JSON\" TEXT," + // 12: c_json
                "\"I_JSON\" TEXT," + // 13: i_json
                "\"S_JSON\" TEXT," + // 14: s_json
                "\"DAILY_UPDATE_DATE\" TEXT," + // 15: daily_update_date
                "\"LAST_SCR_ON_TIME\" TEXT," + // 16: last_scr_on_time
                "\"MOA_PID\" TEXT," + // 17: moa_pid
                "\"PARAN_LAST_SHOW\" TEXT," + // 18: paran_last_show
                "\"PARAN_INSTALL_ANALYTICS\" INTEGER NOT NULL ," + // 19: paran_install_analytics
                "\"PARAN_NEW_USER\" TEXT," + // 20: paran_new_user
                "\"PARAN_OLD_VERSION\" TEXT," + // 21: paran_old_version
                "\"MOA_JSON\" TEXT," + // 22: moa_json
                "\"MOA_LAST_REQUEST_TIME\" TEXT," + // 23: moa_last_request_time
                "\"MOA_LAST_SHOW\" TEXT," + // 24: moa_last_show
                "\"MOA_CURRENT_REPEAT\" INTEGER NOT NULL ," + // 25: moa_current_repeat
                "\"UPDATE_REQUEST_TIME\" TEXT," + // 26: update_request_time
                "\"P_LAST_SHOW\" TEXT," + // 27: p_last_show
                "\"C_LAST_SHOW\" TEXT," + // 28: c_last_show
                "\"I_LAST_SHOW\" TEXT," + // 29: i_last_show
                "\"P_TODAY_COMPLETED\" INTEGER NOT NULL ," + // 30: p_today_completed
                "\"C_TODAY_COMPLETED\" INTEGER NOT NULL ," + // 31: c_today_completed
                "\"S_TODAY_COMPLETED\" INTEGER NOT NULL ," + // 32: s_today_completed
                "\"I_TODAY_COMPLETED\" INTEGER NOT NULL ," + // 33: i_today_completed
                "\"I_CURRENT_REPEAT_COUNT_MAP\" TEXT," + // 34: i_current_repeat_count_map
                "\"I_ALL_REPEAT_COUNT_MAP\" TEXT," + // 35: i_all_repeat_count_map
                "\"P_CURRENT_REPEAT_COUNT_MAP\" TEXT," + // 36: p_current_repeat_count_map
                "\"P_ALL_REPEAT_COUNT_MAP\" TEXT," + // 37: p_all_repeat_count_map
                "\"C_CURRENT_REPEAT_COUNT_MAP\" TEXT," + // 38: c_current_repeat_count_map
                "\"C_ALL_REPEAT_COUNT_MAP\" TEXT," + // 39: c_all_repeat_count_map
                "\"S_LAST_REQUEST_TIME\" TEXT," + // 40: s_last_request_time
                "\"S_CURRENT_REPEAT_COUNT_MAP\" TEXT," + // 41: s_current_repeat_count_map
                "\"S_POP_JOB_MAP\" TEXT," + // 42: s_pop_job_map
                "\"JOB_LAST_WAKE\" INTEGER," + // 43: job_last_wake
                "\"INTERSTITIAL_JOB_MAP\" TEXT);"); // 44: interstitial_job_map
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists=true, the SQL becomes DROP TABLE IF EXISTS "DB", which succeeds even when
        // the table is absent. With false, dropping a missing table raises an SQL error from
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DB\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of a greenDAO DatabaseStatement from the entity. SQLite parameters are
     * 1-based, so a field with ordinal n binds at index n+1; for example, ad_id (ordinal 1) binds
     * at 2 and interstitial_job_map (ordinal 44) at 45.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Db entity) {
        // greenDAO reuses prepared statements across entities, and null fields below are skipped
        // rather than bound explicitly. Clearing first resets every parameter to NULL, so a
        // skipped slot cannot keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets SQLite pick the next rowid on insert. A
        // non-null id writes a row with that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ad_id = entity.getAd_id();
        if (ad_id != null) {
            stmt.bindString(2, ad_id);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(3, info);
        }
        // log_state and live_sec are primitive ints, so they are always bound. This satisfies
        // their NOT NULL columns, and an unset field is stored as 0.
        stmt.bindLong(4, entity.getLog_state());
        stmt.bindLong(5, entity.getLive_sec());
 
        String analytics_list = entity.getAnalytics_list();
        if (analytics_list != null) {
            stmt.bindString(6, analytics_list);
        }
 
        String daily_report_date = entity.getDaily_report_date();
        if (daily_report_date != null) {
            stmt.bindString(7, daily_report_date);
        }
 
        String all_json = entity.getAll_json();
        if (all_json != null) {
            stmt.bindString(8, all_json);
        }
 
        String p_json = entity.getP_json();
        if (p_json != null) {
            stmt.bindString(9, p_json);
        }
        // The three *_mins ints fill consecutive indexes 10 to 12, matching ordinals 9 to 11. They
        // are bound without a null check for the same reason as the other primitives.
        stmt.bindLong(10, entity.getP_mins());
        stmt.bindLong(11, entity.getC_mins());
        stmt.bindLong(12, entity.getI_mins());
 
        String c_json = entity.getC_json();
        if (c_json != null) {
            stmt.bindString(13, c_json);
        }
 
        String i_json = entity.getI_json();
        if (i_json != null) {
            stmt.bindString(14, i_json);
        }
 
        String s_json = entity.getS_json();
        if (s_json != null) {
            stmt.bindString(15, s_json);
        }
 
        String daily_update_date = entity.getDaily_update_date();
        if (daily_update_date != null) {
            stmt.bindString(16, daily_update_date);
        }
 
        String last_scr_on_time = entity.getLast_scr_on_time();
        if (last_scr_on_time != null) {
            stmt.bindString(17, last_scr_on_time);
        }
 
        String moa_pid = entity.getMoa_pid();
        if (moa_pid != null) {
            stmt.bindString(18, moa_pid);
        }
 
        String paran_last_show = entity.getParan_last_show();
        if (paran_last_show != null) {
            stmt.bindString(19, paran_last_show);
        }
        // paran_install_analytics is an int and is bound on every call, unlike its String
        // neighbours.
        stmt.bindLong(20, entity.getParan_install_analytics());
 
        String paran_new_user = entity.getParan_new_user();
        if (paran_new_user != null) {
            stmt.bindString(21, paran_new_user);
        }
 
        String paran_old_version = entity.getParan_old_version();
        if (paran_old_version != null) {
            stmt.bindString(22, paran_old_version);
        }
 
        String moa_json = entity.getMoa_json();
        if (moa_json != null) {
            stmt.bindString(23, moa_json);
        }
 
        String moa_last_request_time = entity.getMoa_last_request_time();
        if (moa_last_request_time != null) {
            stmt.bindString(24, moa_last_request_time);
        }
 
        String moa_last_show = entity.getMoa_last_show();
        if (moa_last_show != null) {
            stmt.bindString(25, moa_last_show);
        }
        // moa_current_repeat is the only primitive between indexes 19 and 30, so it is bound
        // directly.
        stmt.bindLong(26, entity.getMoa_current_repeat());
 
        String update_request_time = entity.getUpdate_request_time();
        if (update_request_time != null) {
            stmt.bindString(27, update_request_time);
        }
 
        String p_last_show = entity.getP_last_show();
        if (p_last_show != null) {
            stmt.bindString(28, p_last_show);
        }
 
        String c_last_show = entity.getC_last_show();
        if (c_last_show != null) {
            stmt.bindString(29, c_last_show);
        }
 
        String i_last_show = entity.getI_last_show();
        if (i_last_show != null) {
            stmt.bindString(30, i_last_show);
        }
        // The four *_today_completed counters take indexes 31 to 34 in the order P, C, S, I. This
        // matches their column order in createTable rather than the I, P, C order used by the
        // repeat-count maps that follow.
        stmt.bindLong(31, entity.getP_today_completed());
        stmt.bindLong(32, entity.getC_today_completed());
        stmt.bindLong(33, entity.getS_today_completed());
        stmt.bindLong(34, entity.getI_today_completed());
 
        String i_current_repeat_count_map = entity.getI_current_repeat_count_map();
        if (i_current_repeat_count_map != null) {
            stmt.bindString(35, i_current_repeat_count_map);
        }
 
        String i_all_repeat_count_map = entity.getI_all_repeat_count_map();
        if (i_all_repeat_count_map != null) {
            stmt.bindString(36, i_all_repeat_count_map);
        }
 
        String p_current_repeat_count_map = entity.getP_current_repeat_count_map();
        if (p_current_repeat_count_map != null) {
            stmt.bindString(37, p_current_repeat_count_map);
        }
 
        String p_all_repeat_count_map = entity.getP_all_repeat_count_map();
        if (p_all_repeat_count_map != null) {
            stmt.bindString(38, p_all_repeat_count_map);
        }
 
        String c_current_repeat_count_map = entity.getC_current_repeat_count_map();
        if (c_current_repeat_count_map != null) {
            stmt.bindString(39, c_current_repeat_count_map);
        }
 
        String c_all_repeat_count_map = entity.getC_all_repeat_count_map();
        if (c_all_repeat_count_map != null) {
            stmt.bindString(40, c_all_repeat_count_map);
        }
 
        String s_last_request_time = entity.getS_last_request_time();
        if (s_last_request_time != null) {
            stmt.bindString(41, s_last_request_time);
        }
 
        String s_current_repeat_count_map = entity.getS_current_repeat_count_map();
        if (s_current_repeat_count_map != null) {
            stmt.bindString(42, s_current_repeat_count_map);
        }
 
        String s_pop_job_map = entity.getS_pop_job_map();
        if (s_pop_job_map != null) {
            stmt.bindString(43, s_pop_job_map);
        }
 
        // job_last_wake is a boxed Long, so a null value leaves index 44 as NULL, which its
        // nullable INTEGER column accepts.
        Long job_last_wake = entity.getJob_last_wake();
        if (job_last_wake != null) {
            stmt.bindLong(44, job_last_wake);
        }
 
        // Index 45 is the last parameter, corresponding to ordinal 44, the final column in
        // createTable.
        String interstitial_job_map = entity.getInterstitial_job_map();
        if (interstitial_job_map != null) {
            stmt.bindString(45, interstitial_job_map);
        }
    }

    /**
     * Performs the same field-to-index mapping as the DatabaseStatement overload, but for
     * Android's SQLiteStatement. Any change to one overload's indexes or null handling must be
     * repeated here, or the two write paths will store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Db entity) {
        // Needed for the same reason as in the other overload: unbound parameters must read as
        // NULL rather than keep values from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound so that insert lets SQLite assign the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ad_id = entity.getAd_id();
        if (ad_id != null) {
            stmt.bindString(2, ad_id);
        }
 
        String info = entity.getInfo();
        if (info != null) {
            stmt.bindString(3, info);
        }
        // Primitive int fields are bound unconditionally, matching the NOT NULL columns at indexes
        // 4 and 5.
        stmt.bindLong(4, entity.getLog_state());
        stmt.bindLong(5, entity.getLive_sec());
 
        String analytics_list = entity.getAnalytics_list();
        if (analytics_list != null) {
            stmt.bindString(6, analytics_list);
        }
 
        String daily_report_date = entity.getDaily_report_date();
        if (daily_report_date != null) {
            stmt.bindString(7, daily_report_date);
        }
 
        String all_json = entity.getAll_json();
        if (all_json != null) {
            stmt.bindString(8, all_json);
        }
 
        String p_json = entity.getP_json();
        if (p_json != null) {
            stmt.bindString(9, p_json);
        }
        stmt.bindLong(10, entity.getP_mins());
        stmt.bindLong(11, entity.getC_mins());
        stmt.bindLong(12, entity.getI_mins());
 
        String c_json = entity.getC_json();
        if (c_json != null) {
            stmt.bindString(13, c_json);
        }
 
        String i_json = entity.getI_json();
        if (i_json != null) {
            stmt.bindString(14, i_json);
        }
 
        String s_json = entity.getS_json();
        if (s_json != null) {
            stmt.bindString(15, s_json);
        }
 
        String daily_update_date = entity.getDaily_update_date();
        if (daily_update_date != null) {
            stmt.bindString(16, daily_update_date);
        }
 
        String last_scr_on_time = entity.getLast_scr_on_time();
        if (last_scr_on_time != null) {
            stmt.bindString(17, last_scr_on_time);
        }
 
        String moa_pid = entity.getMoa_pid();
        if (moa_pid != null) {
            stmt.bindString(18, moa_pid);
        }
 
        String paran_last_show = entity.getParan_last_show();
        if (paran_last_show != null) {
            stmt.bindString(19, paran_last_show);
        }
        stmt.bindLong(20, entity.getParan_install_analytics());
 
        String paran_new_user = entity.getParan_new_user();
        if (paran_new_user != null) {
            stmt.bindString(21, paran_new_user);
        }
 
        String paran_old_version = entity.getParan_old_version();
        if (paran_old_version != null) {
            stmt.bindString(22, paran_old_version);
        }
 
        String moa_json = entity.getMoa_json();
        if (moa_json != null) {
            stmt.bindString(23, moa_json);
        }
 
        String moa_last_request_time = entity.getMoa_last_request_time();
        if (moa_last_request_time != null) {
            stmt.bindString(24, moa_last_request_time);
        }
 
        String moa_last_show = entity.getMoa_last_show();
        if (moa_last_show != null) {
            stmt.bindString(25, moa_last_show);
        }
        stmt.bindLong(26, entity.getMoa_current_repeat());
 
        String update_request_time = entity.getUpdate_request_time();
        if (update_request_time != null) {
            stmt.bindString(27, update_request_time);
        }
 
        String p_last_show = entity.getP_last_show();
        if (p_last_show != null) {
            stmt.bindString(28, p_last_show);
        }
 
        String c_last_show = entity.getC_last_show();
        if (c_last_show != null) {
            stmt.bindString(29, c_last_show);
        }
 
        String i_last_show = entity.getI_last_show();
        if (i_last_show != null) {
            stmt.bindString(30, i_last_show);
        }
        stmt.bindLong(31, entity.getP_today_completed());
        stmt.bindLong(32, entity.getC_today_completed());
        stmt.bindLong(33, entity.getS_today_completed());
        stmt.bindLong(34, entity.getI_today_completed());
 
        String i_current_repeat_count_map = entity.getI_current_repeat_count_map();
        if (i_current_repeat_count_map != null) {
            stmt.bindString(35, i_current_repeat_count_map);
        }
 
        String i_all_repeat_count_map = entity.getI_all_repeat_count_map();
        if (i_all_repeat_count_map != null) {
            stmt.bindString(36, i_all_repeat_count_map);
        }
 
        String p_current_repeat_count_map = entity.getP_current_repeat_count_map();
        if (p_current_repeat_count_map != null) {
            stmt.bindString(37, p_current_repeat_count_map);
        }
 
        String p_all_repeat_count_map = entity.getP_all_repeat_count_map();
        if (p_all_repeat_count_map != null) {
            stmt.bindString(38, p_all_repeat_count_map);
        }
 
        String c_current_repeat_count_map = entity.getC_current_repeat_count_map();
        if (c_current_repeat_count_map != null) {
            stmt.bindString(39, c_current_repeat_count_map);
        }
 
        String c_all_repeat_count_map = entity.getC_all_repeat_count_map();
        if (c_all_repeat_count_map != null) {
            stmt.bindString(40, c_all_repeat_count_map);
        }
 
        String s_last_request_time = entity.getS_last_request_time();
        if (s_last_request_time != null) {
            stmt.bindString(41, s_last_request_time);
        }
 
        String s_current_repeat_count_map = entity.getS_current_repeat_count_map();
        if (s_current_repeat_count_map != null) {
            stmt.bindString(42, s_current_repeat_count_map);
        }
 
        String s_pop_job_map = entity.getS_pop_job_map();
        if (s_pop_job_map != null) {
            stmt.bindString(43, s_pop_job_map);
        }
 
        // As in the other overload, a null job_last_wake leaves parameter 44 as NULL.
        Long job_last_wake = entity.getJob_last_wake();
        if (job_last_wake != null) {
            stmt.bindLong(44, job_last_wake);
        }
 
        String interstitial_job_map = entity.getInterstitial_job_map();
        if (interstitial_job_map != null) {
            stmt.bindString(45, interstitial_job_map);
        }
    }

    /**
     * The offset is the cursor column where this entity's columns begin. It is 0 for a plain query
     * and larger when the row carries other columns first. The key is the first column, so a NULL
     * _id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Db by reading the 45 columns from offset to offset+44 and passing them to the
     * Db constructor in ordinal order. Nullable columns are checked with isNull so they become
     * null. The NOT NULL integer columns are read with getInt directly.
     */
    @Override
    public Db readEntity(Cursor cursor, int offset) {
        // Worked example: with offset 0, ad_id comes from column 1 and interstitial_job_map from
        // column 44. If a joined query places ten other columns first, offset is 10, so ad_id is
        // read from column 11 and id from column 10.
        Db entity = new Db(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ad_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // info
            cursor.getInt(offset + 3), // log_state
            cursor.getInt(offset + 4), // live_sec
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // analytics_list
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // daily_report_date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // all_json
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // p_json
            cursor.getInt(offset + 9), // p_mins
            cursor.getInt(offset + 10), // c_mins
            cursor.getInt(offset + 11), // i_mins
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // c_json
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // i_json
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // s_json
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // daily_update_date
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // last_scr_on_time
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // moa_pid
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // paran_last_show
            cursor.getInt(offset + 19), // paran_install_analytics
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // paran_new_user
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // paran_old_version
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // moa_json
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // moa_last_request_time
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // moa_last_show
            cursor.getInt(offset + 25), // moa_current_repeat
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // update_request_time
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // p_last_show
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // c_last_show
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // i_last_show
            cursor.getInt(offset + 30), // p_today_completed
            cursor.getInt(offset + 31), // c_today_completed
            cursor.getInt(offset + 32), // s_today_completed
            cursor.getInt(offset + 33), // i_today_completed
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // i_current_repeat_count_map
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // i_all_repeat_count_map
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // p_current_repeat_count_map
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // p_all_repeat_count_map
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // c_current_repeat_count_map
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // c_all_repeat_count_map
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // s_last_request_time
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // s_current_repeat_count_map
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // s_pop_job_map
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // job_last_wake
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44) // interstitial_job_map
        );
        // The entity is returned unattached; greenDAO's own load paths handle any identity-scope
        // caching.
        return entity;
    }
     
    /**
     * Refreshes an existing Db in place from a cursor row, using the same offsets as the
     * constructor-based readEntity. Every field is overwritten, including the id, so any unsaved
     * changes on the object are lost.
     */
    @Override
    public void readEntity(Cursor cursor, Db entity, int offset) {
        // A NULL _id sets the id to null, which would make hasKey return false for this entity
        // afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAd_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The primitive setters take getInt values directly, because their columns are declared
        // NOT NULL.
        entity.setLog_state(cursor.getInt(offset + 3));
        entity.setLive_sec(cursor.getInt(offset + 4));
        entity.setAnalytics_list(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDaily_report_date(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAll_json(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setP_json(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setP_mins(cursor.getInt(offset + 9));
        entity.setC_mins(cursor.getInt(offset + 10));
        entity.setI_mins(cursor.getInt(offset + 11));
        entity.setC_json(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setI_json(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setS_json(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDaily_update_date(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLast_scr_on_time(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMoa_pid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setParan_last_show(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // paran_install_analytics sits at offset 19, between string columns, and is one of the int
        // fields read without an isNull check.
        entity.setParan_install_analytics(cursor.getInt(offset + 19));
        entity.setParan_new_user(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setParan_old_version(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMoa_json(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMoa_last_request_time(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setMoa_last_show(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setMoa_current_repeat(cursor.getInt(offset + 25));
        entity.setUpdate_request_time(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setP_last_show(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setC_last_show(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setI_last_show(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setP_today_completed(cursor.getInt(offset + 30));
        entity.setC_today_completed(cursor.getInt(offset + 31));
        entity.setS_today_completed(cursor.getInt(offset + 32));
        entity.setI_today_completed(cursor.getInt(offset + 33));
        entity.setI_current_repeat_count_map(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setI_all_repeat_count_map(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setP_current_repeat_count_map(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setP_all_repeat_count_map(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setC_current_repeat_count_map(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setC_all_repeat_count_map(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setS_last_request_time(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setS_current_repeat_count_map(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setS_pop_job_map(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // job_last_wake is the one non-key column read with getLong behind an isNull check,
        // preserving null for rows that never stored it.
        entity.setJob_last_wake(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        // Offset 44 is the last column. A cursor with fewer columns after offset fails here or
        // earlier.
        entity.setInterstitial_job_map(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
     }
    
    /**
     * Runs after an insert. It writes the rowid SQLite returned into the entity and returns it as
     * the key. Because "_id" is declared INTEGER PRIMARY KEY, it aliases the rowid, so the two
     * values are the same number; for example, a returned rowId of 7 sets the id to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(Db entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been assigned yet.
     * Callers cannot tell those two cases apart from the result.
     */
    @Override
    public Long getKey(Db entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already has an id, for example after an insert or a load. Unlike
     * getKey, it dereferences the entity without a null check, so callers must pass a non-null Db.
     */
    @Override
    public boolean hasKey(Db entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO to refresh entity fields through readEntity(Cursor, Db, int)
     * and to assign the key through updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
