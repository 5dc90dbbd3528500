/*
 * Lists the kinds of object that can carry custom attribute sets. Each kind is tied to the string
 * stored in the database, a DataClass and an optional default CustomLocationType. fromDataClass
 * and fromDbValue map back to a constant by scanning values() in order. The support methods answer
 * fixed feature questions by comparing against named constants.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.customdata.enums.CustomLocationType;

import org.apache.commons.lang3.NotImplementedException;

public enum AttributeSetType {
    /**
     * The stored string often differs from the constant name: DOCUMENT is "DOC" and LAWFIRM_OFFICE
     * is "LFO". The five constants built with three arguments keep supportsPublish false.
     * LEGAL_HOLD, LEGAL_HOLD_CUSTODIAN, SURVEY and WKTASK have a null default location.
     */
    CONTACT("CONTACT", DataClass.CONTACT, CustomLocationType.CONTACT_ADDITIONAL_INFO, true), CONTACT_MATTER_RELATIONSHIP("CONTACTMATTERRELATIONSHIP", DataClass.CNTMTR, CustomLocationType.CONTACT_MATTER_REL_ADDITIONAL_INFO, true), DOCUMENT("DOC", DataClass.DOC, CustomLocationType.DOC_ADDITIONAL_INFO), INVOICE("INVOICE", DataClass.LPLGBL, CustomLocationType.INVOICE_ADDITIONAL_INFO, true), LAWFIRM("LAWFIRM", DataClass.LAWFRM, CustomLocationType.LAWFIRM_ADDITIONAL_INFO, true), LAWFIRM_OFFICE("LFO", DataClass.LAWOFF, CustomLocationType.LAWFIRM_OFFICE_ADDITIONAL_INFO, true), LEGAL_REQUEST("LEGAL_REQUEST", DataClass.LEGREQ, CustomLocationType.LEGAL_REQUEST, true), LEGAL_HOLD("LITHOLD", DataClass.LGHOLD, null), LEGAL_HOLD_CUSTODIAN("LITHOLD_CUSTODIAN", DataClass.LGCUST, null), MATTER("MATTER", DataClass.LPMTTR, CustomLocationType.MATTER_ADDITIONAL_INFO, true), SURVEY("SURVEY", DataClass.SURVEY, null), WKTASK("WKTASK", DataClass.WKTASK, null);

    private String attributeSetType;
    private DataClass dataClass;
    private CustomLocationType defaultLocation;
    /**
     * This initializer supplies the value for constants built by the three-argument constructor,
     * which never assigns the field.
     */
    private boolean supportsPublish = false;

    private AttributeSetType(String attributeSetType, DataClass dataClass, CustomLocationType defaultLocation) {
        this.attributeSetType = attributeSetType;
        this.dataClass = dataClass;
        this.defaultLocation = defaultLocation;
    }

    private AttributeSetType(String attributeSetType, DataClass dataClass, CustomLocationType defaultLocation, boolean supportsPublish) {
        this.attributeSetType = attributeSetType;
        this.dataClass = dataClass;
        this.defaultLocation = defaultLocation;
        this.supportsPublish = supportsPublish;
    }

    public String getAttributeSetType() {
        return this.attributeSetType;
    }

    /**
     * Returns the first constant whose DataClass is the same instance; each constant here has a
     * different DataClass, so scan order cannot change the result.
     */
    public static AttributeSetType fromDataClass(DataClass dataClass) {
        AttributeSetType[] types = values();
        int length = types.length;

        for(int i = 0; i < length; ++i) {
            AttributeSetType as = types[i];
            if (as.dataClass == dataClass) {
                return as;
            }
        }

        // This is also reached for a null argument, because no constant has a null DataClass;
        // calling name() on null then throws NullPointerException instead of this exception.
        throw new NotImplementedException("There is no corresponding AttributeSet for DataClass " + dataClass.name());
    }

    public DataClass getDataClass() {
        return this.dataClass;
    }

    /**
     * The match is exact and case-sensitive: "DOC" gives DOCUMENT, while "DOCUMENT" or "doc"
     * matches nothing.
     */
    public static AttributeSetType fromDbValue(String dbValue) {
        AttributeSetType[] types = values();
        int length = types.length;

        for(int i = 0; i < length; ++i) {
            AttributeSetType as = types[i];
            if (as.getAttributeSetType().equals(dbValue)) {
                return as;
            }
        }

        // Unlike fromDataClass, an unknown or null value returns null rather than throwing, so
        // callers must check the result.
        return null;
    }

    public CustomLocationType getDefaultLocation() {
        return this.defaultLocation;
    }

    public boolean supportsPublish() {
        return this.supportsPublish;
    }

    /**
     * CONTACT_MATTER_RELATIONSHIP is the only constant for which all four support checks return
     * true.
     */
    public boolean supportsContactTypes() {
        return this == CONTACT || this == CONTACT_MATTER_RELATIONSHIP;
    }

    public boolean supportsParticipantRoles() {
        return this == CONTACT_MATTER_RELATIONSHIP;
    }

    public boolean supportsMatterTypes() {
        return this == MATTER || this == INVOICE || this == CONTACT_MATTER_RELATIONSHIP || this == LEGAL_REQUEST;
    }

    /**
     * This covers the same constants as supportsMatterTypes plus LAWFIRM_OFFICE.
     */
    public boolean supportsDivisionOffices() {
        return this == MATTER || this == INVOICE || this == LAWFIRM_OFFICE || this == CONTACT_MATTER_RELATIONSHIP || this == LEGAL_REQUEST;
    }
}
