package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The 18 entries in propOrder fix the output order and must name each field exactly once. A new
 * field has to be added here at its intended position, or JAXBContext creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Communication", propOrder = { "commTypePGUID", "commSubTypePGUID", "commLangCodePGUID", "commTypeDesc",
                                             "commTypeShortDesc", "commSubTypeDesc", "commSubTypeShortDesc",
                                             "rawCommValue", "commValue", "commValuePGUID", "commExtension",
                                             "commLangCodeDesc", "commLangCodeShortDesc", "validCommFlag",
                                             "preferredComm", "communicationStartDate", "communicationEndDate",
                                             "lastUpdatedFlag" })
public class Communication implements Serializable {
    // Changing this breaks the reading of Communication objects that were serialized earlier.
    private final static long serialVersionUID = 1L;
    // None of these elements is marked required, so any field may be null after unmarshalling.
    @XmlElement(name = "CommTypePGUID")
    protected String commTypePGUID;
    @XmlElement(name = "CommSubTypePGUID")
    protected String commSubTypePGUID;
    @XmlElement(name = "CommLangCodePGUID")
    protected String commLangCodePGUID;
    @XmlElement(name = "CommTypeDesc")
    protected String commTypeDesc;
    @XmlElement(name = "CommTypeShortDesc")
    protected String commTypeShortDesc;
    @XmlElement(name = "CommSubTypeDesc")
    protected String commSubTypeDesc;
    @XmlElement(name = "CommSubTypeShortDesc")
    protected String commSubTypeShortDesc;
    // RawCommValue and CommValue are separate elements. This class never derives one from the
    // other, so each must be set on its own.
    @XmlElement(name = "RawCommValue")
    protected String rawCommValue;
    @XmlElement(name = "CommValue")
    protected String commValue;
    @XmlElement(name = "CommValuePGUID")
    protected String commValuePGUID;
    @XmlElement(name = "CommExtension")
    protected String commExtension;
    @XmlElement(name = "CommLangCodeDesc")
    protected String commLangCodeDesc;
    @XmlElement(name = "CommLangCodeShortDesc")
    protected String commLangCodeShortDesc;
    // ValidCommFlag, PreferredComm and LastUpdatedFlag are plain strings. No boolean conversion
    // takes place, so the text passes through unchanged.
    @XmlElement(name = "ValidCommFlag")
    protected String validCommFlag;
    @XmlElement(name = "PreferredComm")
    protected String preferredComm;
    // The start and end dates are text. Their format and order are not checked here.
    @XmlElement(name = "CommunicationStartDate")
    protected String communicationStartDate;
    @XmlElement(name = "CommunicationEndDate")
    protected String communicationEndDate;
    @XmlElement(name = "LastUpdatedFlag")
    protected String lastUpdatedFlag;

    /**
     * Gets the value of the commTypePGUID property.
     * 
     */
    public String getCommTypePGUID() {
        return commTypePGUID;
    }

    /**
     * Sets the value of the commTypePGUID property.
     * 
     */
    public void setCommTypePGUID(String value) {
        // Setters store the value as given. Null removes the element from marshalled output.
        this.commTypePGUID = value;
    }

    /**
     * Returns true if commTypePGUID property is set.
     * 
     */
    public boolean isSetCommTypePGUID() {
        // Only null counts as unset. An empty element still sets the field to "".
        return (this.commTypePGUID!= null);
    }

    /**
     * Gets the value of the commSubTypePGUID property.
     * 
     */
    public String getCommSubTypePGUID() {
        return commSubTypePGUID;
    }

    /**
     * Sets the value of the commSubTypePGUID property.
     * 
     */
    public void setCommSubTypePGUID(String value) {
        this.commSubTypePGUID = value;
    }

    /**
     * Returns true if commSubTypePGUID property is set.
     * 
     */
    public boolean isSetCommSubTypePGUID() {
        return (this.commSubTypePGUID!= null);
    }

