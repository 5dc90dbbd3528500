package com.rallevio.services.xmlschema.common._1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ListOfSegment complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfSegment", propOrder = {"segments"})
public class ListOfSegment implements Serializable {
    // serialVersionUID is fixed at 1L. A change makes older serialized instances fail to load.
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Segment")
    protected List<Segment> segments;

    /**
     * Gets the value of the segments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the segments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSegments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Segment }
     * 
     * 
     */
    public List<Segment> getSegments() {
        // The list is created on first access, so the getter never returns null. There is no
        // setter, so add items through it.
        if (segments == null) {
            segments = new ArrayList<Segment>();
        }
        return this.segments;
    }

    public boolean isSetSegments() {
        // This is false when the list is null or empty.
        return ((this.segments != null) && (!this.segments.isEmpty()));
    }

    public void unsetSegments() {
        // A previously returned list reference is detached, and the next get starts empty.
        this.segments = null;
    }

}
