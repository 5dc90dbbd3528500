package com.rallevio.services.xmlschema.order._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListOfQuoteYears complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfQuoteYears", propOrder = {
    "quoteYears"
})
public class ListOfQuoteYears
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "QuoteYear")
    protected List<QuoteYear> quoteYears;

    /**
     * Gets the value of the quoteYears property.
     */
    public List<QuoteYear> getQuoteYears() {
    	// This never returns null, and entries are added through the returned live list.
    	if (quoteYears == null)
    		quoteYears = new ArrayList<>();
        return quoteYears;
    }

    /**
     * Returns true if QuoteYears is set.
     *
     */
    public boolean isSetQuoteYears() {
        // This is false for both null and empty, and the two cases marshal alike, with no
        // QuoteYear elements written.
        return ((this.quoteYears!= null)&&(!this.quoteYears.isEmpty()));
    }

    /**
     * Set the value of the QuoteYears property to null.
     *
     */
    public void unsetQuoteYears() {
        this.quoteYears = null;
    }

}
