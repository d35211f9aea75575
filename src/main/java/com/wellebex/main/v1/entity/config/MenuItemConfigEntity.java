/*
 * Stores one home-screen menu entry as three ints: a local id plus numeric values for its name and
 * logo, each with a plain getter and setter.
 */
package com.wellebex.main.v1.entity.config;

/**
 * 功能描述：用于存储首页菜单的配置信息
 */
public class MenuItemConfigEntity {
	/*本地菜单的id*/
	private int menuId;
	private int menuName;
	private int menuLogo;
	
	public int getMenuId() {
		return menuId;
	}
	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}
	public int getMenuName() {
		return menuName;
	}
	public void setMenuName(int menuName) {
		this.menuName = menuName;
	}
	public int getMenuLogo() {
		return menuLogo;
	}
	public void setMenuLogo(int menuLogo) {
		this.menuLogo = menuLogo;
	}
	@Override
	public String toString() {
		// Prints the raw int values, so name and logo appear as numbers rather than resolved text
		// or images.
		return "MenuItemConfigEntity [menuId=" + menuId + ", menuName=" + menuName + ", menuLogo=" + menuLogo + "]";
	}
}
