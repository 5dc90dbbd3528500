/*
 * Holds three text values as a JAXB-mapped, Java-serializable bean; UpdateEventType stores it in
 * the field pkgRtObTlcActive. Its fields, order and accessors match PkgRtObOcTlcPendingType and
 * PkgRtObOcType, so only the XML type name tells them apart.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts hubStateInd first, unlike the address types, which start with rowidObject.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObOcTlcActiveType", propOrder = {
	    "hubStateInd",
	    "orgCustPguid",
	    "rowidObject"
	})
public class PkgRtObOcTlcActiveType implements Serializable {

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

    // True when the value is non-null; the setter stores null as given, which makes this false
    // again.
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
