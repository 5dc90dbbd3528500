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
 * A List of LOVs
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
 *         &lt;element ref="lov" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "lovs" })
@XmlRootElement(name = "listOfLovs")
public class ListOfLovs implements Serializable{


	// Changing this number makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private final static long serialVersionUID = 1L;

	// The field is read and written directly by JAXB. Each entry becomes one lov element, and the
	// list stays null until needed.
	@XmlElement(name = "lov", required = true)
	protected List<Lov> lovs;

	/**
	 * Gets the value of the lovs property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the lovs property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLovs().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Lov }
	 * 
	 * 
	 */
	public List<Lov> getLovs() {
		// Created on first access, so callers never receive null.
		if (lovs == null) {
			lovs = new ArrayList<Lov>();
		}
		return this.lovs;
	}

	/**
	 * Returns true if lovs is set.
	 * 
	 */
	public boolean isSetLovs() {
		// Both null and an empty list count as unset.
		return ((this.lovs != null) && (!this.lovs.isEmpty()));
	}

	// Drops the list. References handed out earlier no longer affect this object.
	public void unsetLovs() {
		this.lovs = null;
	}

}
