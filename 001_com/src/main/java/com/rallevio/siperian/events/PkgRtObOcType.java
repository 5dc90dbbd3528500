/*
 * Holds three text values as a JAXB-mapped, Java-serializable bean that UpdateEventType carries as
 * pkgRtObOc. The getters, setters and isSet checks act only on the fields, with no validation or
 * copying.
 */
package com.rallevio.siperian.events;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pkgRtObOcType", propOrder = {
	    "hubStateInd",
	    "orgCustPguid",
	    "rowidObject"
	})
public class PkgRtObOcType implements Serializable {

	private static final long serialVersionUID = 1L;
    // Marked required for schema generation; unless schema validation is switched on, a document
    // that omits the element leaves the field null, which isSetHubStateInd then reports.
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

    // This is a non-null test only, so an empty rowidObject still counts as set.
    public boolean isSetRowidObject() {
        return (this.rowidObject!= null);
    }

}
