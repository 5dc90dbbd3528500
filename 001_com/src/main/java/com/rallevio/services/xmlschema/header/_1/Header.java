/*
 * Models an XML Header root element holding tracking, security, migration and status data. Each
 * property is a field that the binding reads directly, paired with a getter, a setter and an isSet
 * method that only tests for null, so an empty string still counts as set. Security and
 * MigrationActions are nested types from this package, while CommonTrackingMessage comes from a
 * separate tracking namespace. The propOrder list fixes the order in which the elements are
 * written.
 */
package com.rallevio.services.xmlschema.header._1;

import com.rallevio.services.xmlschema.commontracking._1.CommonTrackingMessage;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the schema type anonymous, declared inline under the Header root
 * element. JAXB rejects a mapped field missing from propOrder, so adding a field means adding it
 * here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "commonTrackingMessage",
        "security",
        "transCorrelationId",
        "migrationFlag",
        "serviceConsumerAssetId",
        "modifiedBy",
        "migrationActions",
        "sourceAppName",
        "createdDate",
        "lastUpdatedDate",
        "priority",
        "statusCode",
        "statusMessage",
        "messageRecipientSystem",
        "entityName",
        "entityOperation",
        "acknowledgmentType"
})
@XmlRootElement(name = "Header")
public class Header implements Serializable {

    // Fixed at 1L, so Java serialization accepts instances across field changes to this class
    // instead of rejecting them.
    private static final long serialVersionUID = 1L;

    // Overrides the package namespace, so this element is written in the tracking namespace while
    // its siblings use the header namespace; its element name defaults to the field name.
    @XmlElement(namespace = "http://services.rallevio.com/xmlschema/commontracking/1")
    protected CommonTrackingMessage commonTrackingMessage;
    @XmlElement(name = "Security")
    protected Security security;
    // With no explicit name, the element is written as transCorrelationId in lower camel case,
    // unlike the capitalised names of the other fields. It is one of three required elements,
    // along with StatusCode and StatusMessage.
    @XmlElement(required = true)
    protected String transCorrelationId;
    // A Boolean rather than a boolean, so that null can mean the element was absent, as distinct
    // from false.
    @XmlElement(name = "MigrationFlag")
    protected Boolean migrationFlag;
    @XmlElement(name = "ServiceConsumerAssetId")
    protected String serviceConsumerAssetId;
    @XmlElement(name = "ModifiedBy")
    protected String modifiedBy;
    @XmlElement(name = "MigrationActions")
    protected MigrationActions migrationActions;
    @XmlElement(name = "SourceAppName")
    protected String sourceAppName;
    // Both dates are kept as raw strings with no parsing or format check, so any text supplied is
    // stored and written back unchanged.
    @XmlElement(name = "CreatedDate")
    protected String createdDate;
    @XmlElement(name = "LastUpdatedDate")
    protected String lastUpdatedDate;
    @XmlElement(name = "Priority")
    protected String priority;
    // Marked required in the mapping. The setter still accepts null, so callers use
    // isSetStatusCode to learn whether a value is present.
    @XmlElement(name = "StatusCode", required = true)
    protected String statusCode;
    @XmlElement(name = "StatusMessage", required = true)
    protected String statusMessage;
    // The remaining string fields are optional free text; nothing here checks them against a fixed
    // set of values.
    @XmlElement(name = "MessageRecipientSystem")
    protected String messageRecipientSystem;
    @XmlElement(name = "EntityName")
    protected String entityName;
    @XmlElement(name = "EntityOperation")
    protected String entityOperation;
    @XmlElement(name = "AcknowledgmentType")
    protected String acknowledgmentType;

    public CommonTrackingMessage getCommonTrackingMessage() {
        return commonTrackingMessage;
    }

    public void setCommonTrackingMessage(CommonTrackingMessage value) {
        this.commonTrackingMessage = value;
    }

    // Like every isSet method in this class, this is only a null check, unlike the list wrappers,
    // whose isSet also needs at least one entry.
    public boolean isSetCommonTrackingMessage() {
        return (this.commonTrackingMessage != null);
    }


