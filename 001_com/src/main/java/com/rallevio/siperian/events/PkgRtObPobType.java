/*
 * Holds three text values as a JAXB-mapped, Java-serializable bean that UpdateEventType carries as
 * pkgRtObPob; it matches PkgRtObPobAddressType without rowidPob.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name pkgRtObPobType comes from the annotation rather than the class name, so it
 * stays the same if the class is renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObPobType", propOrder = {
	    "rowidObject",
	    "hubStateInd",
	    "pobPguid"
	})
public class PkgRtObPobType implements Serializable {

	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    // Required in the generated schema, though the setter accepts null.
    @XmlElement(required = true)
    protected String pobPguid;

    public String getRowidObject() {
        return rowidObject;
    }

    public void setRowidObject(String value) {
        this.rowidObject = value;
    }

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

    public String getPobPguid() {
        return pobPguid;
    }

    public void setPobPguid(String value) {
        this.pobPguid = value;
    }

    // Returns false only for null; passing null to setPobPguid clears it.
    public boolean isSetPobPguid() {
        return (this.pobPguid!= null);
    }

}
