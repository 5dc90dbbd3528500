/*
 * Holds one contact_info XML element: last and first name, id, phone, fax, email and a file item
 * number. JAXB reads and writes the fields directly. Application code uses the getters and the
 * string setters, which carry @SanitizeHtml.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtml;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contact_info", propOrder = {
	"lastName",
	"firstName",
	"id",
	"phone",
	"fax",
	"email",
	"fileItemNumber"
})
public class Ledes21ContactInfoDTO {

	@XmlElement(name = "contact_lname", required = true)
	protected String lastName;
	@XmlElement(name = "contact_fname", required = true)
	protected String firstName;
	@XmlElement(name = "contact_id")
	protected String id;
	@XmlElement(name = "contact_phone")
	protected String phone;
	@XmlElement(name = "contact_fax")
	protected String fax;
	@XmlElement(name = "contact_email", required = true)
	protected String email;
	// The schema type limits this to zero or above, though a BigInteger can also hold negative
	// values.
	@XmlElement(name = "file_item_nbr", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger fileItemNumber;

	public String getLastName() {
		return lastName;
	}

	// With field access, JAXB fills lastName without calling this setter, so @SanitizeHtml here
	// and on the other setters covers only values set from code.
	@SanitizeHtml
	public void setLastName(String value) {
		this.lastName = value;
	}

	public String getFirstName() {
		return firstName;
	}

	@SanitizeHtml
	public void setFirstName(String value) {
		this.firstName = value;
	}

	public String getId() {
		return id;
	}

	@SanitizeHtml
	public void setId(String value) {
		this.id = value;
	}

	public String getPhone() {
		return phone;
	}

	@SanitizeHtml
	public void setPhone(String value) {
		this.phone = value;
	}

	public String getFax() {
		return fax;
	}

	@SanitizeHtml
	public void setFax(String value) {
		this.fax = value;
	}

	public String getEmail() {
		return email;
	}

	@SanitizeHtml
	public void setEmail(String value) {
		this.email = value;
	}

	public BigInteger getFileItemNumber() {
		return fileItemNumber;
	}

	public void setFileItemNumber(BigInteger value) {
		this.fileItemNumber = value;
	}

}
