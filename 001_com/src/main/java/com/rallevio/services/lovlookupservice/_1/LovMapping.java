package com.rallevio.services.lovlookupservice._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * LOV Mapping
 *
 * <p>Java class for lovMapping complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="lovMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type" type="lovType"/>
 *         &lt;element name="lovPguid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="buPguid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="custClassPguid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lovMapping", propOrder = { "type", "lovPguid", "buPguid",
		"custClassPguid", "startDate", "endDate" })
public class LovMapping implements Serializable{


	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 1L;

	// Here type comes first in propOrder, unlike Lov where lovPguid leads. A new field must also
	// be added to propOrder or JAXB rejects the class.
	@XmlElement(required = true)
	protected LovType type;
	// Required by the schema only. JAXB does not reject a null here unless schema validation is
	// enabled, and null writes no element.
	@XmlElement(required = true)
	protected String lovPguid;
	// Optional, like custClassPguid below; null means the element was absent.
	protected String buPguid;
	protected String custClassPguid;
	// Written in xs:dateTime lexical form with the calendar's own timezone, if any.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startDate;
	// No ordering against startDate is checked here.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endDate;

	/**
	 * Gets the value of the type property.
	 *
	 * @return possible object is {@link LovType }
	 *
	 */
	public LovType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 *
	 * @param value
	 *            allowed object is {@link LovType }
	 *
	 */
	public void setType(LovType value) {
		this.type = value;
	}

	/**
	 * Returns true if type is set.
	 *
	 */
	public boolean isSetType() {
		// Null is the only unset state, so any enum constant counts as set.
		return (this.type != null);
	}

	/**
	 * Gets the value of the lovPguid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLovPguid() {
		return lovPguid;
	}

	/**
	 * Sets the value of the lovPguid property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLovPguid(String value) {
		this.lovPguid = value;
	}

	/**
	 * Returns true if lovPguid is set.
	 *
	 */
	public boolean isSetLovPguid() {
		// Only null counts as unset; an empty string is set.
		return (this.lovPguid != null);
	}

	/**
	 * Gets the value of the buPguid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBuPguid() {
		return buPguid;
	}

	/**
	 * Sets the value of the buPguid property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setBuPguid(String value) {
		this.buPguid = value;
	}

	/**
	 * Returns true if buPguid is set.
	 *
	 */
	public boolean isSetBuPguid() {
		return (this.buPguid != null);
	}

	/**
	 * Gets the value of the custClassPguid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCustClassPguid() {
		return custClassPguid;
	}

	/**
	 * Sets the value of the custClassPguid property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setCustClassPguid(String value) {
		this.custClassPguid = value;
	}

	/**
	 * Returns true if custClassPguid is set.
	 *
	 */
	public boolean isSetCustClassPguid() {
		return (this.custClassPguid != null);
	}

	/**
	 * Gets the value of the startDate property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setStartDate(XMLGregorianCalendar value) {
		this.startDate = value;
	}

	/**
	 * Returns true if startDate is set.
	 *
	 */
	public boolean isSetStartDate() {
		return (this.startDate != null);
	}

	/**
	 * Gets the value of the endDate property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 *
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 *
	 */
	public void setEndDate(XMLGregorianCalendar value) {
		this.endDate = value;
	}

	/**
	 * Returns true if endDate is set.
	 *
	 */
	public boolean isSetEndDate() {
		return (this.endDate != null);
	}

}
