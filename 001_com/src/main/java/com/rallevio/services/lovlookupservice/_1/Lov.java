package com.rallevio.services.lovlookupservice._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * List of value
 * 
 * <p>Java class for lov complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="lov">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lovPguid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parentPguid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="type" type="lovType"/>
 *         &lt;element name="shortDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element ref="additionalInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lov", propOrder = { "lovPguid", "parentPguid", "type",
		"shortDesc", "description", "code", "startDate", "endDate",
		"additionalInfos" })
public class Lov implements Serializable{


	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 1L;

	// XML element order follows propOrder on the class, not field order here. A field missing from
	// propOrder makes JAXB reject the class with an annotation error.
	@XmlElement(required = true)
	protected String lovPguid;
	// Optional in the schema, so null means the element was absent.
	protected String parentPguid;
	// Required by the schema but not enforced here, so a null type writes no element.
	@XmlElement(required = true)
	protected LovType type;
	@XmlElement(required = true)
	protected String shortDesc;
	// Optional, like code below; null when absent.
	protected String description;
	protected String code;
	// Written in xs:dateTime lexical form, keeping whatever timezone the calendar holds.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar startDate;
	// Nothing here checks that endDate is after startDate.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar endDate;
	// Each list entry is written as its own repeated additionalInfo element with no wrapper. The
	// plural Java name never appears in the XML.
	@XmlElement(name = "additionalInfo")
	protected List<AddlInfo> additionalInfos;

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
	 * Gets the value of the parentPguid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParentPguid() {
		return parentPguid;
	}

	/**
	 * Sets the value of the parentPguid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParentPguid(String value) {
		this.parentPguid = value;
	}

	/**
	 * Returns true if parentPguid is set.
	 * 
	 */
	public boolean isSetParentPguid() {
		return (this.parentPguid != null);
	}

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
		return (this.type != null);
	}

	/**
	 * Gets the value of the shortDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShortDesc() {
		return shortDesc;
	}

	/**
	 * Sets the value of the shortDesc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShortDesc(String value) {
		this.shortDesc = value;
	}

	/**
	 * Returns true if shortDesc is set.
	 * 
	 */
	public boolean isSetShortDesc() {
		return (this.shortDesc != null);
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns true if description is set.
	 * 
	 */
	public boolean isSetDescription() {
		return (this.description != null);
	}

	/**
	 * Gets the value of the code property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Sets the value of the code property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCode(String value) {
		this.code = value;
	}

	/**
	 * Returns true if code is set.
	 * 
	 */
	public boolean isSetCode() {
		return (this.code != null);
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

	/**
	 * Gets the value of the additionalInfos property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the additionalInfos property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAdditionalInfos().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AddlInfo }
	 * 
	 * 
	 */
	public List<AddlInfo> getAdditionalInfos() {
		// Lazily created so callers can add items without a null check.
		if (additionalInfos == null) {
			additionalInfos = new ArrayList<AddlInfo>();
		}
		return this.additionalInfos;
	}

	/**
	 * Returns true if additionalInfos is set.
	 * 
	 */
	public boolean isSetAdditionalInfos() {
		// An empty list counts as unset, unlike the single-valued properties, which test only for
		// null.
		return ((this.additionalInfos != null) && (!this.additionalInfos
				.isEmpty()));
	}

	// Detaches any list returned earlier. The next getter call starts a fresh empty one.
	public void unsetAdditionalInfos() {
		this.additionalInfos = null;
	}

}
