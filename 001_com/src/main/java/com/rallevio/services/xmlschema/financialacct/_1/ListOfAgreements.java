/*
 * Holds the repeated Agreement elements of one XML list type. JAXB reads and writes the field
 * directly, while callers get the list through the getter, which creates it on first use.
 */
package com.rallevio.services.xmlschema.financialacct._1;

import com.rallevio.services.xmlschema.common._1.Agreement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfAgreements", propOrder = {
    "agreements"
})
public class ListOfAgreements
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Agreement", required = true)
    protected List<Agreement> agreements;

    // Returns the live list rather than a copy, so callers add agreements by changing it in place;
    // there is no setter.
    public List<Agreement> getAgreements() {
        if (agreements == null) {
            agreements = new ArrayList<Agreement>();
        }
        return this.agreements;
    }

    // An empty list reports false just like a null one.
    public boolean isSetAgreements() {
        return ((this.agreements!= null)&&(!this.agreements.isEmpty()));
    }

    public void unsetAgreements() {
        this.agreements = null;
    }

}
