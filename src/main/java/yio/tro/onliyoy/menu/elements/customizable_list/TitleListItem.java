/*
 * A list row type with all behaviour inherited from ScrollListItem.
 */
package yio.tro.onliyoy.menu.elements.customizable_list;

public class TitleListItem extends ScrollListItem{

}
