package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pkgRtObFaAddressType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="pkgRtObFaAddressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rowidObject" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hubStateInd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="finAccPguid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rowidFinAcc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObFaAddressType", propOrder = {
        "rowidObject",
        "hubStateInd",
        "finAccPguid",
        "rowidFinAcc"
})
public class PkgRtObFaAddressType implements Serializable {

    // Changing this breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // All four elements are required and written in propOrder sequence, and FIELD access means a
    // field rename renames its element. Setters accept null, so callers must fill these before
    // marshalling.
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    // finAccPguid and rowidFinAcc take the place of the affPerPguid pair used by the other package
    // types, while the first two fields match theirs.
    @XmlElement(required = true)
    protected String finAccPguid;
    @XmlElement(required = true)
    protected String rowidFinAcc;

    /**
     * Gets the value of the rowidObject property.
     */
    public String getRowidObject() {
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
     * Gets the value of the finAccPguid property.
     */
    public String getFinAccPguid() {
        return finAccPguid;
    }

    /**
     * Sets the value of the finAccPguid property.
     */
    public void setFinAccPguid(String value) {
        this.finAccPguid = value;
    }

    /**
     * Returns true if the finAccPguid property is not null.
     */
    public boolean isSetFinAccPguid() {
        return (this.finAccPguid != null);
    }

    /**
     * Gets the value of the rowidFinAcc property.
     */
    public String getRowidFinAcc() {
        return rowidFinAcc;
    }

    /**
     * Sets the value of the rowidFinAcc property.
     */
    public void setRowidFinAcc(String value) {
        // Stores the value unchanged, including null or empty.
        this.rowidFinAcc = value;
    }

    /**
     * Returns true if the rowidFinAcc property is not null.
     */
    public boolean isSetRowidFinAcc() {
        return (this.rowidFinAcc != null);
    }

}
