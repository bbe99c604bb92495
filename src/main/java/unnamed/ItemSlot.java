/*
 * Wraps an Item with its index and its selection and lock flags.
 */
package unnamed;

public class ItemSlot {
	Item item;
	boolean selected;
	private boolean locked;
	int index;

	public ItemSlot(Item item, int index, boolean selected, boolean locked)
	{
		this.item = item;
		this.selected = selected;
		this.locked = locked;
		this.index = index;
	}
}
