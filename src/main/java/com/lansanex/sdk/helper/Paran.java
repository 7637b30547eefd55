package com.lansanex.sdk.helper;

import android.content.Context;

import com.lansanex.sdk.bean.Db;
import com.lansanex.sdk.db.DaoMaster;
import com.lansanex.sdk.db.DbDao;

import java.util.List;

/**
 * Keeps the SDK's state database: one SQLite file, opened once per app process, holding a single
 * Db row that Utils reads and writes.
 */
public class Paran {
    public static final String DB_NAME = "lansanex_sdk.db";
    private static Context sAppContext;
    private static DbDao sDbDao;

    /**
     * Opens the database for this app, unless it is already open for it, and makes sure the Db
     * row exists.
     */
    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (sDbDao != null && app == sAppContext) {
            return;
        }
        sAppContext = app;
        sDbDao = new DaoMaster(new DaoMaster.DevOpenHelper(app, DB_NAME).getWritableDb()).newSession().getDbDao();
        if (sDbDao.count() == 0) {
            sDbDao.insert(new Db());
        }
    }

    /** The single state row, opening the database first when needed. */
    public static synchronized Db getDb(Context context) {
        initialize(context);
        List<Db> rows = sDbDao.loadAll();
        return rows.get(0);
    }

    public static synchronized void saveDb(Context context, Db db) {
        initialize(context);
        sDbDao.update(db);
    }
}
