package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pkgRtObApIcType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pkgRtObApIcType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rowidObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hubStateInd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="affPerPguid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObApIcType", propOrder = {
        "rowidObject",
        "hubStateInd",
        "affPerPguid"
})
public class PkgRtObApIcType implements Serializable {

    // Changing this breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // All three elements are required and written in propOrder sequence. Setters accept null, so
    // callers must fill them before marshalling. FIELD access means renaming a field renames its
    // element.
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    // affPerPguid is kept as given, with no format check here.
    @XmlElement(required = true)
    protected String affPerPguid;

    /**
     * Gets the value of the rowidObject property.
     */
    public String getRowidObject() {
        // Returns null until set or unmarshalled.
        return rowidObject;
    }

    /**
     * Sets the value of the rowidObject property.
     */
    public void setRowidObject(String value) {
        this.rowidObject = value;
    }

    /**
     * Returns true if the rowidObject property is not null.
     */
    public boolean isSetRowidObject() {
        // Only null is unset, so an empty string counts as set.
        return (this.rowidObject != null);
    }

    /**
     * Gets the value of the hubStateInd property.
     */
    public String getHubStateInd() {
        return hubStateInd;
    }

    /**
     * Sets the value of the hubStateInd property.
     */
    public void setHubStateInd(String value) {
        this.hubStateInd = value;
    }

    /**
     * Returns true if the hubStateInd property is not null.
     */
    public boolean isSetHubStateInd() {
        return (this.hubStateInd != null);
    }

    /**
     * Gets the value of the affPerPguid property.
     */
    public String getAffPerPguid() {
        return affPerPguid;
    }

    /**
     * Sets the value of the affPerPguid property.
     */
    public void setAffPerPguid(String value) {
        this.affPerPguid = value;
    }

    /**
     * Returns true if the affPerPguid property is not null.
     */
    public boolean isSetAffPerPguid() {
        return (this.affPerPguid != null);
    }

}
