/*
 * Holds one audio track's metadata as public fields with read-only getters. The constructor fills
 * title, path, duration, size, position, selection and album id; album, artist and dateAdded stay
 * null until assigned directly. Duration and size are kept as strings, and the boxed albumId
 * argument is unboxed into a long, so passing null throws NullPointerException.
 */
package unnamed;

public class AudioFile {

    public String title;
    public String album;
    public String artist;
    public String path;
    public String duration;
    public String size;
    public long albumId;
    public int position;
    public Long dateAdded;
    public boolean selected = false;

    public AudioFile(String title, String path, String duration, String size, int position, boolean isSelected, Long albumId) {
        this.title = title;
        this.path = path;
        this.duration = duration;
        this.size = size;
        this.position = position;
        this.selected = isSelected;
        this.albumId = albumId;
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

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public long getAlbumId() {
        return albumId;
    }

    public boolean isSelected() {
        return selected;
    }

    public Long getDateAdded() {
        return dateAdded;
    }
}
