package com.garteno.spic.music.storage.db.greendao;

import java.util.Map;

import jv.c_2;

import kb.d_2;

import entity.MusicInfo;

public class DaoSession extends c_2 {

    private final MusicDao musicDao;
    private final kc.a_2 musicDaoConfig;


    public DaoSession(ka.a_2 db, d_2 type, Map<Class<? extends jv.a_2<?, ?>>, kc.a_2> daoConfigMap) {
        super(db);
        // This throws NullPointerException if the map has no MusicDao.class entry.
        musicDaoConfig = daoConfigMap.get(MusicDao.class).a();
        // The scope type decides how this session caches loaded MusicInfo objects.
        musicDaoConfig.initIdentityScope(type);
        musicDao = new MusicDao(musicDaoConfig, this);

        /** 将Bean和相应的处理联系了起来 */
        a(MusicInfo.class, musicDao);
    }



    public void clearIdentityScope() {
        musicDaoConfig.c();
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }

}
