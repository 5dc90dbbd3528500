/*
 * Holds four text values as a JAXB-mapped, Java-serializable bean that UpdateEventType carries as
 * pkgRtObPobAddress. It follows the layout of PkgRtObOcAddressType, with pobPguid and rowidPob in
 * place of the two OrgCust values. Each value has a getter, a plain setter and a non-null isSet
 * check.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on output follows propOrder, not the order in which the fields are declared; every
 * name listed must match a field, so adding a field means adding it here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObPobAddressType", propOrder = {
	    "rowidObject",
	    "hubStateInd",
	    "pobPguid",
	    "rowidPob"
	})
public class PkgRtObPobAddressType implements Serializable {

	private static final long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String rowidObject;
    @XmlElement(required = true)
    protected String hubStateInd;
    @XmlElement(required = true)
    protected String pobPguid;
    @XmlElement(required = true)
    protected String rowidPob;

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

    public boolean isSetPobPguid() {
        return (this.pobPguid!= null);
    }

    public String getRowidPob() {
        return rowidPob;
    }

    public void setRowidPob(String value) {
        this.rowidPob = value;
    }

    public boolean isSetRowidPob() {
        return (this.rowidPob!= null);
    }

}
