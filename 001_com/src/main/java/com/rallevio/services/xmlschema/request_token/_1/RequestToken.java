/*
 * Binds the requestToken root element to a JAXB object whose fields map one-to-one onto child
 * elements, read and written directly by field access. Callers build an instance, fill it through
 * the setters and hand it to a marshaller, while unmarshalling fills the fields without going
 * through the setters. Each isSet method reports only whether its field is non-null, so an empty
 * string still counts as set. The nested BillBackString carries text content plus one attribute.
 */
package com.rallevio.services.xmlschema.request_token._1;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An empty propOrder lets the child elements appear in any order, and the empty type name makes
 * the type anonymous inside its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "requestToken")
public class RequestToken implements Serializable {
    // Kept fixed at 1, so Java serialization treats instances as compatible even after fields are
    // added or removed.
    private static final long serialVersionUID = 1L;
    // required = true shapes only the schema and validation; the setter accepts null, so a token
    // built in code can still lack this element.
    @XmlElement(required = true)
    protected String transactionID;
    // BigInteger holds integers of any size, so large sequence numbers cannot overflow; the same
    // holds for clientID below.
    @XmlElement(required = true)
    protected BigInteger sequence;
    @XmlElement(required = true)
    protected String featurePermID;
    @XmlElement(required = true)
    protected BigInteger clientID;
    // This and the following fields carry no XmlElement annotation and are optional, so a null
    // field is left out when marshalling.
    protected String cpmFeatureCode;
    protected RequestToken.BillBackString billBackString;
    protected String contextualFeaturePermID;
    protected String researchThreadId;
    // Kept as raw text; nothing here parses or range-checks the timeout value.
    protected String responseTimeout;
    protected String featureContext;
    protected String masterFeatureContext;


    public RequestToken() {
    }


    public String getTransactionID() {
        return this.transactionID;
    }


    public void setTransactionID(String value) {
        this.transactionID = value;
    }


    // Returns false only for null, so setTransactionID(null) makes the element disappear from
    // marshalled output.
    public boolean isSetTransactionID() {
        return this.transactionID != null;
    }


    public BigInteger getSequence() {
        return this.sequence;
    }


    public void setSequence(BigInteger value) {
        this.sequence = value;
    }


    public boolean isSetSequence() {
        return this.sequence != null;
    }


    public String getFeaturePermID() {
        return this.featurePermID;
    }


    public void setFeaturePermID(String value) {
        this.featurePermID = value;
    }


    public boolean isSetFeaturePermID() {
        return this.featurePermID != null;
    }


    public BigInteger getClientID() {
        return this.clientID;
    }


    public void setClientID(BigInteger value) {
        this.clientID = value;
    }


    public boolean isSetClientID() {
        return this.clientID != null;
    }


    public String getCpmFeatureCode() {
        return this.cpmFeatureCode;
    }


    public void setCpmFeatureCode(String value) {
        this.cpmFeatureCode = value;
    }


    public boolean isSetCpmFeatureCode() {
        return this.cpmFeatureCode != null;
    }


    public RequestToken.BillBackString getBillBackString() {
        return this.billBackString;
    }


    public void setBillBackString(RequestToken.BillBackString value) {
        this.billBackString = value;
    }


    public boolean isSetBillBackString() {
        return this.billBackString != null;
    }


    public String getContextualFeaturePermID() {
        return this.contextualFeaturePermID;
    }


    public void setContextualFeaturePermID(String value) {
        this.contextualFeaturePermID = value;
    }


    public boolean isSetContextualFeaturePermID() {
        return this.contextualFeaturePermID != null;
    }


    public String getResearchThreadId() {
        return this.researchThreadId;
    }


    public void setResearchThreadId(String value) {
        this.researchThreadId = value;
    }


    public boolean isSetResearchThreadId() {
        return this.researchThreadId != null;
    }


    public String getResponseTimeout() {
        return this.responseTimeout;
    }


    public void setResponseTimeout(String value) {
        this.responseTimeout = value;
    }


    public boolean isSetResponseTimeout() {
        return this.responseTimeout != null;
    }


    public String getFeatureContext() {
        return this.featureContext;
    }


    public void setFeatureContext(String value) {
        this.featureContext = value;
    }


    public boolean isSetFeatureContext() {
        return this.featureContext != null;
    }


    public String getMasterFeatureContext() {
        return this.masterFeatureContext;
    }


    public void setMasterFeatureContext(String value) {
        this.masterFeatureContext = value;
    }


    public boolean isSetMasterFeatureContext() {
        return this.masterFeatureContext != null;
    }


    // Element with simple text content plus an attribute: value becomes the element's text and
    // descriptionPermId an attribute on the same element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class BillBackString implements Serializable {
        private static final long serialVersionUID = 1L;
        @XmlValue
        protected String value;
        // Declared as anySimpleType in the schema but held as a String, so any text passes through
        // unchanged.
        @XmlAttribute(name = "descriptionPermId")
        @XmlSchemaType(name = "anySimpleType")
        protected String descriptionPermId;


        public BillBackString() {
        }


        public String getValue() {
            return this.value;
        }


        public void setValue(String value) {
            this.value = value;
        }


        public boolean isSetValue() {
            return this.value != null;
        }


        public String getDescriptionPermId() {
            return this.descriptionPermId;
        }


        public void setDescriptionPermId(String value) {
            this.descriptionPermId = value;
        }


        public boolean isSetDescriptionPermId() {
            return this.descriptionPermId != null;
        }

    }

}
