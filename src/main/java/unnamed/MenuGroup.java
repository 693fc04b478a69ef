/*
 * Holds an ordered list of sliding menu items for one group, looked up by item id. Adding an item
 * stamps it with groupId. An item with an existing id replaces the old item at the same index, so
 * ids stay unique and the order is kept.
 */
package unnamed;

import java.util.ArrayList;

import m.framework.ui.widget.slidingmenu.SlidingMenuItem;

public final class MenuGroup {

	public int groupId;
	public String name;
	
	private ArrayList<SlidingMenuItem> items = new ArrayList<SlidingMenuItem>();
	public int size() {
		return items == null ? 0 : items.size();
	}

	public SlidingMenuItem findById(int id) {
		if (null != items) {
			for (SlidingMenuItem item : items) {
				if (item != null && item.id == id) {
					return item;
				}
			}
		}

		return null;
	}

	public void addItem(SlidingMenuItem item) {
		if(item != null){
			SlidingMenuItem findItem = this.findById(item.id);
			// The group is set even when an item is replaced, so each stored item carries the
			// groupId that was current when it was added.
			item.group = this.groupId;
			if(findItem == null) {
				this.items.add(item);
			} else {
				int i = this.items.indexOf(findItem);
				this.items.remove(i);
				this.items.add(i, item);
			}
		}


	}

	/**
	 * position must be in 0..size()-1, or ArrayList throws IndexOutOfBoundsException.
	 */
	public SlidingMenuItem getItemAt(int position) {
		return this.items.get(position);
	}

}
