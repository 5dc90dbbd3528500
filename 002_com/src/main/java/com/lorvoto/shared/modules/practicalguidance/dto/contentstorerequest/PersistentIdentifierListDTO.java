/*
 * Maps a persistentidentifierlist XML element to fields with JAXB: repeated persistentidentifier
 * child strings and a required type attribute. The list is created lazily on first read. Writes to
 * type go through SanitizeHtmlAdvice: setType puts the instance, the new value and a join point
 * into a closure, and the advice is given that closure. The static initializer must build the join
 * point description before any setType call can use it.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "persistentidentifierlist")
public class PersistentIdentifierListDTO {

    /**
     * Can stay null until getPersistentIdentifiers is first called, so code in this class should
     * read it through the getter rather than the field.
     */
    @XmlElement(name = "persistentidentifier")
    protected List<String> persistentIdentifiers;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    /**
     * Static description of the setType execution, filled once by ajc$preClinit and shared by
     * every instance's setType calls.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Gets the value of the persistentIdentifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the persistentIdentifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPersistentIdentifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getPersistentIdentifiers() {
        // The first call replaces a null field with an empty ArrayList, so the getter never
        // returns null and later calls return that same list.
        if (persistentIdentifiers == null) {
            persistentIdentifiers = new ArrayList<String>();
        }
        return this.persistentIdentifiers;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        try {
            // The assignment runs through the HTML sanitizing advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            // setType never assigns type itself; the closure's run calls setType_aroundBody0,
            // which does, so the result depends on what sanitizeHtml does with the closure and the
            // raw value.
            advice.sanitizeHtml(new PersistentIdentifierListDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Performs the actual field write; calling it directly skips the advice entirely.
     */
    static final void setType_aroundBody0(PersistentIdentifierListDTO ajc$this, String value, JoinPoint point) {
        ajc$this.type = value;
    }

    // Builds the static join point describing setType for the advice
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersistentIdentifierListDTO.java", PersistentIdentifierListDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.PersistentIdentifierListDTO",
                "java.lang.String", "value", "", "void"), 98);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave setType, which declares none; the
        // RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

}
