package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Education complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Education", propOrder = {
    "educationPGUID",
    "educationStartDate",
    "educationEndDate",
    "educationLanguageCodePGUID",
    "educationLanguageCodeDesc",
    "educationLanguageCodeShortDesc",
    "schoolAttend",
    "schoolAttendPGUID",
    "schoolAttendShortDescription",
    "degree",
    "graduationDate",
    "graduationTerm",
    "graduationTermShortDescription",
    "graduationTermPGUID",
    "graduationYear",
    "graduationProg",
    "graduationProgPGUID",
    "graduationProgShortDescription",
    "entranceYear"
})
public class Education implements Serializable
{
    // Binding is by field (XmlAccessType.FIELD), so JAXB writes these fields directly on unmarshal
    // and never calls the setters. Logic added to a setter will not run for parsed XML. Keep
    // serialVersionUID fixed: changing it makes instances serialized under the old value fail to
    // deserialize. Adding a field keeps old data readable, with the new field left null.
    private static final long serialVersionUID = 1L;
    // Each field name must appear in the class propOrder, and every bound field must be listed
    // there. Renaming one without the other makes JAXBContext creation fail. The XML element name
    // comes only from this annotation and is case-sensitive, so renaming the field alone does not
    // change the wire format.
    @XmlElement(name = "EducationPGUID")
    protected String educationPGUID;
    // Dates are plain strings. No format is checked, and nothing requires the start to precede
    // EducationEndDate, so whatever text the XML carries is stored as received.
    @XmlElement(name = "EducationStartDate")
    protected String educationStartDate;
    @XmlElement(name = "EducationEndDate")
    protected String educationEndDate;
    @XmlElement(name = "EducationLanguageCodePGUID")
    protected String educationLanguageCodePGUID;
    // The Desc and ShortDesc values are independent strings. Setting one never fills or clears the
    // other or educationLanguageCodePGUID.
    @XmlElement(name = "EducationLanguageCodeDesc")
    protected String educationLanguageCodeDesc;
    @XmlElement(name = "EducationLanguageCodeShortDesc")
    protected String educationLanguageCodeShortDesc;
    // schoolAttend, schoolAttendPGUID and schoolAttendShortDescription are stored separately, and
    // nothing here keeps them consistent with one another.
    @XmlElement(name = "SchoolAttend")
    protected String schoolAttend;
    @XmlElement(name = "SchoolAttendPGUID")
    protected String schoolAttendPGUID;
    @XmlElement(name = "SchoolAttendShortDescription")
    protected String schoolAttendShortDescription;
    @XmlElement(name = "Degree")
    protected String degree;
    // GraduationDate, GraduationTerm and GraduationYear are independent strings. Nothing derives
    // the year from the date or checks that they agree.
    @XmlElement(name = "GraduationDate")
    protected String graduationDate;
    @XmlElement(name = "GraduationTerm")
    protected String graduationTerm;
    @XmlElement(name = "GraduationTermShortDescription")
    protected String graduationTermShortDescription;
    @XmlElement(name = "GraduationTermPGUID")
    protected String graduationTermPGUID;
    // Years are strings, so no numeric range or length check is made here. Any such rule belongs
    // to the caller.
    @XmlElement(name = "GraduationYear")
    protected String graduationYear;
    @XmlElement(name = "GraduationProg")
    protected String graduationProg;
    @XmlElement(name = "GraduationProgPGUID")
    protected String graduationProgPGUID;
    @XmlElement(name = "GraduationProgShortDescription")
    protected String graduationProgShortDescription;
    // The marshaller writes elements in propOrder sequence, not declaration order. This is the
    // last child element of an Education.
    @XmlElement(name = "EntranceYear")
    protected String entranceYear;

