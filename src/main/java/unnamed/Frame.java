/*
 * Describes a numbered range from start to end with a fixed label; id has no getter and is
 * package-visible.
 */
package unnamed;

public class Frame {

	private int start;
	private int end;
	int id;

	private final String label;

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public String getLabel() {
		return label;
	}

	public Frame(int id, int start, int end, String label) {
		this.start = start;
		this.end = end;
		this.id = id;
		this.label = label;
	}
}
