/*
 * Describes one update event as a JAXB-mapped, Java-serializable bean held by SiperianEvent: five
 * required header values identify the source record, followed by up to ten optional child records
 * of differing types. Every property has a getter, a setter that stores the value as given and an
 * isSet check for non-null. Callers read the header and then test each child with isSet before
 * using it. No value is parsed, validated or copied.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists all fifteen properties and sets their output order; with FIELD access each entry
 * must name a field, so a new field must be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateEventType", propOrder = {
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
public class UpdateEventType implements Serializable{

	// Fixed at 1L, so Java deserialization does not reject streams written by a version of this
	// class with different fields.
	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String sourceSystemName;
    @XmlElement(required = true)
    protected String sourceKey;
    // eventDate is kept as raw text; this class does no date parsing or format check.
    @XmlElement(required = true)
    protected String eventDate;
    @XmlElement(required = true)
    protected String rowid;
    // Typed as Object, so JAXB does not bind it to a fixed class here, and callers must check the
    // runtime type before casting.
    @XmlElement(required = true)
    protected Object xrefKey;
    // None of the ten child records is marked required, so any of them may be null and a given
    // event may fill any combination.
    protected PkgRtObApIcType pkgRtObApIc;
    protected PkgRtObApPernamevntType pkgRtObApPernamevnt;
    protected PkgRtObFaType pkgRtObFa;
    protected PkgRtObOcType pkgRtObOc;
    protected PkgRtObPobType pkgRtObPob;
    protected PkgRtObOcAddressType pkgRtObOcAddress;
    protected PkgRtObPobAddressType pkgRtObPobAddress;
    protected PkgRtObFaAddressType pkgRtObFaAddress;
    // The element name is pkgRtObTlcActive, taken from the field name, while the type is
    // PkgRtObOcTlcActiveType; renaming the field changes the XML element and requires changing the
    // propOrder entry.
    protected PkgRtObOcTlcActiveType pkgRtObTlcActive;
    protected PkgRtObOcTlcPendingType pkgRtObOcTlcPending;

    public String getSourceSystemName() {
        return sourceSystemName;
    }

    public void setSourceSystemName(String value) {
        this.sourceSystemName = value;
    }

    // Header checks like this one only test for null, so an empty sourceSystemName counts as
    // present.
    public boolean isSetSourceSystemName() {
        return (this.sourceSystemName!= null);
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String value) {
        this.sourceKey = value;
    }

    public boolean isSetSourceKey() {
        return (this.sourceKey!= null);
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String value) {
        this.eventDate = value;
    }

    public boolean isSetEventDate() {
        return (this.eventDate!= null);
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String value) {
        this.rowid = value;
    }

    public boolean isSetRowid() {
        return (this.rowid!= null);
    }

    // Returns unchanged whatever object JAXB produced or a caller set.
    public Object getXrefKey() {
        return xrefKey;
    }

    public void setXrefKey(Object value) {
        this.xrefKey = value;
    }

    public boolean isSetXrefKey() {
        return (this.xrefKey!= null);
    }

    public PkgRtObApIcType getPkgRtObApIc() {
        return pkgRtObApIc;
    }

    public void setPkgRtObApIc(PkgRtObApIcType value) {
        this.pkgRtObApIc = value;
    }

    public boolean isSetPkgRtObApIc() {
        return (this.pkgRtObApIc!= null);
    }

    public PkgRtObApPernamevntType getPkgRtObApPernamevnt() {
        return pkgRtObApPernamevnt;
    }

    public void setPkgRtObApPernamevnt(PkgRtObApPernamevntType value) {
        this.pkgRtObApPernamevnt = value;
    }

    public boolean isSetPkgRtObApPernamevnt() {
        return (this.pkgRtObApPernamevnt!= null);
    }

    public PkgRtObFaType getPkgRtObFa() {
        return pkgRtObFa;
    }

    public void setPkgRtObFa(PkgRtObFaType value) {
        this.pkgRtObFa = value;
    }

    public boolean isSetPkgRtObFa() {
        return (this.pkgRtObFa!= null);
    }

    public PkgRtObOcType getPkgRtObOc() {
        return pkgRtObOc;
    }

    public void setPkgRtObOc(PkgRtObOcType value) {
        this.pkgRtObOc = value;
    }

    public boolean isSetPkgRtObOc() {
        return (this.pkgRtObOc!= null);
    }

    public PkgRtObPobType getPkgRtObPob() {
        return pkgRtObPob;
    }

    public void setPkgRtObPob(PkgRtObPobType value) {
        this.pkgRtObPob = value;
    }

    public boolean isSetPkgRtObPob() {
        return (this.pkgRtObPob!= null);
    }

    public PkgRtObOcAddressType getPkgRtObOcAddress() {
        return pkgRtObOcAddress;
    }

    public void setPkgRtObOcAddress(PkgRtObOcAddressType value) {
        this.pkgRtObOcAddress = value;
    }

    public boolean isSetPkgRtObOcAddress() {
        return (this.pkgRtObOcAddress!= null);
    }

    public PkgRtObPobAddressType getPkgRtObPobAddress() {
        return pkgRtObPobAddress;
    }

    public void setPkgRtObPobAddress(PkgRtObPobAddressType value) {
        this.pkgRtObPobAddress = value;
    }

    public boolean isSetPkgRtObPobAddress() {
        return (this.pkgRtObPobAddress!= null);
    }

    public PkgRtObFaAddressType getPkgRtObFaAddress() {
        return pkgRtObFaAddress;
    }

    public void setPkgRtObFaAddress(PkgRtObFaAddressType value) {
        this.pkgRtObFaAddress = value;
    }

    public boolean isSetPkgRtObFaAddress() {
        return (this.pkgRtObFaAddress!= null);
    }

    // The getter and setter names follow the field name pkgRtObTlcActive, not the type name.
    public PkgRtObOcTlcActiveType getPkgRtObTlcActive() {
        return pkgRtObTlcActive;
    }

    public void setPkgRtObTlcActive(PkgRtObOcTlcActiveType value) {
        this.pkgRtObTlcActive = value;
    }

    public boolean isSetPkgRtObTlcActive() {
        return (this.pkgRtObTlcActive!= null);
    }

    // True only when a pkgRtObOcTlcPending child was bound or set.
    public PkgRtObOcTlcPendingType getPkgRtObOcTlcPending() {
        return pkgRtObOcTlcPending;
    }

    public void setPkgRtObOcTlcPending(PkgRtObOcTlcPendingType value) {
        this.pkgRtObOcTlcPending = value;
    }

    public boolean isSetPkgRtObOcTlcPending() {
        return (this.pkgRtObOcTlcPending!= null);
    }

}
