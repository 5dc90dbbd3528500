package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Segment Data group
 *
 * <p>Java class for Segment complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 *
 * &lt;complexType name="Segment"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="OCSegmentPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="APSegmentPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="PersonSegmentPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentTypePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentTypeShortDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentPGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="SegmentShortDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodePGUID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodeDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="LanguageCodeShortDesc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="BarAdmissionDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="BarNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 *
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Segment", propOrder = {
    "ocSegmentPGUID",
    "apSegmentPGUID",
    "personSegmentPGUID",
    "segmentTypePGUID",
    "segmentTypeShortDescription",
    "segmentType",
    "segmentPGUID",
    "segmentStartDate",
    "segmentEndDate",
    "segmentDescription",
    "segmentShortDescription",
    "languageCodePGUID",
    "languageCodeDesc",
    "languageCodeShortDesc",
    "barAdmissionDate",
    "barNumber"
})
public class Segment
    implements Serializable
{

    // Kept at 1 so instances serialized earlier still deserialize. Changing it makes those streams
    // fail with InvalidClassException.
    private final static long serialVersionUID = 1L;
    // With FIELD access JAXB reads and writes this field directly, so unmarshalling never calls
    // the setter. The explicit name is needed because the element name starts with capitals, and
    // the default would be the field name. propOrder lists field names, not element names, so
    // renaming a field means updating propOrder too.
    @XmlElement(name = "OCSegmentPGUID")
    protected String ocSegmentPGUID;
    // Same mapping as above. The element name and field name differ only in the case of the
    // leading letters.
    @XmlElement(name = "APSegmentPGUID")
    protected String apSegmentPGUID;
    @XmlElement(name = "PersonSegmentPGUID")
    protected String personSegmentPGUID;
    @XmlElement(name = "SegmentTypePGUID")
    protected String segmentTypePGUID;
    @XmlElement(name = "SegmentTypeShortDescription")
    protected String segmentTypeShortDescription;
    @XmlElement(name = "SegmentType")
    protected String segmentType;
    @XmlElement(name = "SegmentPGUID")
    protected String segmentPGUID;
    // Start and end dates are kept as unparsed text. No format is checked, and no check ensures
    // the end comes after the start.
    @XmlElement(name = "SegmentStartDate")
    protected String segmentStartDate;
    @XmlElement(name = "SegmentEndDate")
    protected String segmentEndDate;
    @XmlElement(name = "SegmentDescription")
    protected String segmentDescription;
    @XmlElement(name = "SegmentShortDescription")
    protected String segmentShortDescription;
    // Tax declares the same three LanguageCode elements. Each class keeps its own copy, and
    // nothing links the two.
    @XmlElement(name = "LanguageCodePGUID")
    protected String languageCodePGUID;
    @XmlElement(name = "LanguageCodeDesc")
    protected String languageCodeDesc;
    @XmlElement(name = "LanguageCodeShortDesc")
    protected String languageCodeShortDesc;
    // Also unparsed text. Any date format passes through a round trip unchanged.
    @XmlElement(name = "BarAdmissionDate")
    protected String barAdmissionDate;
    // Held as text, so leading zeros and non-digit characters are preserved exactly.
    @XmlElement(name = "BarNumber")
    protected String barNumber;

    /**
     * Get the ocSegmentPGUID attribute.
     *
     * @return The ocSegmentPGUID value.
     */
    public String getOCSegmentPGUID() {
        // Returns null when the element was absent from the unmarshalled XML.
        return ocSegmentPGUID;
    }

    /**
     * Set the ocSegmentPGUID attribute.
     *
     * @param value The new ocSegmentPGUID value.
     */
    public void setOCSegmentPGUID(String value) {
        // Accepts null. A null field is left out of the next marshal because none of these
        // elements are nillable.
        this.ocSegmentPGUID = value;
    }

    /**
     * Test if the ocSegmentPGUID is set.
     *
     * @return true if ocSegmentPGUID is not null
     */
    public boolean isSetOCSegmentPGUID() {
        // Only null counts as unset. An empty string is "set" and marshals as an empty element.
        return (this.ocSegmentPGUID!= null);
    }

    /**
     * Get the apSegmentPGUID attribute.
     *
     * @return The apSegmentPGUID value.
     */
    public String getAPSegmentPGUID() {
        return apSegmentPGUID;
    }

    /**
     * Set the apSegmentPGUID attribute.
     *
     * @param value The new apSegmentPGUID value.
     */
    public void setAPSegmentPGUID(String value) {
        // No check or trimming is applied. The value is stored as given.
        this.apSegmentPGUID = value;
    }

    /**
     * Test if the apSegmentPGUID is set.
     *
     * @return true if apSegmentPGUID is not null
     */
    public boolean isSetAPSegmentPGUID() {
        // Same rule as the other isSet methods: null means unset, and any string, even empty,
        // means set.
        return (this.apSegmentPGUID!= null);
    }

    /**
     * Get the personSegmentPGUID attribute.
     *
     * @return The personSegmentPGUID value.
     */
    public String getPersonSegmentPGUID() {
        return personSegmentPGUID;
    }

    /**
     * Set the personSegmentPGUID attribute.
     *
     * @param value The new personSegmentPGUID value.
     */
    public void setPersonSegmentPGUID(String value) {
        this.personSegmentPGUID = value;
    }

    /**
     * Test if the personSegmentPGUID is set.
     *
     * @return true if personSegmentPGUID is not null
     */
    public boolean isSetPersonSegmentPGUID() {
        return (this.personSegmentPGUID!= null);
    }

    /**
     * Get the segmentTypePGUID attribute.
     *
     * @return The segmentTypePGUID value.
     */
    public String getSegmentTypePGUID() {
        return segmentTypePGUID;
    }

    /**
     * Set the segmentTypePGUID attribute.
     *
     * @param value The new segmentTypePGUID value.
     */
    public void setSegmentTypePGUID(String value) {
        // This id and the SegmentType text are set independently. Nothing here keeps them
        // consistent with each other.
        this.segmentTypePGUID = value;
    }

    /**
     * Test if the segmentTypePGUID is set.
     *
     * @return true if segmentTypePGUID is not null
     */
    public boolean isSetSegmentTypePGUID() {
        return (this.segmentTypePGUID!= null);
    }

    /**
     * Get the segmentTypeShortDescription attribute.
     *
     * @return The segmentTypeShortDescription value.
     */
    public String getSegmentTypeShortDescription() {
        return segmentTypeShortDescription;
    }

    /**
     * Set the segmentTypeShortDescription attribute.
     *
     * @param value The new segmentTypeShortDescription value.
     */
    public void setSegmentTypeShortDescription(String value) {
        this.segmentTypeShortDescription = value;
    }

    /**
     * Test if the segmentTypeShortDescription is set.
     *
     * @return true if segmentTypeShortDescription is not null
     */
    public boolean isSetSegmentTypeShortDescription() {
        return (this.segmentTypeShortDescription!= null);
    }

    /**
     * Get the segmentType attribute.
     *
     * @return The segmentType value.
     */
    public String getSegmentType() {
        return segmentType;
    }

    /**
     * Set the segmentType attribute.
     *
     * @param value The new segmentType value.
     */
    public void setSegmentType(String value) {
        this.segmentType = value;
    }

    /**
     * Test if the segmentType is set.
     *
     * @return true if segmentType is not null
     */
    public boolean isSetSegmentType() {
        return (this.segmentType!= null);
    }

    /**
     * Get the segmentPGUID attribute.
     *
     * @return The segmentPGUID value.
     */
    public String getSegmentPGUID() {
        return segmentPGUID;
    }

    /**
     * Set the segmentPGUID attribute.
     *
     * @param value The new segmentPGUID value.
     */
    public void setSegmentPGUID(String value) {
        // Stored as given. Uniqueness of this id is not checked in this class.
        this.segmentPGUID = value;
    }

    /**
     * Test if the segmentPGUID is set.
     *
     * @return true if segmentPGUID is not null
     */
    public boolean isSetSegmentPGUID() {
        return (this.segmentPGUID!= null);
    }

    /**
     * Get the segmentStartDate attribute.
     *
     * @return The segmentStartDate value.
     */
    public String getSegmentStartDate() {
        return segmentStartDate;
    }

    /**
     * Set the segmentStartDate attribute.
     *
     * @param value The new segmentStartDate value.
     */
    public void setSegmentStartDate(String value) {
        // The string is stored without parsing, so an invalid date is only noticed by whoever
        // reads it.
        this.segmentStartDate = value;
    }

    /**
     * Test if the segmentStartDate is set.
     *
     * @return true if segmentStartDate is not null
     */
    public boolean isSetSegmentStartDate() {
        return (this.segmentStartDate!= null);
    }

    /**
     * Get the segmentEndDate attribute.
     *
     * @return The segmentEndDate value.
     */
    public String getSegmentEndDate() {
        return segmentEndDate;
    }

    /**
     * Set the segmentEndDate attribute.
     *
     * @param value The new segmentEndDate value.
     */
    public void setSegmentEndDate(String value) {
        this.segmentEndDate = value;
    }

    /**
     * Test if the segmentEndDate is set.
     *
     * @return true if segmentEndDate is not null
     */
    public boolean isSetSegmentEndDate() {
        return (this.segmentEndDate!= null);
    }

    /**
     * Get the segmentDescription attribute.
     *
     * @return The segmentDescription value.
     */
    public String getSegmentDescription() {
        return segmentDescription;
    }

    /**
     * Set the segmentDescription attribute.
     *
     * @param value The new segmentDescription value.
     */
    public void setSegmentDescription(String value) {
        this.segmentDescription = value;
    }

    /**
     * Test if the segmentDescription is set.
     *
     * @return true if segmentDescription is not null
     */
    public boolean isSetSegmentDescription() {
        return (this.segmentDescription!= null);
    }

    /**
     * Get the segmentShortDescription attribute.
     *
     * @return The segmentShortDescription value.
     */
    public String getSegmentShortDescription() {
        return segmentShortDescription;
    }

    /**
     * Set the segmentShortDescription attribute.
     *
     * @param value The new segmentShortDescription value.
     */
    public void setSegmentShortDescription(String value) {
        this.segmentShortDescription = value;
    }

    /**
     * Test if the segmentShortDescription is set.
     *
     * @return true if segmentShortDescription is not null
     */
    public boolean isSetSegmentShortDescription() {
        return (this.segmentShortDescription!= null);
    }

    /**
     * Get the languageCodePGUID attribute.
     *
     * @return The languageCodePGUID value.
     */
    public String getLanguageCodePGUID() {
        return languageCodePGUID;
    }

    /**
     * Set the languageCodePGUID attribute.
     *
     * @param value The new languageCodePGUID value.
     */
    public void setLanguageCodePGUID(String value) {
        this.languageCodePGUID = value;
    }

    /**
     * Test if the languageCodePGUID is set.
     *
     * @return true if languageCodePGUID is not null
     */
    public boolean isSetLanguageCodePGUID() {
        return (this.languageCodePGUID!= null);
    }

    /**
     * Get the languageCodeDesc attribute.
     *
     * @return The languageCodeDesc value.
     */
    public String getLanguageCodeDesc() {
        return languageCodeDesc;
    }

    /**
     * Set the languageCodeDesc attribute.
     *
     * @param value The new languageCodeDesc value.
     */
    public void setLanguageCodeDesc(String value) {
        this.languageCodeDesc = value;
    }

    /**
     * Test if the languageCodeDesc is set.
     *
     * @return true if languageCodeDesc is not null
     */
    public boolean isSetLanguageCodeDesc() {
        return (this.languageCodeDesc!= null);
    }

    /**
     * Get the languageCodeShortDesc attribute.
     *
     * @return The languageCodeShortDesc value.
     */
    public String getLanguageCodeShortDesc() {
        return languageCodeShortDesc;
    }

    /**
     * Set the languageCodeShortDesc attribute.
     *
     * @param value The new languageCodeShortDesc value.
     */
    public void setLanguageCodeShortDesc(String value) {
        this.languageCodeShortDesc = value;
    }

    /**
     * Test if the languageCodeShortDesc is set.
     *
     * @return true if languageCodeShortDesc is not null
     */
    public boolean isSetLanguageCodeShortDesc() {
        return (this.languageCodeShortDesc!= null);
    }

    /**
     * Get the barAdmissionDate attribute.
     *
     * @return The barAdmissionDate value.
     */
    public String getBarAdmissionDate() {
        return barAdmissionDate;
    }

    /**
     * Set the barAdmissionDate attribute.
     *
     * @param value The new barAdmissionDate value.
     */
    public void setBarAdmissionDate(String value) {
        // Stored as given with no date validation.
        this.barAdmissionDate = value;
    }

    /**
     * Test if the barAdmissionDate is set.
     *
     * @return true if barAdmissionDate is not null
     */
    public boolean isSetBarAdmissionDate() {
        return (this.barAdmissionDate!= null);
    }

    /**
     * Get the barNumber attribute.
     *
     * @return The barNumber value.
     */
    public String getBarNumber() {
        return barNumber;
    }

    /**
     * Set the barNumber attribute.
     *
     * @param value The new barNumber value.
     */
    public void setBarNumber(String value) {
        // Accepts null, which removes BarNumber from the marshalled output.
        this.barNumber = value;
    }

    /**
     * Test if the barNumber is set.
     *
     * @return true if barNumber is not null
     */
    public boolean isSetBarNumber() {
        // True for an empty string as well as any other non-null value.
        return (this.barNumber!= null);
    }

}
