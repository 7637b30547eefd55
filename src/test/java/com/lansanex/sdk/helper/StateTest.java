/*
 * Checks how the SDK's single Db row keeps config, ad id, daily cache state and report date,
 * reading it back through a fresh DAO session after each action. Served is reset before every
 * test; it answers requests, counts them by path, and can be stopped to make them fail.
 */
package com.lansanex.sdk.helper;

import static com.lansanex.sdk.Served.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lansanex.sdk.Served;
import com.lansanex.sdk.bean.Db;
import com.lansanex.sdk.db.DaoMaster;
import com.lansanex.sdk.db.DbDao;
import com.lansanex.sdk.utils.Utils;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Uses yyyy-MM-dd in a fixed locale, the form the tests compare with the stored update and
     * report dates.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

    @Before
    public void setUp() throws Exception {
        Served.reset();
    }

    /** The Db row as another process start would read it: a new connection, no cached entities. */
    private Db reopened() {
        try (DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, Paran.DB_NAME)) {
            DbDao dao = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None).getDbDao();
            // The count check holds the rule that the SDK keeps exactly one row, so get(0) is that
            // row.
            assertEquals(1, dao.count());
            return dao.loadAll().get(0);
        }
    }

    private void store(String dailyUpdateDate, String dailyReportDate) {
        Db db = Paran.getDb(context);
        db.setAll_json("{\"adList\":[]}");
        db.setC_today_completed(3);
        db.setDaily_update_date(dailyUpdateDate);
        db.setDaily_report_date(dailyReportDate);
        Paran.saveDb(context, db);
    }

    @Test
    public void configAndAdIdAreKeptInTheDbRowAcrossRestarts() throws Exception {
        Served.file("json", "{\"join_yn\":1,\"adList\":[]}");
        Paran.initialize(context);
        // initialize alone leaves the config column empty; only getJson fetches it, in the
        // background, hence the wait.
        assertNull(reopened().getAll_json());
        Utils.getJson(context);
        waitFor(() -> reopened().getAll_json() != null);
        assertEquals("{\"join_yn\":1,\"adList\":[]}", reopened().getAll_json());
        assertEquals(1, Served.requests("/json"));

        String uuid = Utils.getUUID(context);
        assertNotNull(uuid);
        // A second call returns the same id, and the reopened row shows it was written to ad_id.
        assertEquals(uuid, Utils.getUUID(context));
        assertEquals(uuid, reopened().getAd_id());
    }

    @Test
    public void dailyClearDropsTheCacheOnlyOnANewDay() {
        store(today, null);
        Utils.dailyClear(context);
        assertEquals(3, reopened().getC_today_completed());
        assertNotNull(reopened().getAll_json());

        // A past date counts as a new day, so the cache is dropped, the counter goes from 3 to 0
        // and the update date becomes today.
        store("2000-01-01", null);
        Utils.dailyClear(context);
        Db db = reopened();
        assertNull(db.getAll_json());
        assertEquals(0, db.getC_today_completed());
        assertEquals(today, db.getDaily_update_date());
    }

    @Test
    public void dailyReportIsSentOnceADayAndKeptOnlyOnA200() throws Exception {
        store(today, "2000-01-01");
        // With the server stopped the report cannot be delivered and the date must stay; a fixed
        // sleep is used because waitFor cannot wait for something not to change.
        Served.stop();
        Utils.requestDailyReport(context);
        Thread.sleep(500);
        assertEquals("2000-01-01", reopened().getDaily_report_date());

        Served.reset();
        Utils.requestDailyReport(context);
        waitFor(() -> today.equals(reopened().getDaily_report_date()));
        assertEquals(1, Served.requests("/report"));
        // The report date now equals today, so this call sends nothing.
        Utils.requestDailyReport(context);
        Thread.sleep(300);
        assertEquals(1, Served.requests("/report"));
    }

    @Test
    public void dbDaoWritesAndReadsBackEveryColumn() throws Exception {
        Db written = new Db();
        Field[] fields = Db.class.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            f.setAccessible(true);
            // Each field gets a value unique to its index, for example 107 for an int at index 7,
            // so two swapped columns would fail the comparison.
            if (f.getType() == String.class) f.set(written, f.getName() + i);
            else if (f.getType() == int.class) f.setInt(written, 100 + i);
            else if (!f.getName().equals("id")) f.set(written, 1000L + i);
        }
        Paran.initialize(context);
        Db read;
        try (DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, Paran.DB_NAME)) {
            DbDao dao = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None).getDbDao();
            read = dao.load(dao.insert(written));
        }
        // Pins the column count, so a field added to Db fails here until it is covered.
        assertEquals(45, fields.length);
        for (Field f : fields) assertEquals(f.getName(), f.get(written), f.get(read));
    }
}
