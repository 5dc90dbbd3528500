/*
 * Holds three text values of one record as a JAXB-mapped, Java-serializable bean, read and written
 * through getter/setter pairs and null-checked with the isSet methods; UpdateEventType carries it
 * in its pkgRtObFa element.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, and propOrder fixes the child
 * element order on marshalling, so renaming a field changes its XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObFaType", propOrder = {
	    "rowidObject",
	    "hubStateInd",
	    "finAccPguid"
	})
public class PkgRtObFaType implements Serializable {

	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    @XmlElement(required = true)
    protected String finAccPguid;

    public String getRowidObject() {
        return rowidObject;
    }

    public void setRowidObject(String value) {
        this.rowidObject = value;
    }

    // Reports only whether the value is non-null; an empty string counts as set.
    public boolean isSetRowidObject() {
        return (this.rowidObject!= null);
    }

    public String getHubStateInd() {
        return hubStateInd;
    }

    public void setHubStateInd(String value) {
        this.hubStateInd = value;
    }

    public boolean isSetHubStateInd() {
        return (this.hubStateInd!= null);
    }

    public String getFinAccPguid() {
        return finAccPguid;
    }

    public void setFinAccPguid(String value) {
        this.finAccPguid = value;
    }

    public boolean isSetFinAccPguid() {
        return (this.finAccPguid!= null);
    }

}
