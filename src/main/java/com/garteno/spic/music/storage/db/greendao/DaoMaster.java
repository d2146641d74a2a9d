/*
 * Sets up the greenDAO database for music records. A DaoMaster wraps an open Database, registers
 * MusicDao under SCHEMA_VERSION and hands out DaoSession objects built from its shared per-DAO
 * configuration map. OpenHelper creates the tables when the database file is first made.
 * DevOpenHelper handles a version change by dropping every table and recreating it, so stored rows
 * are lost on upgrade. newDevSession chains these steps: it opens a writable database through
 * DevOpenHelper, wraps it in a master, then opens a session-scoped session.
 */
package com.garteno.spic.music.storage.db.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /** 会话 */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        // Opening the writable database runs onCreate or onUpgrade as needed before the master is
        // built on it.
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**版本号*/
    public static final int SCHEMA_VERSION = 1;

    /** 指明数据库的创建 */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement adds IF NOT EXISTS, so it can run against a database
        // that already has the table; onCreate passes false.
        MusicDao.createTable(db, ifNotExists);
    }

    /** 删除所有表 */
    public static void dropAllTables(Database db, boolean ifExists) {
        MusicDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Adapts a raw Android database to greenDAO's Database interface, then delegates.
        this(new StandardDatabase(db));
    }

    /** 构造函数（创建） */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration builds the DaoConfig that every session later clones. A new DAO class must
        // also be registered here and added to both createAllTables and dropAllTables.
        registerDaoClass(MusicDao.class);
    }

    /** 创建session（好比开启门）*/
    public DaoSession newSession() {
        // The default session uses the IdentityScopeType.Session identity scope type; newSession(type) lets the
        // caller pick another.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /** 创建指定标识范围类型的session */
    public DaoSession newSession(IdentityScopeType type) {
        // The given scope type is applied to each session's own config clone, so it does not
        // affect other sessions.
        return new DaoSession(db, type, daoConfigMap);
    }



    /** 升级时删除所有表并重建 */
    public static class DevOpenHelper extends OpenHelper {
        /** sql 改变的回调(对可升降级策略，可删数据库)） */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

            // Passing ifExists true keeps the drop from failing when the table is absent.
            dropAllTables(db, true);

            // Recreating through onCreate leaves the upgraded database with empty tables at the
            // new SCHEMA_VERSION.
            onCreate(db);
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
    }



    /** dbHepler的帮助类(数据库初始化) */
    public static abstract class OpenHelper extends DatabaseOpenHelper {


        public OpenHelper(Context context, String name) {
            // Each helper opens at SCHEMA_VERSION, so raising that constant is what makes existing
            // databases go through onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /** 数据库创建的回调 */
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false means a plain CREATE TABLE, since onCreate runs only on a fresh file
            // where no table exists yet.
            createAllTables(db, false);
        }
    }


}
