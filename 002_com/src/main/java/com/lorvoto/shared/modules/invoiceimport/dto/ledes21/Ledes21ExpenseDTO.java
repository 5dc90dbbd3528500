package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for expense complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="expense">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="charge_date" type="{http://www.w3.org/2001/XMLSchema}date"/>
 *         &lt;element name="tk_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tk_level" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="work_location_country" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="work_location_locality" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="charge_desc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="task_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="expense_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="charge_type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="units" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="rate" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="base_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="item_disc_cred_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="total_amount" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="payee_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="file_item_nbr" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger"/>
 *         &lt;element name="extend_header" minOccurs="0"/>
 *         &lt;element name="expense_item_disc_cred" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="tax_item_expense" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * <p>
 * The String setters are woven with SanitizeHtmlAdvice, which sanitizes the
 * value before it is stored.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expense", propOrder = { "chargeDate", "timekeeperId", "timekeeperLevel", "workLocationCountry",
		"workLocationLocality", "chargeDescription", "taskCode", "expenseCode", "chargeType", "units", "rate",
		"baseAmount", "itemDiscountCreditAmount", "totalAmount", "payeeName", "fileItemNumber", "extendHeader",
		"expenseItemDiscountCredits", "taxItemExpenses" })
public class Ledes21ExpenseDTO {

	// The propOrder list on the class names fields, not XML element names, and fixes the order in
	// which elements are written. Renaming a field without updating that list stops the JAXB
	// context from being built. For xs:date only the year, month, day and an optional timezone are
	// set, and the time fields stay undefined.
	@XmlElement(name = "charge_date", required = true)
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar chargeDate;

	@XmlElement(name = "tk_id")
	protected String timekeeperId;

	// The schema types tk_level as xs:string, but it is held as Ledes21TimekeeperLevelDTO, so the
	// element text goes through that type's own JAXB binding rather than being kept verbatim.
	@XmlElement(name = "tk_level")
	@XmlSchemaType(name = "string")
	protected Ledes21TimekeeperLevelDTO timekeeperLevel;

	@XmlElement(name = "work_location_country", required = true)
	protected String workLocationCountry;

	@XmlElement(name = "work_location_locality")
	protected String workLocationLocality;

	@XmlElement(name = "charge_desc", required = true)
	protected String chargeDescription;

	@XmlElement(name = "task_code")
	protected String taskCode;

	@XmlElement(name = "expense_code")
	protected String expenseCode;

	// Like tk_level, charge_type is xs:string in the schema but is bound to Ledes21ChargeTypeDTO.
	// The required flag does not guarantee a non-null value, for the reason noted on the amount
	// fields.
	@XmlElement(name = "charge_type", required = true)
	@XmlSchemaType(name = "string")
	protected Ledes21ChargeTypeDTO chargeType;

	// BigDecimal keeps the scale written in the XML, so "1.50" and "1.5" are not equal by
	// equals(). Use compareTo() when comparing quantities and amounts.
	@XmlElement(name = "units", required = true)
	protected BigDecimal units;

	@XmlElement(name = "rate", required = true)
	protected BigDecimal rate;

	@XmlElement(name = "base_amount", required = true)
	protected BigDecimal baseAmount;

	// required = true only marks the element as mandatory in the schema. Unless the unmarshaller
	// validates against a schema, a missing element leaves this field null, so check for null
	// before doing arithmetic with it.
	@XmlElement(name = "item_disc_cred_amount", required = true)
	protected BigDecimal itemDiscountCreditAmount;

	@XmlElement(name = "total_amount", required = true)
	protected BigDecimal totalAmount;

	@XmlElement(name = "payee_name")
	protected String payeeName;

	// The nonNegativeInteger rule is enforced only by schema validation. The setter accepts any
	// BigInteger, including negative values and null.
	@XmlElement(name = "file_item_nbr", required = true)
	@XmlSchemaType(name = "nonNegativeInteger")
	protected BigInteger fileItemNumber;

	@XmlElement(name = "extend_header")
	protected Ledes21ExtendHeaderDTO extendHeader;

	// This list has no setter. It stays null until unmarshalling finds at least one
	// expense_item_disc_cred element or until its getter is first called.
	@XmlElement(name = "expense_item_disc_cred")
	protected List<Ledes21ExpenseItemDiscountCreditDTO> expenseItemDiscountCredits;

	// Like expenseItemDiscountCredits, this list has no setter and stays null until a
	// tax_item_expense element is read or its getter is called.
	@XmlElement(name = "tax_item_expense")
	protected List<Ledes21TaxItemExpenseDTO> taxItemExpenses;

	/**
	 * Gets the value of the chargeDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getChargeDate() {
		// This returns the stored XMLGregorianCalendar itself, which is mutable, so a caller that
		// changes it also changes this DTO.
		return chargeDate;
	}

	/**
	 * Sets the value of the chargeDate property.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setChargeDate(XMLGregorianCalendar value) {
		// The reference is stored as given, with no copy and no null check.
		this.chargeDate = value;
	}

	/**
	 * Gets the value of the timekeeperId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimekeeperId() {
		return timekeeperId;
	}

	/**
	 * Sets the value of the timekeeperId property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTimekeeperId(String value) {
		this.timekeeperId = value;
	}

	/**
	 * Gets the value of the timekeeperLevel property.
	 * 
	 * @return possible object is {@link Ledes21TimekeeperLevelDTO }
	 * 
	 */
	public Ledes21TimekeeperLevelDTO getTimekeeperLevel() {
		return timekeeperLevel;
	}