    /**
     * Gets the value of the educationPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationPGUID() {
        return educationPGUID;
    }

    /**
     * Sets the value of the educationPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationPGUID(String value) {
        // The setter stores the given reference and accepts null. A null value makes the
        // marshaller omit the EducationPGUID element entirely rather than write an empty one.
        this.educationPGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationPGUID() {
        // This is true only when the field is non-null, so an empty string counts as set. An
        // element absent from the parsed XML leaves the field null, and passing null to the setter
        // returns it to unset.
        return (this.educationPGUID!= null);
    }    

    /**
     * Gets the value of the educationStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationStartDate() {
        return educationStartDate;
    }

    /**
     * Sets the value of the educationStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationStartDate(String value) {
        this.educationStartDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationStartDate() {
        // This is the same null-only test. An empty EducationStartDate element still reports true,
        // so check isEmpty() separately where an empty date must count as missing.
        return (this.educationStartDate!= null);
    }    

    /**
     * Gets the value of the educationEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationEndDate() {
        return educationEndDate;
    }

    /**
     * Sets the value of the educationEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationEndDate(String value) {
        this.educationEndDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationEndDate() {
        return (this.educationEndDate!= null);
    }    

    /**
     * Gets the value of the educationLanguageCodePGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationLanguageCodePGUID() {
        return educationLanguageCodePGUID;
    }

    /**
     * Sets the value of the educationLanguageCodePGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationLanguageCodePGUID(String value) {
        this.educationLanguageCodePGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationLanguageCodePGUID() {
        // This reports presence only. It says nothing about whether the language description
        // fields are also set.
        return (this.educationLanguageCodePGUID!= null);
    }    

    /**
     * Gets the value of the educationLanguageCodeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationLanguageCodeDesc() {
        return educationLanguageCodeDesc;
    }

    /**
     * Sets the value of the educationLanguageCodeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationLanguageCodeDesc(String value) {
        this.educationLanguageCodeDesc = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationLanguageCodeDesc() {
        return (this.educationLanguageCodeDesc!= null);
    }    

    /**
     * Gets the value of the educationLanguageCodeShortDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEducationLanguageCodeShortDesc() {
        return educationLanguageCodeShortDesc;
    }

    /**
     * Sets the value of the educationLanguageCodeShortDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEducationLanguageCodeShortDesc(String value) {
        this.educationLanguageCodeShortDesc = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEducationLanguageCodeShortDesc() {
        return (this.educationLanguageCodeShortDesc!= null);
    }    

    /**
     * Gets the value of the schoolAttend property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchoolAttend() {
        return schoolAttend;
    }

    /**
     * Sets the value of the schoolAttend property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchoolAttend(String value) {
        this.schoolAttend = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetSchoolAttend() {
        // The test is on schoolAttend alone. The matching PGUID and short description each have
        // their own isSet method and may differ.
        return (this.schoolAttend!= null);
    }    

    /**
     * Gets the value of the schoolAttendPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchoolAttendPGUID() {
        return schoolAttendPGUID;
    }

    /**
     * Sets the value of the schoolAttendPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchoolAttendPGUID(String value) {
        this.schoolAttendPGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetSchoolAttendPGUID() {
        return (this.schoolAttendPGUID!= null);
    }    

    /**
     * Gets the value of the schoolAttendShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchoolAttendShortDescription() {
        return schoolAttendShortDescription;
    }

    /**
     * Sets the value of the schoolAttendShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchoolAttendShortDescription(String value) {
        this.schoolAttendShortDescription = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetSchoolAttendShortDescription() {
        return (this.schoolAttendShortDescription!= null);
    }    

    /**
     * Gets the value of the degree property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDegree() {
        return degree;
    }

    /**
     * Sets the value of the degree property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDegree(String value) {
        this.degree = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetDegree() {
        return (this.degree!= null);
    }    

    /**
     * Gets the value of the graduationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationDate() {
        return graduationDate;
    }

    /**
     * Sets the value of the graduationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationDate(String value) {
        this.graduationDate = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationDate() {
        // A graduation date can be set while GraduationYear stays unset, and the reverse is also
        // possible.
        return (this.graduationDate!= null);
    }    

    /**
     * Gets the value of the graduationTerm property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationTerm() {
        return graduationTerm;
    }

    /**
     * Sets the value of the graduationTerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationTerm(String value) {
        this.graduationTerm = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationTerm() {
        return (this.graduationTerm!= null);
    }    

    /**
     * Gets the value of the graduationTermShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationTermShortDescription() {
        return graduationTermShortDescription;
    }

    /**
     * Sets the value of the graduationTermShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationTermShortDescription(String value) {
        this.graduationTermShortDescription = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationTermShortDescription() {
        return (this.graduationTermShortDescription!= null);
    }    

    /**
     * Gets the value of the graduationTermPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationTermPGUID() {
        return graduationTermPGUID;
    }

    /**
     * Sets the value of the graduationTermPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationTermPGUID(String value) {
        this.graduationTermPGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationTermPGUID() {
        return (this.graduationTermPGUID!= null);
    }    

    /**
     * Gets the value of the graduationYear property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationYear() {
        return graduationYear;
    }

    /**
     * Sets the value of the graduationYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationYear(String value) {
        this.graduationYear = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationYear() {
        return (this.graduationYear!= null);
    }    

    /**
     * Gets the value of the graduationProg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationProg() {
        return graduationProg;
    }

    /**
     * Sets the value of the graduationProg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationProg(String value) {
        this.graduationProg = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationProg() {
        return (this.graduationProg!= null);
    }    

    /**
     * Gets the value of the graduationProgPGUID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationProgPGUID() {
        return graduationProgPGUID;
    }

    /**
     * Sets the value of the graduationProgPGUID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationProgPGUID(String value) {
        this.graduationProgPGUID = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationProgPGUID() {
        return (this.graduationProgPGUID!= null);
    }    

    /**
     * Gets the value of the graduationProgShortDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGraduationProgShortDescription() {
        return graduationProgShortDescription;
    }

    /**
     * Sets the value of the graduationProgShortDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGraduationProgShortDescription(String value) {
        this.graduationProgShortDescription = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetGraduationProgShortDescription() {
        return (this.graduationProgShortDescription!= null);
    }    

    /**
     * Gets the value of the entranceYear property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntranceYear() {
        return entranceYear;
    }

    /**
     * Sets the value of the entranceYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntranceYear(String value) {
        this.entranceYear = value;
    }

    /**
     * Gets the value of the set property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     */        

    public boolean isSetEntranceYear() {
        // Like every isSet method in this class, this returns false only for null, never for "" or
        // whitespace.
        return (this.entranceYear!= null);
    }    

}
