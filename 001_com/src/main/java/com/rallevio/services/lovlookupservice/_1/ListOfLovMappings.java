package com.rallevio.services.lovlookupservice._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A List of LOV mappings
 *
 * <p>Java class for anonymous type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="lovMapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "lovMappings" })
@XmlRootElement(name = "listOfLovMappings")
public class ListOfLovMappings implements Serializable{


	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 1L;

	// Field access means JAXB fills this field directly, bypassing the lazy getter. The field can
	// stay null until an element is read or the getter is called.
	@XmlElement(name = "lovMapping", required = true)
	protected List<LovMapping> lovMappings;

	/**
	 * Gets the value of the lovMappings property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the lovMappings property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getLovMappings().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LovMapping }
	 *
	 *
	 */
	public List<LovMapping> getLovMappings() {
		// Never returns null. Callers add items to the returned list rather than replacing it.
		if (lovMappings == null) {
			lovMappings = new ArrayList<LovMapping>();
		}
		return this.lovMappings;
	}

	/**
	 * Returns true if lovMappings is set.
	 *
	 */
	public boolean isSetLovMappings() {
		// An empty list counts as unset, so calling the getter alone does not make this property
		// set.
		return ((this.lovMappings != null) && (!this.lovMappings.isEmpty()));
	}

	// Lists obtained before this call are detached. The next getter call creates a new empty list.
	public void unsetLovMappings() {
		this.lovMappings = null;
	}

}
