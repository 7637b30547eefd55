/*
 * Builds the session's DbDao from the config the master registered, and registers it for Db
 * entities so the generic session methods can reach it.
 */
package com.lansanex.sdk.db;

import com.lansanex.sdk.bean.Db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dbDaoConfig;

    private final DbDao dbDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set on the next line belongs to this
        // session alone, not to every session from the same master.
        dbDaoConfig = daoConfigMap.get(DbDao.class).clone();
        dbDaoConfig.initIdentityScope(type);

        dbDao = new DbDao(dbDaoConfig, this);

        registerDao(Db.class, dbDao);
    }

    public DbDao getDbDao() {
        return dbDao;
    }
}
