package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Maps one tksum element. With FIELD access JAXB reads and writes the fields directly, so
 * unmarshalling does not call the setters below. propOrder entries must match the field names.
 * Rate, hours and cost are held as strings, and nothing here parses them as numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "id",
    "lastName",
    "firstName",
    "timekeeperLevel",
    "rate",
    "hours",
    "cost",
    "extendHeader"
})
@XmlRootElement(name = "tksum")
public class Ledes2000TimekeeperSumDTO {

    // required = true only shapes a generated schema. JAXB does not reject input that lacks tk_id,
    // so any of these fields may be null.
    @XmlElement(name = "tk_id", required = true)
    protected String id;
    
    @XmlElement(name = "tk_lname", required = true)
    protected String lastName;
    
    @XmlElement(name = "tk_fname", required = true)
    protected String firstName;
    
    @XmlElement(name = "tk_level", required = true)
    protected String timekeeperLevel;
    
    @XmlElement(name = "tk_rate", required = true)
    protected String rate;
    
    @XmlElement(name = "tk_hours", required = true)
    protected String hours;
    
    @XmlElement(name = "tk_cost", required = true)
    protected String cost;
    
    @XmlElement(name = "extend_header")
    protected List<Ledes2000ExtendHeaderDTO> extendHeader;

    // Static parts describing each setter, used for the join point built on every call. They must
    // be set before any setter runs, which the static initializer ensures.
    private static JoinPoint.StaticPart setIdPart;
    private static JoinPoint.StaticPart setLastNamePart;
    private static JoinPoint.StaticPart setFirstNamePart;
    private static JoinPoint.StaticPart setTimekeeperLevelPart;
    private static JoinPoint.StaticPart setRatePart;
    private static JoinPoint.StaticPart setHoursPart;
    private static JoinPoint.StaticPart setCostPart;

    static {
        initJoinPoints();
    }

    /**
     * Gets the value of the id property.
     *
     * @return     possible object is {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property, passing it through the HTML sanitizing advice.
     *
     * @param id     allowed object is {@link String }
     */
    public void setId(String id) {
        // The field is written only through SetIdClosure. If the advice never runs the closure, id
        // keeps its old value. The advice also gets id as a separate argument.
        try {
            JoinPoint joinPoint = Factory.makeJP(setIdPart, this, this, id);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match the closure's casts: state[0] is the DTO, state[1] the value
            // and state[2] the join point. Any swap fails with ClassCastException in run.
            Object[] state = new Object[] {this, id, joinPoint};
            // 69648 are the AspectJ closure link flags
            advice.sanitizeHtml(new SetIdClosure(state).linkClosureAndJoinPoint(69648), id);
        } catch (Throwable thrown) {
            // Checked throwables from the advice or the closure come out unchanged, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return     possible object     is {@link String }   
     *
     * The last name of the timekeeper.
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     * The last name of the timekeeper.
     *
     */
    public void setLastName(String value) {
        // Same pattern as setId. Each setter needs its own static part and closure, because the
        // closure decides which field is written.
        try {
            JoinPoint joinPoint = Factory.makeJP(setLastNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetLastNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return     possible object     is {@link String }   
     *
     * The first name of the timekeeper.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     * The first name of the timekeeper.
     *
     */
    public void setFirstName(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFirstNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetFirstNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the timekeeperLevel property.
     *
     * @return     possible object     is {@link String }   
     */
    public String getTimekeeperLevel() {
        return timekeeperLevel;
    }

    /**
     * Sets the value of the timekeeperLevel property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     */
    public void setTimekeeperLevel(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTimekeeperLevelPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetTimekeeperLevelClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the rate property.
     *
     * @return     possible object     is {@link String }   
     */
    public String getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     */
    public void setRate(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRatePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetRateClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the hours property.
     *
     * @return     possible object     is {@link String }   
     */
    public String getHours() {
        return hours;
    }

    /**
     * Sets the value of the hours property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     */
    public void setHours(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setHoursPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetHoursClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the cost property.
     *
     * @return     possible object     is {@link String }   
     */
    public String getCost() {
        return cost;
    }

    /**
     * Sets the value of the cost property, passing it through the HTML sanitizing advice.
     *
     * @param value     allowed object is {@link String }   
     *
     */
    public void setCost(String value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCostPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, value, joinPoint};
            advice.sanitizeHtml(new SetCostClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the value of the extendHeader property.
     *
     * @return     possible object is   {@link Ledes2000ExtendHeaderDTO }   
     *
     */
    public List<Ledes2000ExtendHeaderDTO> getExtendHeader() {
        // Created lazily and returned live. There is no setter, so callers add extend_header
        // entries here. The element is optional, so the list may stay empty.
        if (extendHeader == null) {
            extendHeader = new ArrayList<>();
        }
        return extendHeader;
    }

    // Package-private so the closures can reach it. It assigns with no advice, so calling it
    // directly skips sanitizeHtml. The joinPoint argument is unused.
    static final void setIdImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.id = value;
    }

    static final void setLastNameImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.lastName = value;
    }

    static final void setFirstNameImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.firstName = value;
    }

    static final void setTimekeeperLevelImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.timekeeperLevel = value;
    }

    static final void setRateImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.rate = value;
    }

    static final void setHoursImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.hours = value;
    }

    static final void setCostImpl(Ledes2000TimekeeperSumDTO dto, String value, JoinPoint joinPoint) {
        dto.cost = value;
    }

    // Builds one static part per setter, each named by its exact method, declaring type and
    // parameter type. Keep these strings in step with the setters, or the join points describe the
    // wrong method.
    private static void initJoinPoints() {
        Factory factory = new Factory("Ledes2000TimekeeperSumDTO.java", Ledes2000TimekeeperSumDTO.class);
        setIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setId",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 74);
        setLastNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 98);
        setFirstNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 122);
        setTimekeeperLevelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperLevel",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 146);
        setRatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRate",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 170);
        setHoursPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHours",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 194);
        setCostPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCost",
                "com.lorvoto.shared.modules.invoiceimport.dto.ledes2000.Ledes2000TimekeeperSumDTO", "java.lang.String",
                "value", "", "void"), 218);
    }

    // Rethrows any throwable unchecked, so the setters keep their signatures
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }

}
