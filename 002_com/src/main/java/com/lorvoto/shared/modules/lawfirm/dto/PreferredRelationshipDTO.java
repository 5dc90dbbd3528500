/*
 * Holds the inputs of a preferred-relationship action between a client entity and a law firm
 * office, as plain fields with accessors. Two flags are stored as booleans but read back as the
 * strings "T" or "F", so their getters and setters use different types.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipAction;
import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipMode;
import com.lorvoto.shared.modules.lawfirm.enums.PreferredRelationshipType;

public class PreferredRelationshipDTO {

    private long clientEntityId;
    private PreferredRelationshipType clientPreferredRelationshipType;
    private long lawFirmOfficeId;
    private PreferredRelationshipType lawFirmPreferredRelationshipType;
    /**
     * Primitive, so it defaults to false and its getter then gives "F"; staffCounsel below is
     * boxed so it can stay unset.
     */
    private boolean privatePanel;
    private Boolean staffCounsel;
    private PreferredRelationshipMode preferredRelationshipMode;
    private PreferredRelationshipAction action;
    private long userId;
    /**
     * Boxed, unlike the other ids, so null can mean no surrogate; the primitive ids read as 0 when
     * never set.
     */
    private Long surrogateEntityId;

    public long getClientEntityId() {
        return clientEntityId;
    }

    public void setClientEntityId(long clientEntityId) {
        this.clientEntityId = clientEntityId;
    }

    public PreferredRelationshipType getClientPreferredRelationshipType() {
        return clientPreferredRelationshipType;
    }

    public void setClientPreferredRelationshipType(PreferredRelationshipType clientPreferredRelationshipType) {
        this.clientPreferredRelationshipType = clientPreferredRelationshipType;
    }

    public long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public PreferredRelationshipType getLawFirmPreferredRelationshipType() {
        return lawFirmPreferredRelationshipType;
    }

    public void setLawFirmPreferredRelationshipType(PreferredRelationshipType lawFirmPreferredRelationshipType) {
        this.lawFirmPreferredRelationshipType = lawFirmPreferredRelationshipType;
    }

    /**
     * Example: after setPrivatePanel(true) this gives "T"; the result can't be passed back to the
     * setter, which takes a boolean.
     */
    public String getPrivatePanel() {
        return privatePanel ?  "T" : "F";
    }

    public void setPrivatePanel(boolean privatePanel) {
        this.privatePanel = privatePanel;
    }

    /**
     * Three outcomes: null stays null, Boolean.TRUE gives "T" and Boolean.FALSE gives "F".
     */
    public String getStaffCounsel() {
        if (staffCounsel == null) {
            return null;
        }

        return staffCounsel.booleanValue() ?  "T" : "F";
    }

    /**
     * Accepts null, which getStaffCounsel passes through as null rather than "F".
     */
    public void setStaffCounsel(Boolean staffCounsel) {
        this.staffCounsel = staffCounsel;
    }

    public PreferredRelationshipMode getPreferredRelationshipMode() {
        return preferredRelationshipMode;
    }

    public void setPreferredRelationshipMode(PreferredRelationshipMode preferredRelationshipMode) {
        this.preferredRelationshipMode = preferredRelationshipMode;
    }

    public PreferredRelationshipAction getAction() {
        return action;
    }

    public void setAction(PreferredRelationshipAction action) {
        this.action = action;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Long getSurrogateEntityId() {
        return surrogateEntityId;

    }

    public void setSurrogateEntityId(Long surrogateEntityId) {
        this.surrogateEntityId = surrogateEntityId;
    }
}
