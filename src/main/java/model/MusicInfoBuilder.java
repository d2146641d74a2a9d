/*
 * Gathers a track's fields through chained setters, each storing one value and returning the same
 * builder, and build() turns them into a MusicInfo; a field never set stays null.
 */
package model;

/**
 * Collects the fields of a track, then build() makes the MusicInfo.
 */
public class MusicInfoBuilder {

    private String songId;
    private String title;
    private String artistName;
    private String albumTitle;
    private String picBig;
    private String picSmall;
    private String classID;

    public MusicInfoBuilder setSong_id(String songId) {
        this.songId = songId;
        return this;
    }

    public MusicInfoBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MusicInfoBuilder setArtist_name(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public MusicInfoBuilder setAlbum_title(String albumTitle) {
        this.albumTitle = albumTitle;
        return this;
    }

    public MusicInfoBuilder setPic_big(String picBig) {
        this.picBig = picBig;
        return this;
    }

    public MusicInfoBuilder setPic_small(String picSmall) {
        this.picSmall = picSmall;
        return this;
    }

    public MusicInfoBuilder setClassID(String classID) {
        this.classID = classID;
        return this;
    }

    /**
     * PlayerAsyncTask reads this and refuses to build when it is null or empty.
     */
    public String getSongId() {
        return songId;
    }

    public MusicInfo build() {
        // Makes a new MusicInfo on every call, so one builder can be reused; the null and 0 around
        // the fields are fixed, not collected.
        return new MusicInfo(null, songId, title, artistName, albumTitle, picBig, picSmall, classID, 0);
    }
}
