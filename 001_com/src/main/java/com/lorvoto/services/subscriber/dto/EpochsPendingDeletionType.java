package com.lorvoto.services.subscriber.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Used to represent a epochs that will be pending for deletion.
 *
 * <p>Java class for epochsPendingDeletionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "epochsPendingDeletionType", propOrder = {
    "epochs"
})
public class EpochsPendingDeletionType implements Serializable
{

    private final static long serialVersionUID = 1L;
    // No element name is given, so each item is written as an element named after the field,
    // epochs, holding one Epochs.
    protected List<Epochs> epochs;

    /**
     * Gets the value of the epochs property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a set method
     * for the epochs property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEpochs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Epochs }
     *
     *
     * @return
     *     The value of the epochs property.
     */
    public List<Epochs> getEpochs() {
        // Created on first access, so this getter never returns null.
        if (epochs == null) {
            epochs = new ArrayList<Epochs>();
        }
        return this.epochs;
    }
    
    /**
     * Checks if is set epochs.
     *
     * @return true, if is set epochs
     */
    public boolean isSetEpochs()
    {
    	// An empty list counts as unset, the same as null.
    	return((this.epochs!= null)&&(!this.epochs.isEmpty()));
    }
    
    /**
     * Unset epochs.
     */
    public void unsetEpochs()
    {
    	// Lists handed out by getEpochs earlier are no longer attached after this call.
    	this.epochs=null;
    }

}
