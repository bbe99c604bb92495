/*
 * Callback for an item click, passing the clicked view and its item.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener<T> {
    public void onItemClick(View view, T item);
}
