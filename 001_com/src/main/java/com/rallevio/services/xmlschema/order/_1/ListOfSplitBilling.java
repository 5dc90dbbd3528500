package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfSplitBilling complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfSplitBilling", propOrder = {
    "splitBillings"
})
public class ListOfSplitBilling
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // These marshal as repeated SplitBilling elements in list order, with no wrapper element.
    @XmlElement(name = "SplitBilling")
    protected List<SplitBilling> splitBillings;

    /**
     * Gets the value of the splitBillings property.
     */
    public List<SplitBilling> getSplitBillings() {
    	// The list is created on first call and returned live. There is no setter, so fill it
    	// through this list.
    	if (splitBillings == null)
    		splitBillings = new ArrayList<>();
        return splitBillings;
    }

    /**
     * Returns true if SplitBillings is set.
     *
     */
    public boolean isSetSplitBillings() {
        return ((this.splitBillings!= null)&&(!this.splitBillings.isEmpty()));
    }

    /**
     * Set the value of the SplitBillings property to null.
     *
     */
    public void unsetSplitBillings() {
        // References to the old list no longer affect this object after this call.
        this.splitBillings = null;
    }

}
