/*
 * Event carrying the newly saved expected due date string; it exposes only a getter.
 */
package com.wellebex.gravida.v1.entity.event;

/**
 * 预产期已保存
 */
public class GravidaEddSetEvent {

    private String eddDate; //新的预产期

    public GravidaEddSetEvent(String eddDate) {
        this.eddDate = eddDate;
    }

    public String getEddDate() {
        return eddDate;
    }
}
