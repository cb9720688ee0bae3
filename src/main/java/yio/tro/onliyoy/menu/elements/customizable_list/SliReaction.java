/*
 * Callback run when a ScrollListItem is tapped or long-tapped; it receives that item.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

public abstract class SliReaction {

    public abstract void apply(ScrollListItem item);
}
