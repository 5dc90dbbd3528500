package com.rallevio.services.xmlschema.customerhierarchy._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The Agreement is a business object in the HUB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Agreement")
public class Agreement implements Serializable {
	
	/**
	 * This is a fixed serialization id. Changing it breaks deserialization of stored Agreement
	 * objects.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the only attribute, and it is optional, so an Agreement can carry no identifier at
	 * all. Null omits the attribute.
	 */
	@XmlAttribute(name = "AgreementPGUID")
    protected String agreementPGUID;

    /**
     * Gets the value of the agreementPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgreementPGUID() {
        return agreementPGUID;
    }

    /**
     * Sets the value of the agreementPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgreementPGUID(String value) {
        this.agreementPGUID = value;
    }

    /**
     * Return true if AgreementPGUID is not null
     * as specified in the schema.
     * 
     * @return
     *     true if AgreementPGUID is not null
     */
    public boolean isSetAgreementPGUID() {
        // The result is false only for null. An empty string counts as set.
        return (this.agreementPGUID!= null);
    }

}
