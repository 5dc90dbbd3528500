package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QuoteYear complex type.</p>
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * 
 * <pre class="prettyprint lang-xml">
 * &lt;complexType name="QuoteYear"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Term" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="MonthlyNetPrice" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="StartDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="EndDate" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="TotalQuoteValue" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *         &lt;element name="ProgramName" type=&rdquo;{http://www.w3.org/2001/XMLSchema}string&rdquo; minOccurs=&rdquo;0&rdquo; /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuoteYear", propOrder = { "term", "monthlyNetPrice", "startDate", "endDate", "totalQuoteValue", "programName" })
public class QuoteYear implements Serializable {
  // Keep this value fixed. A different value makes previously serialized QuoteYear instances fail
  // to deserialize.
  private static final long serialVersionUID = 1L;

  // Every element of QuoteYear is optional. A fresh instance with no values set marshals as an
  // element with no children, which still matches the schema.
  @XmlElement(name = "Term")
  protected String term;
  // This field is separate from OrderLineItem's MonthlyNetPrice. Nothing here copies or compares
  // the two.
  @XmlElement(name = "MonthlyNetPrice")
  protected String monthlyNetPrice;
  // StartDate and EndDate are unparsed strings. Their format and order are not checked, so an end
  // before the start is accepted.
  @XmlElement(name = "StartDate")
  protected String startDate;
  @XmlElement(name = "EndDate")
  protected String endDate;
  // TotalQuoteValue is not derived here. With Term "12" and MonthlyNetPrice "100", a total of
  // "900" is stored without complaint rather than being checked against 1200.
  @XmlElement(name = "TotalQuoteValue")
  protected String totalQuoteValue;
  @XmlElement(name = "ProgramName")
  protected String programName;

  /**
   * Gets the value of the term property.
   * @return possible object is {@link String }
   */
  public String getTerm() {
    return term;
  }

  /**
   * Sets the value of the term property.
   * @param value allowed object is {@link String }
   */
  public void setTerm(final String value) {
    this.term = value;
  }

  /**
   * Checks whether the term property is set.
   * @return true if the property was set
   */
  public boolean isSetTerm() {
    // As in OrderLineItem, only null is treated as unset. An empty Term element still counts as
    // set.
    return term != null;
  }

  /**
   * Gets the value of the monthlyNetPrice property.
   * @return possible object is {@link String }
   */
  public String getMonthlyNetPrice() {
    return monthlyNetPrice;
  }

  /**
   * Sets the value of the monthlyNetPrice property.
   * @param value allowed object is {@link String }
   */
  public void setMonthlyNetPrice(final String value) {
    this.monthlyNetPrice = value;
  }

  /**
   * Checks whether the monthlyNetPrice property is set.
   * @return true if the property was set
   */
  public boolean isSetMonthlyNetPrice() {
    return monthlyNetPrice != null;
  }

  /**
   * Gets the value of the startDate property.
   * @return possible object is {@link String }
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * Sets the value of the startDate property.
   * @param value allowed object is {@link String }
   */
  public void setStartDate(final String value) {
    this.startDate = value;
  }

  /**
   * Checks whether the startDate property is set.
   * @return true if the property was set
   */
  public boolean isSetStartDate() {
    return startDate != null;
  }

  /**
   * Gets the value of the endDate property.
   * @return possible object is {@link String }
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   * Sets the value of the endDate property.
   * @param value allowed object is {@link String }
   */
  public void setEndDate(final String value) {
    this.endDate = value;
  }

  /**
   * Checks whether the endDate property is set.
   * @return true if the property was set
   */
  public boolean isSetEndDate() {
    return endDate != null;
  }

  /**
   * Gets the value of the totalQuoteValue property.
   * @return possible object is {@link String }
   */
  public String getTotalQuoteValue() {
    return totalQuoteValue;
  }

  /**
   * Sets the value of the totalQuoteValue property.
   * @param value allowed object is {@link String }
   */
  public void setTotalQuoteValue(final String value) {
    this.totalQuoteValue = value;
  }

  /**
   * Checks whether the totalQuoteValue property is set.
   * @return true if the property was set
   */
  public boolean isSetTotalQuoteValue() {
    return totalQuoteValue != null;
  }

  /**
   * Gets the value of the programName property.
   * @return possible object is {@link String }
   */
  public String getProgramName() {
    return programName;
  }

  /**
   * Sets the value of the programName property.
   * @param value allowed object is {@link String }
   */
  public void setProgramName(final String value) {
    this.programName = value;
  }

  /**
   * Checks whether the programName property is set.
   * @return true if the property was set
   */
  public boolean isSetProgramName() {
    return programName != null;
  }

}
