/*
 * Pairs an album label with a count; only count has a getter.
 */
package unnamed;

public class AlbumInfo {
	String label;
	int count;
	public int getCount() { return count;}
	public AlbumInfo(String label, int count) {
		this.label = label;
		this.count = count;
	}
}
