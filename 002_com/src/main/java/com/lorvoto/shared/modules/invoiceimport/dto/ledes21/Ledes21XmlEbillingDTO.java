package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import com.lorvoto.shared.modules.invoiceimport.dto.BaseLedesFileDTO;
import com.lorvoto.shared.modules.invoiceimport.enums.FileType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ledesxmlebilling2.1.3 complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="ledesxmlebilling2.1.3">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="firm" type="{http://www.ledes.org/ledes213.xsd}lawfirm"/>
 *         &lt;element name="tax" type="{http://www.ledes.org/ledes213.xsd}tax"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "firm",
    "taxes"
})
@XmlRootElement(name = "ledesxmlebilling2.1.3")
public class Ledes21XmlEbillingDTO extends BaseLedesFileDTO{

    // The empty type name makes the type anonymous, so it binds only as the root element
    // ledesxmlebilling2.1.3. The required flag on firm does not stop a document without firm from
    // binding; firm is then null.
    @XmlElement(name = "firm", required = true)
    protected Ledes21LawfirmDTO firm;
    // There is no required flag. A document without any tax element leaves this field null until
    // getTaxes is called.
    @XmlElement(name = "tax")
    protected List<Ledes21TaxDTO> taxes;

    /**
     * Obtient la valeur de la propriété firm.
     * 
     * @return
     *     possible object is
     *     {@link Ledes21LawfirmDTO }
     *     
     */
    public Ledes21LawfirmDTO getFirm() {
        return firm;
    }

    /**
     * Définit la valeur de la propriété firm.
     * 
     * @param value
     *     allowed object is
     *     {@link Ledes21LawfirmDTO }
     *     
     */
    public void setFirm(Ledes21LawfirmDTO value) {
        this.firm = value;
    }

    /**
     * Gets the value of the taxes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taxes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaxes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ledes21TaxDTO }
     * 
     * 
     * @return
     *     The value of the taxes property.
     */
    public List<Ledes21TaxDTO> getTaxes() {
        // The list is created on first access, so callers never get null. The returned list is the
        // live field, and additions change this object.
        if (taxes == null) {
            taxes = new ArrayList<Ledes21TaxDTO>();
        }
        return this.taxes;
    }

	@Override
	public void mapLedesRow(String ledesRow) {		
	}

	// This always reports LEDES_21, whatever the content.
	@Override
	public FileType getFileType() {
		return FileType.LEDES_21;
	}

}
