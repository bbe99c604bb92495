package unnamed;

public class AudioItem {
	// Name
	public String name;
	
	// Mime-Type
	public String mimeType;

	// Modified Time
	public long modifiedTime;
	
	// file path
	public String path;

	// Duration in milliseconds
	public int duration;
	
	/**
	 * Fields start as null or 0 and are assigned directly after construction.
	 */
	public AudioItem() {}
}
