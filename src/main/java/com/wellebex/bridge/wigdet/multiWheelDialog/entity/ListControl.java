/*
 * Tree node for linked wheels: a code, a display name and the children offered in the next column;
 * toString returns the name, so text rendering shows it.
 */
package com.wellebex.bridge.wigdet.multiWheelDialog.entity;

import java.util.List;

/**
 * 联动数据的节点：编码、名称、下一级
 */
public class ListControl {
    private String code;
    private String name;
    /**
     * Stored as given, with no copy or null check.
     */
    private List<ListControl> children;

    public ListControl(String code, String name, List<ListControl> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<ListControl> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}
