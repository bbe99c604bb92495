package unnamed;

public class Frame {

	private int start;
	private int end;
	int index;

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

	/**
	 * Start and end are stored as given. Nothing checks that start <= end.
	 */
	public Frame(int index, int start, int end, String label) {
		this.start = start;
		this.end = end;
		this.index = index;
		this.label = label;
	}
}
