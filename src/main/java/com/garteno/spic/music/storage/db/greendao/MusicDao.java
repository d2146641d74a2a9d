/*
 * Maps MusicInfo objects to rows of the MUSIC table for greenDAO. Properties, createTable,
 * bindValues and readEntity all follow one column order: id, song id, title, artist, album, big
 * and small picture, class id and duration. The framework calls bindValues when writing,
 * readEntity and readKey when reading, and updateKeyAfterInsert to copy a new row id into the
 * entity.
 */
package com.garteno.spic.music.storage.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import model.MusicInfo;

/**
 * DAO of table "MUSIC" (greenDAO): one row per MusicInfo, keyed by its id.
 */
public class MusicDao extends AbstractDao<MusicInfo, Long> {

    public static final String TABLENAME = "MUSIC";

    /**
     * Columns of the table.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position. It must match the order in
         * createTable and the readEntity offsets, and it is one less than the bind index.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property SongId = new Property(1, String.class, "songId", false, "SONG_ID");
        public static final Property Title = new Property(2, String.class, "title", false, "TITLE");
        public static final Property ArtistName = new Property(3, String.class, "artistName", false, "ARTIST_NAME");
        public static final Property AlbumTitle = new Property(4, String.class, "albumTitle", false, "ALBUM_TITLE");
        public static final Property PicBig = new Property(5, String.class, "picBig", false, "PIC_BIG");
        public static final Property PicSmall = new Property(6, String.class, "picSmall", false, "PIC_SMALL");
        public static final Property ClassID = new Property(7, String.class, "classID", false, "CLASS_ID");
        /**
         * Declared with primitive long, matching the NOT NULL DURATION column.
         */
        public static final Property Duration = new Property(8, long.class, "duration", false, "DURATION");
    }

    public MusicDao(DaoConfig config) {
        super(config);
    }

    public MusicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The _id column uses AUTOINCREMENT, so SQLite picks the id for a row inserted without
        // one. DURATION is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"SONG_ID\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"ARTIST_NAME\" TEXT," +
                "\"ALBUM_TITLE\" TEXT," +
                "\"PIC_BIG\" TEXT," +
                "\"PIC_SMALL\" TEXT," +
                "\"CLASS_ID\" TEXT," +
                "\"DURATION\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC\"");
    }

    private static void bindString(int index, String value, DatabaseStatement stmt) {
        // A null value is left unbound, and after clearBindings an unbound parameter is written as
        // NULL.
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static void bindString(int index, String value, SQLiteStatement stmt) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicInfo entity) {
        // Clearing first keeps values bound for the previous entity from leaking into this row.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so the database assigns a new key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(2, entity.getSongId(), stmt);
        bindString(3, entity.getTitle(), stmt);
        bindString(4, entity.getArtistName(), stmt);
        bindString(5, entity.getAlbumTitle(), stmt);
        bindString(6, entity.getPicBig(), stmt);
        bindString(7, entity.getPicSmall(), stmt);
        bindString(8, entity.getClassID(), stmt);
        // Duration is always bound, so the NOT NULL column never gets NULL.
        stmt.bindLong(9, entity.getDuration());
    }

    /**
     * The same binding as above, for the plain SQLite statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicInfo entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(2, entity.getSongId(), stmt);
        bindString(3, entity.getTitle(), stmt);
        bindString(4, entity.getArtistName(), stmt);
        bindString(5, entity.getAlbumTitle(), stmt);
        bindString(6, entity.getPicBig(), stmt);
        bindString(7, entity.getPicSmall(), stmt);
        bindString(8, entity.getClassID(), stmt);
        stmt.bindLong(9, entity.getDuration());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset, and a NULL key reads as null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public MusicInfo readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so offset + n is Property position n. With offset
        // 0, offset + 8 is DURATION.
        return new MusicInfo(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                readString(cursor, offset + 1),
                readString(cursor, offset + 2),
                readString(cursor, offset + 3),
                readString(cursor, offset + 4),
                readString(cursor, offset + 5),
                readString(cursor, offset + 6),
                readString(cursor, offset + 7),
                cursor.getLong(offset + 8));
    }

    @Override
    public void readEntity(Cursor cursor, MusicInfo entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setSongId(readString(cursor, offset + 1));
        entity.setTitle(readString(cursor, offset + 2));
        entity.setArtistName(readString(cursor, offset + 3));
        entity.setAlbumTitle(readString(cursor, offset + 4));
        entity.setPicBig(readString(cursor, offset + 5));
        entity.setPicSmall(readString(cursor, offset + 6));
        entity.setClassID(readString(cursor, offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(MusicInfo entity, long rowId) {
        // The row id from the insert becomes the entity's id, so a later update or delete can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MusicInfo entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(MusicInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
}