    /**
     * Gets the value of the commLangCodePGUID property.
     * 
     */
    public String getCommLangCodePGUID() {
        return commLangCodePGUID;
    }

    /**
     * Sets the value of the commLangCodePGUID property.
     * 
     */
    public void setCommLangCodePGUID(String value) {
        this.commLangCodePGUID = value;
    }

    /**
     * Returns true if commLangCodePGUID property is set.
     * 
     */
    public boolean isSetCommLangCodePGUID() {
        return (this.commLangCodePGUID!= null);
    }

    /**
     * Gets the value of the commTypeDesc property.
     * 
     */
    public String getCommTypeDesc() {
        return commTypeDesc;
    }

    /**
     * Sets the value of the commTypeDesc property.
     * 
     */
    public void setCommTypeDesc(String value) {
        this.commTypeDesc = value;
    }

    /**
     * Returns true if commTypeDesc property is set.
     * 
     */
    public boolean isSetCommTypeDesc() {
        return (this.commTypeDesc!= null);
    }

    /**
     * Gets the value of the commTypeShortDesc property.
     * 
     */
    public String getCommTypeShortDesc() {
        return commTypeShortDesc;
    }

    /**
     * Sets the value of the commTypeShortDesc property.
     * 
     */
    public void setCommTypeShortDesc(String value) {
        this.commTypeShortDesc = value;
    }

    /**
     * Returns true if commTypeShortDesc property is set.
     * 
     */
    public boolean isSetCommTypeShortDesc() {
        return (this.commTypeShortDesc!= null);
    }

    /**
     * Gets the value of the commSubTypeDesc property.
     * 
     */
    public String getCommSubTypeDesc() {
        return commSubTypeDesc;
    }

    /**
     * Sets the value of the commSubTypeDesc property.
     * 
     */
    public void setCommSubTypeDesc(String value) {
        this.commSubTypeDesc = value;
    }

    /**
     * Returns true if commSubTypeDesc property is set.
     * 
     */
    public boolean isSetCommSubTypeDesc() {
        return (this.commSubTypeDesc!= null);
    }

    /**
     * Gets the value of the commSubTypeShortDesc property.
     * 
     */
    public String getCommSubTypeShortDesc() {
        return commSubTypeShortDesc;
    }

    /**
     * Sets the value of the commSubTypeShortDesc property.
     * 
     */
    public void setCommSubTypeShortDesc(String value) {
        this.commSubTypeShortDesc = value;
    }

    /**
     * Returns true if commSubTypeShortDesc property is set.
     * 
     */
    public boolean isSetCommSubTypeShortDesc() {
        return (this.commSubTypeShortDesc!= null);
    }

    /**
     * Gets the value of the rawCommValue property.
     * 
     */
    public String getRawCommValue() {
        return rawCommValue;
    }

    /**
     * Sets the value of the rawCommValue property.
     * 
     */
    public void setRawCommValue(String value) {
        this.rawCommValue = value;
    }

    /**
     * Returns true if rawCommValue property is set.
     * 
     */
    public boolean isSetRawCommValue() {
        return (this.rawCommValue!= null);
    }

    /**
     * Gets the value of the commValue property.
     * 
     */
    public String getCommValue() {
        return commValue;
    }

    /**
     * Sets the value of the commValue property.
     * 
     */
    public void setCommValue(String value) {
        this.commValue = value;
    }

    /**
     * Returns true if commValue property is set.
     * 
     */
    public boolean isSetCommValue() {
        return (this.commValue!= null);
    }

    /**
     * Gets the value of the commValuePGUID property.
     * 
     */
    public String getCommValuePGUID() {
        return commValuePGUID;
    }

    /**
     * Sets the value of the commValuePGUID property.
     * 
     */
    public void setCommValuePGUID(String value) {
        this.commValuePGUID = value;
    }

    /**
     * Returns true if commValuePGUID property is set.
     * 
     */
    public boolean isSetCommValuePGUID() {
        return (this.commValuePGUID!= null);
    }

