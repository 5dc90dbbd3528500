package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The epochs element holds a list of epochs, each giving a start,end
 * pair for a fileType
 *
 * <p>Java class for epochs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "epochs", propOrder = {
    "epoches"
})
@XmlRootElement(name="epochs")
public class Epochs implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field is named epoches, but each item is written as an epoch element.
    @XmlElement(name = "epoch")
    protected List<Epoch> epoches;

    /**
     * Gets the value of the epoches property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the epoches property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEpoches().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Epoch}
     *
     *
     * @return
     *     The value of the epoches property.
     */
    public List<Epoch> getEpoches() {
        // Created on first access, so this getter never returns null.
        if (epoches == null) {
            epoches = new ArrayList<Epoch>();
        }
        return this.epoches;
    }
    
    public boolean isSetEpoches()
    {
    	// An empty list counts as unset, the same as null.
    	return((this.epoches!= null)&&(!this.epoches.isEmpty()));
    }
    
    public void unsetEpoches()
    {
    	// Lists handed out by getEpoches earlier are no longer attached after this call.
    	this.epoches=null;
    }

}
