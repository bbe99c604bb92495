package unnamed;

/**
 * An entry an {@link ItemSlot} holds; the slot keeps its index, selection and lock state.
 */
public class Item {
}
