/*
 * Holds one flag saying whether an expected date is set; it stays false until the setter changes
 * it.
 */
package com.wellebex.netbus.v1.response.gravida;

public class GravidaSetRes {
    private boolean hasSetExpectDate;

    public void setHasSetExpectDate(boolean hasSetExpectDate) {
        this.hasSetExpectDate = hasSetExpectDate;
    }

    public boolean isHasSetExpectDate() {
        return hasSetExpectDate;
    }
}
