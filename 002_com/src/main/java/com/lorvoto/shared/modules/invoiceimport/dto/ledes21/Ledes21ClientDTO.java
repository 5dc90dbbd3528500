package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * Java class for client complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="client">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cl_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cl_lf_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cl_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cl_address" type="{}address_info"/>
 *         &lt;element name="client_contact" type="{}contact_info" minOccurs="0"/>
 *         &lt;element name="cl_tax_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="file_item_nbr" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="extend_header" type="{}extend_header" minOccurs="0"/>
 *         &lt;element name="invoice" type="{}invoice" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "client", propOrder = { "id", "lawfirmId", "name",
		"address", "clientContact", "taxId", "fileItemNumber",
		"extendHeader", "invoices" })
public class Ledes21ClientDTO {

	// With FIELD access, unmarshalling writes these fields directly, so the sanitizing setters
	// below run only when Java code calls them.
	@XmlElement(name = "cl_id")
	protected String id;
	@XmlElement(name = "cl_lf_id", required = true)
	protected String lawfirmId;
	@XmlElement(name = "cl_name", required = true)
	protected String name;
	@XmlElement(name = "cl_address", required = true)
	protected Ledes21AddressInfoDTO address;
	@XmlElement(name = "client_contact")
	protected Ledes21ContactInfoDTO clientContact;
	@XmlElement(name = "cl_tax_id")
	protected String taxId;
	// The schema allows only non-negative integers here, but setFileItemNumber does no check of
	// its own and accepts null or negative values.
	@XmlElement(name = "file_item_nbr", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger fileItemNumber;
	@XmlElement(name = "extend_header")
	protected Ledes21ExtendHeaderDTO extendHeader;
	// Required and unbounded, so valid input has at least one invoice. The field stays null until
	// unmarshalling fills it or getInvoices is first called.
	@XmlElement(name = "invoice", required = true)
	protected List<Ledes21InvoiceDTO> invoices;
	// Set once by initJoinPoints in the static block below, before any setter can run. Each setter
	// passes its own one to Factory.makeJP.
	private static JoinPoint.StaticPart setIdJoinPoint;
	private static JoinPoint.StaticPart setLawfirmIdJoinPoint;
	private static JoinPoint.StaticPart setNameJoinPoint;
	private static JoinPoint.StaticPart setTaxIdJoinPoint;

	static {
		initJoinPoints();
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		try {
			// Built anew on every call, with this as both this and target and the new value as the
			// only argument.
			JoinPoint point = Factory.makeJP(setIdJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			// The slot order is fixed: 0 is the DTO, 1 the value, 2 the join point.
			// SetIdClosure.run casts them in exactly this order.
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// The assignment runs through the HTML sanitizing advice
			advice.sanitizeHtml(new SetIdClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			// Passes any throwable from the advice on unchanged, checked or not, though the setter
			// declares no throws clause.
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the value of the lawfirmId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLawfirmId() {
		return lawfirmId;
	}

	/**
	 * Sets the value of the lawfirmId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLawfirmId(String value) {
		try {
			JoinPoint point = Factory.makeJP(setLawfirmIdJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// Same pattern as setId, with SetLawfirmIdClosure doing the assignment.
			advice.sanitizeHtml(new SetLawfirmIdClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		try {
			JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// Same pattern as setId, with SetNameClosure doing the assignment.
			advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the value of the address property.
	 * 
	 * @return possible object is {@link Ledes21AddressInfoDTO }
	 * 
	 */
	public Ledes21AddressInfoDTO getAddress() {
		return address;
	}

	/**
	 * Sets the value of the address property.
	 * 
	 * @param value
	 *            allowed object is {@link Ledes21AddressInfoDTO }
	 * 
	 */
	public void setAddress(Ledes21AddressInfoDTO value) {
		// Plain assignment; unlike the String setters, this does not go through the sanitizing
		// advice.
		this.address = value;
	}

	/**
	 * Gets the value of the clientContact property.
	 * 
	 * @return possible object is {@link Ledes21ContactInfoDTO }
	 * 
	 */
	public Ledes21ContactInfoDTO getClientContact() {
		return clientContact;
	}

	/**
	 * Sets the value of the clientContact property.
	 * 
	 * @param value
	 *            allowed object is {@link Ledes21ContactInfoDTO }
	 * 
	 */
	public void setClientContact(Ledes21ContactInfoDTO value) {
		this.clientContact = value;
	}

	/**
	 * Gets the value of the taxId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaxId() {
		return taxId;
	}

	/**
	 * Sets the value of the taxId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTaxId(String value) {
		try {
			JoinPoint point = Factory.makeJP(setTaxIdJoinPoint, this, this, value);
			SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
			Object[] state = new Object[3];
			state[0] = this;
			state[1] = value;
			state[2] = point;
			// Same pattern as setId, with SetTaxIdClosure doing the assignment.
			advice.sanitizeHtml(new SetTaxIdClosure(state).linkClosureAndJoinPoint(69648), value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Gets the value of the fileItemNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getFileItemNumber() {
		return fileItemNumber;
	}

	/**
	 * Sets the value of the fileItemNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setFileItemNumber(BigInteger value) {
		this.fileItemNumber = value;
	}

	/**
	 * Gets the value of the extendHeader property.
	 * 
	 * @return possible object is {@link Ledes21ExtendHeaderDTO }
	 * 
	 */
	public Ledes21ExtendHeaderDTO getExtendHeader() {
		return extendHeader;
	}

	/**
	 * Sets the value of the extendHeader property.
	 * 
	 * @param value
	 *            allowed object is {@link Ledes21ExtendHeaderDTO }
	 * 
	 */
	public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
		this.extendHeader = value;
	}

	/**
	 * Gets the value of the invoices property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the invoices property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getInvoices().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Ledes21InvoiceDTO }
	 * 
	 * 
	 */
	public List<Ledes21InvoiceDTO> getInvoices() {
		// Never returns null. The first call on an instance without invoices stores a new empty
		// list, so items added to it are kept.
		if (invoices == null) {
			invoices = new ArrayList<Ledes21InvoiceDTO>();
		}
		return this.invoices;
	}

	// Does the actual assignment when SetIdClosure runs; it is package-private and static so the
	// closure can call it.
	static final void setIdImpl(Ledes21ClientDTO instance, String value, JoinPoint point) {
		instance.id = value;
	}

	static final void setLawfirmIdImpl(Ledes21ClientDTO instance, String value, JoinPoint point) {
		instance.lawfirmId = value;
	}

	static final void setNameImpl(Ledes21ClientDTO instance, String value, JoinPoint point) {
		instance.name = value;
	}

	static final void setTaxIdImpl(Ledes21ClientDTO instance, String value, JoinPoint point) {
		instance.taxId = value;
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("Ledes21ClientDTO.java", Ledes21ClientDTO.class);
		// These strings name each setter, its declaring type and its parameter. The join point
		// handed to the advice reports them, so renaming a setter or moving the class means
		// updating them to match.
		setIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setId",
				"com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ClientDTO", "java.lang.String", "value", "",
				"void"), 102);
		setLawfirmIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setLawfirmId",
				"com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ClientDTO", "java.lang.String", "value", "",
				"void"), 126);
		setNameJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setName",
				"com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ClientDTO", "java.lang.String", "value", "",
				"void"), 150);
		setTaxIdJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setTaxId",
				"com.lorvoto.shared.modules.invoiceimport.dto.ledes21.Ledes21ClientDTO", "java.lang.String", "value", "",
				"void"), 222);
	}

	// Rethrows any throwable unchecked
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the callers, so the cast checks nothing and the
		// original throwable escapes as it is. This never returns; the return type only lets
		// callers write throw rethrow(...).
		throw (T) thrown;
	}

}
