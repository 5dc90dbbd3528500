/*
 * Holds four text values of one record as a JAXB-mapped, Java-serializable bean that
 * UpdateEventType carries as pkgRtObOcAddress. Each value has a getter, a setter that stores
 * whatever it is given, including null, and an isSet check that tests for non-null.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Under FIELD access the protected field names become the element names, written in the propOrder
 * sequence with rowidObject first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObOcAddressType", propOrder = {
	    "rowidObject",
	    "hubStateInd",
	    "orgCustPguid",
	    "rowidOrgCust"
	})
public class PkgRtObOcAddressType implements Serializable {

	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    @XmlElement(required = true)
    protected String orgCustPguid;
    // required = true describes the schema only; nothing in this class rejects a null value.
    @XmlElement(required = true)
    protected String rowidOrgCust;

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

    public String getOrgCustPguid() {
        return orgCustPguid;
    }

    public void setOrgCustPguid(String value) {
        this.orgCustPguid = value;
    }

    public boolean isSetOrgCustPguid() {
        return (this.orgCustPguid!= null);
    }

    public String getRowidOrgCust() {
        return rowidOrgCust;
    }

    public void setRowidOrgCust(String value) {
        this.rowidOrgCust = value;
    }

    // Like the other isSet methods, this is true for any non-null value, including an empty
    // string.
    public boolean isSetRowidOrgCust() {
        return (this.rowidOrgCust!= null);
    }

}
