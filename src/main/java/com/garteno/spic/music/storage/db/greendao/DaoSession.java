/*
 * Holds one MusicDao per session. The constructor clones the master's MusicDao configuration so
 * each session gets its own identity scope of the given type, builds the DAO on that clone and
 * registers it as the handler for MusicInfo entities.
 */
package com.garteno.spic.music.storage.db.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import model.MusicInfo;

public class DaoSession extends AbstractDaoSession {

    private final MusicDao musicDao;
    private final DaoConfig musicDaoConfig;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning leaves the master's shared config untouched; this requires MusicDao to have been
        // registered in the map.
        musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);
        musicDao = new MusicDao(musicDaoConfig, this);

        /** 将Bean和相应的处理联系了起来 */
        registerDao(MusicInfo.class, musicDao);
    }



    public void clearIdentityScope() {
        // Empties this session's entity cache, so later loads read rows from the database again.
        musicDaoConfig.clearIdentityScope();
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

}