    /**
     * Gets the value of the commExtension property.
     * 
     */
    public String getCommExtension() {
        return commExtension;
    }

    /**
     * Sets the value of the commExtension property.
     * 
     */
    public void setCommExtension(String value) {
        this.commExtension = value;
    }

    /**
     * Returns true if commExtension property is set.
     * 
     */
    public boolean isSetCommExtension() {
        return (this.commExtension!= null);
    }

    /**
     * Gets the value of the commLangCodeDesc property.
     * 
     */
    public String getCommLangCodeDesc() {
        return commLangCodeDesc;
    }

    /**
     * Sets the value of the commLangCodeDesc property.
     * 
     */
    public void setCommLangCodeDesc(String value) {
        this.commLangCodeDesc = value;
    }

    /**
     * Returns true if commLangCodeDesc property is set.
     * 
     */
    public boolean isSetCommLangCodeDesc() {
        return (this.commLangCodeDesc!= null);
    }

    /**
     * Gets the value of the commLangCodeShortDesc property.
     * 
     */
    public String getCommLangCodeShortDesc() {
        return commLangCodeShortDesc;
    }

    /**
     * Sets the value of the commLangCodeShortDesc property.
     * 
     */
    public void setCommLangCodeShortDesc(String value) {
        this.commLangCodeShortDesc = value;
    }

    /**
     * Returns true if commLangCodeShortDesc property is set.
     * 
     */
    public boolean isSetCommLangCodeShortDesc() {
        return (this.commLangCodeShortDesc!= null);
    }

    /**
     * Gets the value of the validCommFlag property.
     * 
     */
    public String getValidCommFlag() {
        return validCommFlag;
    }

    /**
     * Sets the value of the validCommFlag property.
     * 
     */
    public void setValidCommFlag(String value) {
        this.validCommFlag = value;
    }

    /**
     * Returns true if validCommFlag property is set.
     * 
     */
    public boolean isSetValidCommFlag() {
        return (this.validCommFlag!= null);
    }

    /**
     * Gets the value of the preferredComm property.
     * 
     */
    public String getPreferredComm() {
        return preferredComm;
    }

    /**
     * Sets the value of the preferredComm property.
     * 
     */
    public void setPreferredComm(String value) {
        this.preferredComm = value;
    }

    /**
     * Returns true if preferredComm property is set.
     * 
     */
    public boolean isSetPreferredComm() {
        return (this.preferredComm!= null);
    }

    /**
     * Gets the value of the communicationStartDate property.
     * 
     */
    public String getCommunicationStartDate() {
        return communicationStartDate;
    }

    /**
     * Sets the value of the communicationStartDate property.
     * 
     */
    public void setCommunicationStartDate(String value) {
        this.communicationStartDate = value;
    }

    /**
     * Returns true if communicationStartDate property is set.
     * 
     */
    public boolean isSetCommunicationStartDate() {
        return (this.communicationStartDate!= null);
    }

    /**
     * Gets the value of the communicationEndDate property.
     * 
     */
    public String getCommunicationEndDate() {
        return communicationEndDate;
    }

    /**
     * Sets the value of the communicationEndDate property.
     * 
     */
    public void setCommunicationEndDate(String value) {
        this.communicationEndDate = value;
    }

    /**
     * Returns true if communicationEndDate property is set.
     * 
     */
    public boolean isSetCommunicationEndDate() {
        return (this.communicationEndDate!= null);
    }

    /**
     * Gets the value of the lastUpdatedFlag property.
     * 
     */
    public String getLastUpdatedFlag() {
        return lastUpdatedFlag;
    }

    /**
     * Sets the value of the lastUpdatedFlag property.
     * 
     */
    public void setLastUpdatedFlag(String value) {
        this.lastUpdatedFlag = value;
    }

    /**
     * Returns true if lastUpdatedFlag property is set.
     * 
     */
    public boolean isSetLastUpdatedFlag() {
        return (this.lastUpdatedFlag!= null);
    }

}
