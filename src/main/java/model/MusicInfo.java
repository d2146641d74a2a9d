package model;

/**
 * One audio track: the audio of a course (classID) with its url (song_id), texts and cover
 * pictures. Stored by MusicDao; duration (ms) is known once the track has been prepared.
 */
public class MusicInfo {

    private Long id;
    private String songId;
    private String title;
    private String artistName;
    private String albumTitle;
    private String picBig;
    private String picSmall;
    private String classID;
    private long duration;

    public MusicInfo() {
    }

    public MusicInfo(Long id, String songId, String title, String artistName, String albumTitle,
                     String picBig, String picSmall, String classID, long duration) {
        this.id = id;
        this.songId = songId;
        this.title = title;
        this.artistName = artistName;
        this.albumTitle = albumTitle;
        this.picBig = picBig;
        this.picSmall = picSmall;
        this.classID = classID;
        this.duration = duration;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** The url the audio is played from. */
    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getPicBig() {
        return picBig;
    }

    public void setPicBig(String picBig) {
        this.picBig = picBig;
    }

    public String getPicSmall() {
        return picSmall;
    }

    public void setPicSmall(String picSmall) {
        this.picSmall = picSmall;
    }

    /** Id of the course the track belongs to. */
    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    /** Same as getClassID: the object (course) whose audio screen plays this track. */
    public String getObjId() {
        return classID;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
