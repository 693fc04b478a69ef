/*
 * Stand-in for the share SDK's tool library (m.framework) SlidingMenuItem, not the library itself:
 * an entry of its sliding menu, with its id and the id of the group that holds it.
 */
package m.framework.ui.widget.slidingmenu;

public class SlidingMenuItem {
	public int id;
	public int group;
}
