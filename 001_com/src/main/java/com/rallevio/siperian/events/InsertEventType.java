package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for insertEventType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="insertEventType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourceSystemName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eventDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rowid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="xrefKey"/>
 *         &lt;element name="pkgRtObApIc" type="pkgRtObApIcType" minOccurs="0"/>
 *         &lt;element name="pkgRtObApPernamevnt" type="pkgRtObApPernamevntType" minOccurs="0"/>
 *         &lt;element name="pkgRtObFa" type="pkgRtObFaType" minOccurs="0"/>
 *         &lt;element name="pkgRtObOc" type="pkgRtObOcType" minOccurs="0"/>
 *         &lt;element name="pkgRtObPob" type="pkgRtObPobType" minOccurs="0"/>
 *         &lt;element name="pkgRtObOcAddress" type="pkgRtObOcAddressType" minOccurs="0"/>
 *         &lt;element name="pkgRtObPobAddress" type="pkgRtObPobAddressType" minOccurs="0"/>
 *         &lt;element name="pkgRtObFaAddress" type="pkgRtObFaAddressType" minOccurs="0"/>
 *         &lt;element name="pkgRtObTlcActive" type="pkgRtObOcTlcActiveType" minOccurs="0"/>
 *         &lt;element name="pkgRtObOcTlcPending" type="pkgRtObOcTlcPendingType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "insertEventType", propOrder = {
        "sourceSystemName",
        "sourceKey",
        "eventDate",
        "rowid",
        "xrefKey",
        "pkgRtObApIc",
        "pkgRtObApPernamevnt",
        "pkgRtObFa",
        "pkgRtObOc",
        "pkgRtObPob",
        "pkgRtObOcAddress",
        "pkgRtObPobAddress",
        "pkgRtObFaAddress",
        "pkgRtObTlcActive",
        "pkgRtObOcTlcPending"
})
public class InsertEventType implements Serializable {

    // Changing this breaks deserialization of instances serialized before the change.
    private final static long serialVersionUID = 1L;
    // FIELD access binds fields directly, so renaming a field renames its element. The first five
    // are required, and propOrder fixes output order, so reordering either list changes the XML.
    @XmlElement(required = true)
    protected String sourceSystemName;
    // sourceSystemName and sourceKey are stored as given, and the setters accept null or empty
    // values.
    @XmlElement(required = true)
    protected String sourceKey;
    // eventDate stays raw text, with no date parsing here.
    @XmlElement(required = true)
    protected String eventDate;
    @XmlElement(required = true)
    protected String rowid;
    // Typed Object because the schema gives xrefKey no type. Unmarshalled content may be a DOM
    // element rather than a known class, so callers must check the runtime type before casting.
    @XmlElement(required = true)
    protected Object xrefKey;
    // The ten package elements below are optional, and a null field leaves its element out.
    // Nothing stops several being set in one event.
    protected PkgRtObApIcType pkgRtObApIc;
    protected PkgRtObApPernamevntType pkgRtObApPernamevnt;
    protected PkgRtObFaType pkgRtObFa;
    protected PkgRtObOcType pkgRtObOc;
    protected PkgRtObPobType pkgRtObPob;
    protected PkgRtObOcAddressType pkgRtObOcAddress;
    protected PkgRtObPobAddressType pkgRtObPobAddress;
    protected PkgRtObFaAddressType pkgRtObFaAddress;
    // The element name comes from the field, pkgRtObTlcActive, while the class is
    // PkgRtObOcTlcActiveType. Renaming the field changes the element name with it.
    protected PkgRtObOcTlcActiveType pkgRtObTlcActive;
    protected PkgRtObOcTlcPendingType pkgRtObOcTlcPending;

    /**
     * Gets the value of the sourceSystemName property.
     */
    public String getSourceSystemName() {
        return sourceSystemName;
    }

    /**
     * Sets the value of the sourceSystemName property.
     */
    public void setSourceSystemName(String value) {
        this.sourceSystemName = value;
    }