	/**
	 * Sets the value of the timekeeperLevel property.
	 * 
	 * @param value allowed object is {@link Ledes21TimekeeperLevelDTO }
	 * 
	 */
	public void setTimekeeperLevel(Ledes21TimekeeperLevelDTO value) {
		this.timekeeperLevel = value;
	}

	/**
	 * Gets the value of the workLocationCountry property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkLocationCountry() {
		return workLocationCountry;
	}

	/**
	 * Sets the value of the workLocationCountry property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setWorkLocationCountry(String value) {
		this.workLocationCountry = value;
	}

	/**
	 * Gets the value of the workLocationLocality property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkLocationLocality() {
		return workLocationLocality;
	}

	/**
	 * Sets the value of the workLocationLocality property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setWorkLocationLocality(String value) {
		this.workLocationLocality = value;
	}

	/**
	 * Gets the value of the chargeDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChargeDescription() {
		return chargeDescription;
	}

	/**
	 * Sets the value of the chargeDescription property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setChargeDescription(String value) {
		this.chargeDescription = value;
	}

	/**
	 * Gets the value of the taskCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTaskCode() {
		return taskCode;
	}

	/**
	 * Sets the value of the taskCode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setTaskCode(String value) {
		this.taskCode = value;
	}

	/**
	 * Gets the value of the expenseCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpenseCode() {
		return expenseCode;
	}

	/**
	 * Sets the value of the expenseCode property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setExpenseCode(String value) {
		this.expenseCode = value;
	}

	/**
	 * Gets the value of the chargeType property.
	 * 
	 * @return possible object is {@link Ledes21ChargeTypeDTO }
	 * 
	 */
	public Ledes21ChargeTypeDTO getChargeType() {
		return chargeType;
	}

	/**
	 * Sets the value of the chargeType property.
	 * 
	 * @param value allowed object is {@link Ledes21ChargeTypeDTO }
	 * 
	 */
	public void setChargeType(Ledes21ChargeTypeDTO value) {
		this.chargeType = value;
	}

	/**
	 * Gets the value of the units property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUnits() {
		return units;
	}

	/**
	 * Sets the value of the units property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUnits(BigDecimal value) {
		this.units = value;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getRate() {
		return rate;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setRate(BigDecimal value) {
		this.rate = value;
	}

	/**
	 * Gets the value of the baseAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getBaseAmount() {
		return baseAmount;
	}

	/**
	 * Sets the value of the baseAmount property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setBaseAmount(BigDecimal value) {
		this.baseAmount = value;
	}

	/**
	 * Gets the value of the itemDiscountCreditAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getItemDiscountCreditAmount() {
		return itemDiscountCreditAmount;
	}

	/**
	 * Sets the value of the itemDiscountCreditAmount property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setItemDiscountCreditAmount(BigDecimal value) {
		this.itemDiscountCreditAmount = value;
	}

	/**
	 * Gets the value of the totalAmount property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Sets the value of the totalAmount property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTotalAmount(BigDecimal value) {
		this.totalAmount = value;
	}

	/**
	 * Gets the value of the payeeName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPayeeName() {
		return payeeName;
	}

	/**
	 * Sets the value of the payeeName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPayeeName(String value) {
		this.payeeName = value;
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
	 * @param value allowed object is {@link BigInteger }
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
	 * @param value allowed object is {@link Ledes21ExtendHeaderDTO }
	 * 
	 */
	public void setExtendHeader(Ledes21ExtendHeaderDTO value) {
		this.extendHeader = value;
	}

	/**
	 * Gets the value of the expenseItemDiscountCredits property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the expenseItemDiscountCredits property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExpenseItemDiscountCredits().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Ledes21ExpenseItemDiscountCreditDTO }
	 * 
	 * 
	 */
	public List<Ledes21ExpenseItemDiscountCreditDTO> getExpenseItemDiscountCredits() {
		// A read through this getter creates the list if it is absent, so the getter also mutates
		// the object. A null list and an empty one both marshal to no expense_item_disc_cred
		// elements, so the two cases cannot be told apart in the output.
		if (expenseItemDiscountCredits == null) {
			expenseItemDiscountCredits = new ArrayList<>();
		}
		return this.expenseItemDiscountCredits;
	}

	/**
	 * Gets the value of the taxItemExpenses property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the taxItemExpenses property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTaxItemExpenses().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Ledes21TaxItemExpenseDTO }
	 * 
	 * 
	 */
	public List<Ledes21TaxItemExpenseDTO> getTaxItemExpenses() {
		// This getter creates the list on first access, in the same way as
		// getExpenseItemDiscountCredits(), so callers always get a non-null list to add to.
		if (taxItemExpenses == null) {
			taxItemExpenses = new ArrayList<>();
		}
		return this.taxItemExpenses;
	}

}
