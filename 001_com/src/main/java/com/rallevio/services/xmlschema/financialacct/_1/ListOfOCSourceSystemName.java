/*
 * Carries a repeated OCSourceSystemName element of plain strings for XML binding. The names are
 * kept in a list that is created only when the getter first needs it.
 */
package com.rallevio.services.xmlschema.financialacct._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfOCSourceSystemName", propOrder = {
    "ocSourceSystemNames"
})
public class ListOfOCSourceSystemName
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each string in the list becomes one OCSourceSystemName element, written in list order.
    @XmlElement(name = "OCSourceSystemName", required = true)
    protected List<String> ocSourceSystemNames;

    public List<String> getOCSourceSystemNames() {
        if (ocSourceSystemNames == null) {
            ocSourceSystemNames = new ArrayList<String>();
        }
        return this.ocSourceSystemNames;
    }

    // Returns false both for a list never created and for one the caller has emptied.
    public boolean isSetOCSourceSystemNames() {
        return ((this.ocSourceSystemNames!= null)&&(!this.ocSourceSystemNames.isEmpty()));
    }

    public void unsetOCSourceSystemNames() {
        this.ocSourceSystemNames = null;
    }

}
