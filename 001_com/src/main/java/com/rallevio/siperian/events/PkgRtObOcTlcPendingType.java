/*
 * Holds three text values as a JAXB-mapped, Java-serializable bean that UpdateEventType carries as
 * pkgRtObOcTlcPending. JAXB reads and writes each value directly through its field, and callers
 * use the isSet methods to tell an absent element from a present one.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObOcTlcPendingType", propOrder = {
	    "hubStateInd",
	    "orgCustPguid",
	    "rowidObject"
	})
public class PkgRtObOcTlcPendingType implements Serializable {

	// Fixed at 1L, so Java deserialization accepts streams written by a version of this class with
	// different fields instead of rejecting them as incompatible.
	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String hubStateInd;
    @XmlElement(required = true)
    protected String orgCustPguid;
    @XmlElement(required = true)
    protected String rowidObject;

    public String getHubStateInd() {
        return hubStateInd;
    }

    public void setHubStateInd(String value) {
        this.hubStateInd = value;
    }

    public boolean isSetHubStateInd() {
        return (this.hubStateInd!= null);
    }

    public String getOrgCustPguid() {
        return orgCustPguid;
    }

    public void setOrgCustPguid(String value) {
        this.orgCustPguid = value;
    }

    public boolean isSetOrgCustPguid() {
        return (this.orgCustPguid!= null);
    }

    public String getRowidObject() {
        return rowidObject;
    }

    public void setRowidObject(String value) {
        this.rowidObject = value;
    }

    public boolean isSetRowidObject() {
        return (this.rowidObject!= null);
    }

}
