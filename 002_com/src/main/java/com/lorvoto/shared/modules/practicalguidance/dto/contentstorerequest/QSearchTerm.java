/*
 * Maps a q XML element with JAXB: the element's text is the search value, and id, weight, a
 * required name and originalsearch are attributes held in fields. The three String setters (value,
 * id, name) go through SanitizeHtmlAdvice, each with its own static join point and closure class.
 * weight and originalSearch are assigned directly. Each advised setter puts this, the argument and
 * a join point into an Object array, and the matching closure unpacks them in that order and calls
 * a static body method that writes the field. ajc$preClinit runs in the static initializer, so the
 * join point fields are set before any setter runs.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "q")
public class QSearchTerm {

    /**
     * Mapped as the element's character content, so it is written as text between the q tags
     * rather than as an attribute.
     */
    @XmlValue
    protected String value;
    @XmlAttribute(name = "id")
    protected String id;
    /**
     * Boxed types let an absent attribute stay null instead of defaulting to 0 or false.
     */
    @XmlAttribute(name = "weight")
    protected Double weight;
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "originalsearch")
    protected Boolean originalSearch;
    /**
     * One static join point per advised setter: tjp_0 for setValue, tjp_1 for setId, tjp_2 for
     * setName. Pairing the wrong one with a setter would describe the wrong method to the advice.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        ajc$preClinit();
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        try {
            // The assignment runs through the HTML sanitizing advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            // Closure1 leads to setValue_aroundBody0; the array order this, value, joinPoint must
            // match the casts in that closure's run method.
            advice.sanitizeHtml(new QSearchTerm$AjcClosure1(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        try {
            // The assignment runs through the HTML sanitizing advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            // Uses ajc$tjp_1 and Closure3, whose run calls setId_aroundBody2.
            advice.sanitizeHtml(new QSearchTerm$AjcClosure3(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets the value of the weight property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Sets the value of the weight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setWeight(Double value) {
        // Assigned directly without the advice, because only the String setters are routed;
        // passing null clears the weight.
        this.weight = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        try {
            // The assignment runs through the HTML sanitizing advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            // Uses ajc$tjp_2 and Closure5, whose run calls setName_aroundBody4.
            advice.sanitizeHtml(new QSearchTerm$AjcClosure5(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets the value of the originalSearch property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOriginalSearch() {
        return originalSearch;
    }

    /**
     * Sets the value of the originalSearch property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOriginalSearch(Boolean value) {
        // Assigned directly like weight; because the field is boxed, null, true and false are
        // three distinct states.
        this.originalSearch = value;
    }

    /**
     * Each body method writes exactly one field; calling one directly skips the advice.
     */
    static final void setValue_aroundBody0(QSearchTerm ajc$this, String value, JoinPoint point) {
        ajc$this.value = value;
    }

    static final void setId_aroundBody2(QSearchTerm ajc$this, String value, JoinPoint point) {
        ajc$this.id = value;
    }

    static final void setName_aroundBody4(QSearchTerm ajc$this, String value, JoinPoint point) {
        ajc$this.name = value;
    }

    // Builds the static join points describing the sanitized setters for the advice
    private static void ajc$preClinit() {
        // The source name and class given to the Factory label every join point it creates. Each
        // makeSJP records the execution of a public void setter that takes one String named value.
        Factory factory = new Factory("QSearchTerm.java", QSearchTerm.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QSearchTerm", "java.lang.String",
                "value", "", "void"), 73);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QSearchTerm", "java.lang.String",
                "value", "", "void"), 97);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QSearchTerm", "java.lang.String",
                "value", "", "void"), 145);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Checked throwables raised by sanitizeHtml or a body method reach setter callers
        // unchanged and are not wrapped.
        throw (T) thrown;
    }

}