    /**
     * Returns true if the sourceSystemName property is not null.
     */
    public boolean isSetSourceSystemName() {
        // An empty string passes this check; only null is unset.
        return (this.sourceSystemName != null);
    }

    /**
     * Gets the value of the sourceKey property.
     */
    public String getSourceKey() {
        return sourceKey;
    }

    /**
     * Sets the value of the sourceKey property.
     */
    public void setSourceKey(String value) {
        this.sourceKey = value;
    }

    /**
     * Returns true if the sourceKey property is not null.
     */
    public boolean isSetSourceKey() {
        return (this.sourceKey != null);
    }

    /**
     * Gets the value of the eventDate property.
     */
    public String getEventDate() {
        return eventDate;
    }

    /**
     * Sets the value of the eventDate property.
     */
    public void setEventDate(String value) {
        this.eventDate = value;
    }

    /**
     * Returns true if the eventDate property is not null.
     */
    public boolean isSetEventDate() {
        return (this.eventDate != null);
    }

    /**
     * Gets the value of the rowid property.
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * Sets the value of the rowid property.
     */
    public void setRowid(String value) {
        this.rowid = value;
    }

    /**
     * Returns true if the rowid property is not null.
     */
    public boolean isSetRowid() {
        return (this.rowid != null);
    }

    /**
     * Gets the value of the xrefKey property.
     */
    public Object getXrefKey() {
        // Returns whatever JAXB produced for the untyped element, so see the field note before
        // casting.
        return xrefKey;
    }

    /**
     * Sets the value of the xrefKey property.
     */
    public void setXrefKey(Object value) {
        // Any object is accepted here, but only classes known to the JAXB context can be
        // marshalled.
        this.xrefKey = value;
    }

    /**
     * Returns true if the xrefKey property is not null.
     */
    public boolean isSetXrefKey() {
        // Only null counts as unset, so any non-null object, whatever its type, counts as set.
        return (this.xrefKey != null);
    }

    /**
     * Gets the value of the pkgRtObApIc property.
     */
    public PkgRtObApIcType getPkgRtObApIc() {
        return pkgRtObApIc;
    }

    /**
     * Sets the value of the pkgRtObApIc property.
     */
    public void setPkgRtObApIc(PkgRtObApIcType value) {
        // Passing null removes the element from the next marshal.
        this.pkgRtObApIc = value;
    }

    /**
     * Returns true if the pkgRtObApIc property is not null.
     */
    public boolean isSetPkgRtObApIc() {
        // Set means the optional element was present or assigned, and null means it was absent
        // from the XML or never set.
        return (this.pkgRtObApIc != null);
    }

    /**
     * Gets the value of the pkgRtObApPernamevnt property.
     */
    public PkgRtObApPernamevntType getPkgRtObApPernamevnt() {
        return pkgRtObApPernamevnt;
    }

    /**
     * Sets the value of the pkgRtObApPernamevnt property.
     */
    public void setPkgRtObApPernamevnt(PkgRtObApPernamevntType value) {
        this.pkgRtObApPernamevnt = value;
    }

    /**
     * Returns true if the pkgRtObApPernamevnt property is not null.
     */
    public boolean isSetPkgRtObApPernamevnt() {
        return (this.pkgRtObApPernamevnt != null);
    }

    /**
     * Gets the value of the pkgRtObFa property.
     */
    public PkgRtObFaType getPkgRtObFa() {
        return pkgRtObFa;
    }

    /**
     * Sets the value of the pkgRtObFa property.
     */
    public void setPkgRtObFa(PkgRtObFaType value) {
        this.pkgRtObFa = value;
    }

    /**
     * Returns true if the pkgRtObFa property is not null.
     */
    public boolean isSetPkgRtObFa() {
        return (this.pkgRtObFa != null);
    }

    /**
     * Gets the value of the pkgRtObOc property.
     */
    public PkgRtObOcType getPkgRtObOc() {
        return pkgRtObOc;
    }

