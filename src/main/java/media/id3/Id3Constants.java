/*
 * Holds only a private log tag string and no other members.
 */
package media.id3;

public class Id3Constants {

    private static final String TAG = "ID3TagUtils";

}
