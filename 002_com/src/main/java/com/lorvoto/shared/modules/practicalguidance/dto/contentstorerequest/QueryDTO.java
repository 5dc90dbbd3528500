/*
 * Maps a query XML element with JAXB. It holds one q search term, optional switches for dwim,
 * query language, parse algorithm, corrections, suggestion count, synonyms, equivs and
 * highlighting, and a map of any extra attributes. Every property is a plain field read and write
 * except qlang. Its setter puts the instance, the value and a static join point into
 * QueryDTO$AjcClosure1 and gives it to SanitizeHtmlAdvice, so the field is written when the advice
 * runs that closure. The join point is built once in the static initializer, before any instance
 * can call setQlang.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "query")
public class QueryDTO {

    /**
     * Holds the caller's QSearchTerm by reference, so later changes to that object show up in this
     * query.
     */
    @XmlElement(name = "q")
    protected QSearchTerm qSearchTerm;
    /**
     * The defaultValue entries describe XML defaults for the mapping only; the Java fields have no
     * initializer, so each getter returns null until the field is set or unmarshalled.
     */
    @XmlElement(defaultValue = "true")
    protected Boolean dwim;
    @XmlElement(defaultValue = "dyn")
    protected String qlang;
    @XmlElement(name = "parsealgorithm", defaultValue = "false")
    protected Boolean parseAlgorithm;
    @XmlElement(name = "suggestcorrections", defaultValue = "false")
    protected Boolean suggestCorrections;
    /**
     * No range check is made on this count; setSuggestionCount stores zero or negative values as
     * given.
     */
    @XmlElement(name = "suggestioncount", defaultValue = "1")
    protected BigInteger suggestionCount;
    @XmlElement(defaultValue = "false")
    protected Boolean synonyms;
    @XmlElement(defaultValue = "false")
    protected Boolean equivs;
    @XmlElement(defaultValue = "true")
    protected Boolean highlight;
    /**
     * Collects attributes on the query element that no field maps. Unlike the other fields it is
     * created at construction, so callers can add entries right away.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    /**
     * Static description of the setQlang execution, shared by all instances and set by
     * ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Gets the value of the qSearchTerm property.
     * 
     * @return
     *     possible object is
     *     {@link QSearchTerm }
     *     
     */
    public QSearchTerm getQSearchTerm() {
        return qSearchTerm;
    }

    /**
     * Sets the value of the qSearchTerm property.
     * 
     * @param value
     *     allowed object is
     *     {@link QSearchTerm }
     *     
     */
    public void setQSearchTerm(QSearchTerm value) {
        // Stores the reference as given, without copying the term and without the advice.
        this.qSearchTerm = value;
    }

    /**
     * Gets the value of the dwim property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDwim() {
        return dwim;
    }

    /**
     * Sets the value of the dwim property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDwim(Boolean value) {
        this.dwim = value;
    }

    /**
     * Gets the value of the qlang property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQlang() {
        return qlang;
    }

    /**
     * Sets the value of the qlang property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQlang(String value) {
        try {
            // The assignment runs through the HTML sanitizing advice
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            // setQlang never assigns qlang itself; the closure's run calls setQlang_aroundBody0,
            // so the outcome depends on what sanitizeHtml does with the closure and the raw value.
            advice.sanitizeHtml(new QueryDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked throwables from the advice reach the caller unchanged through rethrow$, even
            // though setQlang declares none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Gets the value of the parseAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isParseAlgorithm() {
        return parseAlgorithm;
    }

    /**
     * Sets the value of the parseAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setParseAlgorithm(Boolean value) {
        this.parseAlgorithm = value;
    }

    /**
     * Gets the value of the suggestCorrections property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSuggestCorrections() {
        return suggestCorrections;
    }

    /**
     * Sets the value of the suggestCorrections property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSuggestCorrections(Boolean value) {
        this.suggestCorrections = value;
    }

    /**
     * Gets the value of the suggestionCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSuggestionCount() {
        return suggestionCount;
    }

    /**
     * Sets the value of the suggestionCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSuggestionCount(BigInteger value) {
        // Stored as given, with no check that the count is positive.
        this.suggestionCount = value;
    }

    /**
     * Gets the value of the synonyms property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSynonyms() {
        return synonyms;
    }

    /**
     * Sets the value of the synonyms property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSynonyms(Boolean value) {
        this.synonyms = value;
    }

    /**
     * Gets the value of the equivs property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEquivs() {
        return equivs;
    }

    /**
     * Sets the value of the equivs property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEquivs(Boolean value) {
        this.equivs = value;
    }

    /**
     * Gets the value of the highlight property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHighlight() {
        return highlight;
    }

    /**
     * Sets the value of the highlight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHighlight(Boolean value) {
        this.highlight = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and 
     * the value is the string value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return
     *     always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * Performs the field write reached through QueryDTO$AjcClosure1; calling it directly skips the
     * advice.
     */
    static final void setQlang_aroundBody0(QueryDTO ajc$this, String value, JoinPoint point) {
        ajc$this.qlang = value;
    }

    // Builds the static join point describing setQlang for the advice
    private static void ajc$preClinit() {
        // Runs once from the static initializer; without it, ajc$tjp_0 would still be null when
        // setQlang passes it to makeJP.
        Factory factory = new Factory("QueryDTO.java", QueryDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQlang",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.QueryDTO", "java.lang.String",
                "value", "", "void"), 143);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic throws clause lets any throwable, checked or not, pass out of setQlang
        // without being wrapped.
        throw (T) thrown;
    }

}
