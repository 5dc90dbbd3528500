package com.lorvoto.wam.gen.services.identity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"glbaPermissibleUseLists", "dppaPermissibleUseLists", "dmfPermissibleUseLists"})
@XmlRootElement(name = "PermissibleUseList")
public class PermissibleUseList implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each entry is written as its own repeated GLBAPermissibleUseList element holding the enum's
    // display text. For example, two entries give two sibling elements.
    @XmlElement(name = "GLBAPermissibleUseList")
    protected List<GLBAPermissibleUse> glbaPermissibleUseLists;
    // Each entry is written as its own repeated DPPAPermissibleUseList element, with no wrapper
    // element.
    @XmlElement(name = "DPPAPermissibleUseList")
    protected List<DPPAPermissibleUse> dppaPermissibleUseLists;
    // Each entry is written as its own repeated DMFPermissibleUseList element, with no wrapper
    // element.
    @XmlElement(name = "DMFPermissibleUseList")
    protected List<DMFPermissibleUse> dmfPermissibleUseLists;

    /**
     * Gets the value of the glbaPermissibleUseList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the glbaPermissibleUseList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGLBAPermissibleUseLists().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GLBAPermissibleUse }
     * 
     * 
     */
    public List<GLBAPermissibleUse> getGLBAPermissibleUseLists() {
        // The list is created on first access, so callers never get null. Unmarshalling fills the
        // field directly and leaves it null when no such element is present.
        if (glbaPermissibleUseLists == null) {
            glbaPermissibleUseLists = new ArrayList<GLBAPermissibleUse>();
        }
        return this.glbaPermissibleUseLists;
    }

    /**
     * Returns true if there is a non-null, non-empty list, false otherwise.
     * 
     */
    public boolean isSetGLBAPermissibleUseLists() {
        // An empty list counts as unset, the same as null. Both write no GLBAPermissibleUseList
        // element.
        return ((this.glbaPermissibleUseLists != null)
            && (!this.glbaPermissibleUseLists.isEmpty()));
    }

    /**
     * Unset the GLBAPermissibleUse list
     * 
     */
    public void unsetGLBAPermissibleUseLists() {
        // The next getter call starts a new empty list. Lists returned earlier no longer affect
        // this object.
        this.glbaPermissibleUseLists = null;
    }

    /**
     * Gets the value of the dppaPermissibleUseList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dppaPermissibleUseList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDPPAPermissibleUseLists().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DPPAPermissibleUse }
     * 
     * 
     */
    public List<DPPAPermissibleUse> getDPPAPermissibleUseLists() {
        // The list is created lazily and the live list is returned, so additions go straight into
        // this object.
        if (dppaPermissibleUseLists == null) {
            dppaPermissibleUseLists = new ArrayList<DPPAPermissibleUse>();
        }
        return this.dppaPermissibleUseLists;
    }

    /**
     * Returns true if there is a non-null, non-empty list, false otherwise.
     * 
     */
    public boolean isSetDPPAPermissibleUseLists() {
        // An empty list counts as unset, the same as null.
        return ((this.dppaPermissibleUseLists != null)
            && (!this.dppaPermissibleUseLists.isEmpty()));
    }

    /**
     * Unset the DPPAPermissibleUse list
     * 
     */
    public void unsetDPPAPermissibleUseLists() {
        // Lists returned earlier are detached. The next getter call starts an empty one.
        this.dppaPermissibleUseLists = null;
    }

    /**
     * Gets the value of the dmfPermissibleUseList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the dmfPermissibleUseList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDMFPermissibleUseLists().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DMFPermissibleUse }
     * 
     * 
     */
    public List<DMFPermissibleUse> getDMFPermissibleUseLists() {
        // The list is created lazily and the live list is returned, so additions go straight into
        // this object.
        if (dmfPermissibleUseLists == null) {
            dmfPermissibleUseLists = new ArrayList<DMFPermissibleUse>();
        }
        return this.dmfPermissibleUseLists;
    }

    /**
     * Returns true if there is a non-null, non-empty list, false otherwise.
     * 
     */
    public boolean isSetDMFPermissibleUseLists() {
        // An empty list counts as unset, the same as null.
        return ((this.dmfPermissibleUseLists != null)
            && (!this.dmfPermissibleUseLists.isEmpty()));
    }

    /**
     * Unset the DMFPermissibleUse list
     * 
     */
    public void unsetDMFPermissibleUseLists() {
        // Lists returned earlier are detached. The next getter call starts an empty one.
        this.dmfPermissibleUseLists = null;
    }

}
