package com.rallevio.services.lovlookupservice._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Error response defines an error.
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="errorMessage"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "errorMessage" })
@XmlRootElement(name = "errorResponse")
public class ErrorResponse implements Serializable{


	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 1L;

	// The required flag only shapes the schema; JAXB does not check it unless a schema is set for
	// validation, and a null value writes no element.
	@XmlElement(required = true)
	protected String errorMessage;

	/**
	 * Gets the value of the errorMessage property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Sets the value of the errorMessage property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErrorMessage(String value) {
		this.errorMessage = value;
	}

	/**
	 * Returns true if errorMessage is set.
	 * 
	 */
	public boolean isSetErrorMessage() {
		// Only null counts as unset, so an empty string is reported as set.
		return (this.errorMessage != null);
	}

}