    public Security getSecurity() {
        return security;
    }

    // Stores the given object by reference, so later changes to that Security object show up in
    // this header.
    public void setSecurity(Security value) {
        this.security = value;
    }

    public boolean isSetSecurity() {
        return (this.security != null);
    }


    public String getTransCorrelationId() {
        return transCorrelationId;
    }


    public void setTransCorrelationId(String value) {
        this.transCorrelationId = value;
    }

    public boolean isSetTransCorrelationId() {
        return (this.transCorrelationId != null);
    }


    public Boolean getMigrationFlag() {
        return migrationFlag;
    }


    // Passing null returns the flag to the unset state, and the element is then left out when
    // marshalling.
    public void setMigrationFlag(Boolean value) {
        this.migrationFlag = value;
    }


    public boolean isSetMigrationFlag() {
        return (this.migrationFlag != null);
    }

    public String getServiceConsumerAssetId() {
        return serviceConsumerAssetId;
    }

    public void setServiceConsumerAssetId(String value) {
        this.serviceConsumerAssetId = value;
    }

    public boolean isSetServiceConsumerAssetId() {
        return (this.serviceConsumerAssetId != null);
    }


    public String getModifiedBy() {
        return modifiedBy;
    }


    public void setModifiedBy(String value) {
        this.modifiedBy = value;
    }

    public boolean isSetModifiedBy() {
        return (this.modifiedBy != null);
    }


    // Returns null when no MigrationActions element was present, so callers check before reading
    // its flags.
    public MigrationActions getMigrationActions() {
        return migrationActions;
    }


    public void setMigrationActions(MigrationActions value) {
        this.migrationActions = value;
    }

    public boolean isSetMigrationActions() {
        return (this.migrationActions != null);
    }


    public String getSourceAppName() {
        return sourceAppName;
    }


    public void setSourceAppName(String value) {
        this.sourceAppName = value;
    }


    public boolean isSetSourceAppName() {
        return (this.sourceAppName != null);
    }

    public String getCreatedDate() {
        return createdDate;
    }


    public void setCreatedDate(String value) {
        this.createdDate = value;
    }


    public boolean isSetCreatedDate() {
        return (this.createdDate != null);
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }


    public void setLastUpdatedDate(String value) {
        this.lastUpdatedDate = value;
    }


    public boolean isSetLastUpdatedDate() {
        return (this.lastUpdatedDate != null);
    }


    public String getPriority() {
        return priority;
    }


    public void setPriority(String value) {
        this.priority = value;
    }

    // For example, setPriority("") makes this return true, because only null counts as unset.
    public boolean isSetPriority() {
        return (this.priority != null);
    }


    public String getStatusCode() {
        return statusCode;
    }


    public void setStatusCode(String value) {
        this.statusCode = value;
    }


    public boolean isSetStatusCode() {
        return (this.statusCode != null);
    }


    public String getStatusMessage() {
        return statusMessage;
    }


    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }


    public boolean isSetStatusMessage() {
        return (this.statusMessage != null);
    }

    public String getMessageRecipientSystem() {
        return messageRecipientSystem;
    }


    public void setMessageRecipientSystem(String value) {
        this.messageRecipientSystem = value;
    }

    public boolean isSetMessageRecipientSystem() {
        return (this.messageRecipientSystem != null);
    }


    public String getEntityName() {
        return entityName;
    }


    public void setEntityName(String value) {
        this.entityName = value;
    }


    public boolean isSetEntityName() {
        return (this.entityName != null);
    }


    public String getEntityOperation() {
        return entityOperation;
    }

    public void setEntityOperation(String value) {
        this.entityOperation = value;
    }

    public boolean isSetEntityOperation() {
        return (this.entityOperation != null);
    }


    public String getAcknowledgmentType() {
        return acknowledgmentType;
    }


    public void setAcknowledgmentType(String value) {
        this.acknowledgmentType = value;
    }


    public boolean isSetAcknowledgmentType() {
        return (this.acknowledgmentType != null);
    }

}
