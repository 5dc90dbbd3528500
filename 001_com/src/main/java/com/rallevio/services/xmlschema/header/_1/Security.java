/*
 * Holds four optional string values carried in the Header's Security element, which JAXB maps
 * directly through the fields in propOrder order. Each value has a getter, a setter that stores
 * the string as given, and an isSet method that is true for any non-null value, including an empty
 * string.
 */
package com.rallevio.services.xmlschema.header._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Security", propOrder = {
        "sessionHeader",
        "applicationHeader",
        "requestHeader",
        "contentHeader"
})
public class Security implements Serializable {

    private static final long serialVersionUID = 1L;

    // The strings are kept exactly as received; nothing here parses, trims or checks them.
    @XmlElement(name = "SessionHeader")
    protected String sessionHeader;
    @XmlElement(name = "ApplicationHeader")
    protected String applicationHeader;
    @XmlElement(name = "RequestHeader")
    protected String requestHeader;
    @XmlElement(name = "ContentHeader")
    protected String contentHeader;

    public String getSessionHeader() {
        return sessionHeader;
    }

    public void setSessionHeader(String value) {
        this.sessionHeader = value;
    }

    // Null means the SessionHeader element is left out when marshalling, while an empty string
    // still produces an empty element.
    public boolean isSetSessionHeader() {
        return (this.sessionHeader != null);
    }


    public String getApplicationHeader() {
        return applicationHeader;
    }


    public void setApplicationHeader(String value) {
        this.applicationHeader = value;
    }

    public boolean isSetApplicationHeader() {
        return (this.applicationHeader != null);
    }


    public String getRequestHeader() {
        return requestHeader;
    }

    public void setRequestHeader(String value) {
        this.requestHeader = value;
    }


    public boolean isSetRequestHeader() {
        return (this.requestHeader != null);
    }

    public String getContentHeader() {
        return contentHeader;
    }


    public void setContentHeader(String value) {
        this.contentHeader = value;
    }

    public boolean isSetContentHeader() {
        return (this.contentHeader != null);
    }

}