    /**
     * Sets the value of the pkgRtObOc property.
     */
    public void setPkgRtObOc(PkgRtObOcType value) {
        this.pkgRtObOc = value;
    }

    /**
     * Returns true if the pkgRtObOc property is not null.
     */
    public boolean isSetPkgRtObOc() {
        return (this.pkgRtObOc != null);
    }

    /**
     * Gets the value of the pkgRtObPob property.
     */
    public PkgRtObPobType getPkgRtObPob() {
        return pkgRtObPob;
    }

    /**
     * Sets the value of the pkgRtObPob property.
     */
    public void setPkgRtObPob(PkgRtObPobType value) {
        this.pkgRtObPob = value;
    }

    /**
     * Returns true if the pkgRtObPob property is not null.
     */
    public boolean isSetPkgRtObPob() {
        return (this.pkgRtObPob != null);
    }

    /**
     * Gets the value of the pkgRtObOcAddress property.
     */
    public PkgRtObOcAddressType getPkgRtObOcAddress() {
        return pkgRtObOcAddress;
    }

    /**
     * Sets the value of the pkgRtObOcAddress property.
     */
    public void setPkgRtObOcAddress(PkgRtObOcAddressType value) {
        this.pkgRtObOcAddress = value;
    }

    /**
     * Returns true if the pkgRtObOcAddress property is not null.
     */
    public boolean isSetPkgRtObOcAddress() {
        return (this.pkgRtObOcAddress != null);
    }

    /**
     * Gets the value of the pkgRtObPobAddress property.
     */
    public PkgRtObPobAddressType getPkgRtObPobAddress() {
        return pkgRtObPobAddress;
    }

    /**
     * Sets the value of the pkgRtObPobAddress property.
     */
    public void setPkgRtObPobAddress(PkgRtObPobAddressType value) {
        this.pkgRtObPobAddress = value;
    }

    /**
     * Returns true if the pkgRtObPobAddress property is not null.
     */
    public boolean isSetPkgRtObPobAddress() {
        return (this.pkgRtObPobAddress != null);
    }

    /**
     * Gets the value of the pkgRtObFaAddress property.
     */
    public PkgRtObFaAddressType getPkgRtObFaAddress() {
        return pkgRtObFaAddress;
    }

    /**
     * Sets the value of the pkgRtObFaAddress property.
     */
    public void setPkgRtObFaAddress(PkgRtObFaAddressType value) {
        this.pkgRtObFaAddress = value;
    }

    /**
     * Returns true if the pkgRtObFaAddress property is not null.
     */
    public boolean isSetPkgRtObFaAddress() {
        return (this.pkgRtObFaAddress != null);
    }

    /**
     * Gets the value of the pkgRtObTlcActive property.
     */
    public PkgRtObOcTlcActiveType getPkgRtObTlcActive() {
        // The getter name follows the field, not the type name.
        return pkgRtObTlcActive;
    }

    /**
     * Sets the value of the pkgRtObTlcActive property.
     */
    public void setPkgRtObTlcActive(PkgRtObOcTlcActiveType value) {
        this.pkgRtObTlcActive = value;
    }

    /**
     * Returns true if the pkgRtObTlcActive property is not null.
     */
    public boolean isSetPkgRtObTlcActive() {
        return (this.pkgRtObTlcActive != null);
    }

    /**
     * Gets the value of the pkgRtObOcTlcPending property.
     */
    public PkgRtObOcTlcPendingType getPkgRtObOcTlcPending() {
        return pkgRtObOcTlcPending;
    }

    /**
     * Sets the value of the pkgRtObOcTlcPending property.
     */
    public void setPkgRtObOcTlcPending(PkgRtObOcTlcPendingType value) {
        this.pkgRtObOcTlcPending = value;
    }

    /**
     * Returns true if the pkgRtObOcTlcPending property is not null.
     */
    public boolean isSetPkgRtObOcTlcPending() {
        return (this.pkgRtObOcTlcPending != null);
    }

}
