/*
 * Binds the sessionToken root element to a JAXB object whose fields map straight onto child
 * elements, which may appear in any order. Every value is held as plain text, and nothing here
 * parses the issue time or checks the signature. The isSet methods only test for null.
 */
package com.rallevio.services.xmlschema.session_token._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "sessionToken")
public class SessionToken implements Serializable {
    private static final long serialVersionUID = 1L;
    // The XML name ABTestGroup differs from the field name in case; this is the only optional
    // element, so it is omitted when null.
    @XmlElement(name = "ABTestGroup")
    protected String abTestGroup;
    // Required only in the schema; the setters accept null, so a token assembled in code may still
    // lack this or any other required element.
    @XmlElement(required = true)
    protected String sessionID;
    @XmlElement(required = true)
    protected String issued;
    @XmlElement(required = true)
    protected String userPermIDUrn;
    @XmlElement(required = true)
    protected String authorizationPermID;
    // Stored as given; this class compares the signature with nothing.
    @XmlElement(required = true)
    protected String signature;


    public SessionToken() {
    }


    public String getABTestGroup() {
        return this.abTestGroup;
    }


    public void setABTestGroup(String value) {
        this.abTestGroup = value;
    }


    public boolean isSetABTestGroup() {
        return this.abTestGroup != null;
    }


    public String getSessionID() {
        return this.sessionID;
    }


    public void setSessionID(String value) {
        this.sessionID = value;
    }


    public boolean isSetSessionID() {
        return this.sessionID != null;
    }


    public String getIssued() {
        return this.issued;
    }


    public void setIssued(String value) {
        this.issued = value;
    }


    public boolean isSetIssued() {
        return this.issued != null;
    }


    public String getUserPermIDUrn() {
        return this.userPermIDUrn;
    }


    public void setUserPermIDUrn(String value) {
        this.userPermIDUrn = value;
    }


    public boolean isSetUserPermIDUrn() {
        return this.userPermIDUrn != null;
    }


    public String getAuthorizationPermID() {
        return this.authorizationPermID;
    }


    public void setAuthorizationPermID(String value) {
        this.authorizationPermID = value;
    }


    public boolean isSetAuthorizationPermID() {
        return this.authorizationPermID != null;
    }


    public String getSignature() {
        return this.signature;
    }


    public void setSignature(String value) {
        this.signature = value;
    }


    public boolean isSetSignature() {
        return this.signature != null;
    }

}
