/*
 * Contact row for the local message store. contactId is the @Id key, and the other fields are
 * filled through setters. clientId can be written but has no getter here.
 */
package com.wellebex.message.v1.entity.db;

import com.wellebex.core.db.annotation.Id;

/**
 * 消息联系人表：每个用户(clientId)每个身份(dentity)一行
 */
public class NotificationContactDB {
    /**
     * A boxed Integer, so a row that has not been saved can hold null here.
     */
    @Id
    protected Integer contactId;
    protected String clientId;
    protected String contactName;
    protected String dentity;
    protected String logo;
    //打开联系人时显示消息的Fragment类名
    protected String fragmentClass;

    public Integer getContactId() { return contactId; }

    public void setContactId(Integer contactId) { this.contactId = contactId; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    public String getContactName() { return contactName; }

    public void setContactName(String contactName) { this.contactName = contactName; }

    public String getDentity() { return dentity; }

    public void setDentity(String dentity) { this.dentity = dentity; }

    public String getLogo() { return logo; }

    public void setLogo(String logo) { this.logo = logo; }

    public String getFragmentClass() { return fragmentClass; }

    public void setFragmentClass(String fragmentClass) { this.fragmentClass = fragmentClass; }
}
