package unnamed;

/**
 * Plain record of one audio track. The fields are public, so the getters and direct field access
 * always see the same values.
 */
public class AudioFile {

    public String title;
    public String album;
    public String artist;
    public String path;
    public int position;
    /**
     * This is a boxed Long, so it can be null. Callers that unbox it need to check first.
     */
    public Long dateAdded;
    public boolean selected = false;

    public AudioFile(String title, String album, String artist, String path, int position, boolean isSelected, Long dateAdded) {
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.path = path;
        this.position = position;
        this.selected = isSelected;
        this.dateAdded = dateAdded;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbum() {
        return album;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isSelected() {
        return selected;
    }

    public Long getDateAdded() {
        return dateAdded;
    }
}
