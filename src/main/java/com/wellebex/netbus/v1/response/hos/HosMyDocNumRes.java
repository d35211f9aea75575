/*
 * Holds the single follow count num, which reads 0 when unset.
 */
package com.wellebex.netbus.v1.response.hos;

/**
 * 关注医生数量（60050/604）
 */
public class HosMyDocNumRes {
    private int num;

    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
