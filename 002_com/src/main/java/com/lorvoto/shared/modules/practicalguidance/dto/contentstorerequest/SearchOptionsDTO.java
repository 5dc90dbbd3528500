/*
 * Binds the searchoptions XML element to a bean of optional flags, numbers and strings for a
 * content store search request. Boolean and BigInteger setters assign their field directly, while
 * every String setter hands its value to SanitizeHtmlAdvice along with a closure that performs the
 * assignment. Each such setter builds a join point from a static part prepared once in the class
 * initializer and packs the DTO, value and join point into the closure state. The field changes
 * only when the advice runs that closure, and anything thrown on the way reaches the caller
 * unchanged through rethrow.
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

@XmlRootElement(name = "searchoptions")
@XmlAccessorType(XmlAccessType.FIELD)
public class SearchOptionsDTO {

    /**
     * No field has an initializer, so a new DTO holds null for every option until a setter or
     * unmarshalling fills it; the defaultValue attributes do not initialize the field at
     * construction.
     */
    @XmlElement(defaultValue="1")
    protected BigInteger hal;
    @XmlElement(name = "advancedentityrecognition", defaultValue="true")
    protected Boolean advancedEntityRecognition;
    @XmlElement(name = "snavdepth", defaultValue="1")
    protected BigInteger sNavDepth;    
    @XmlElement(defaultValue="false")
    protected Boolean rsd;
    /**
     * threading is one of the eleven String fields whose setters go through the sanitizing advice;
     * the Boolean and BigInteger fields are assigned directly.
     */
    @XmlElement(defaultValue="max")
    protected String threading;
    @XmlElement(defaultValue="false")
    protected Boolean debug;
    protected String vernacular;
    protected String bilingual;
    protected String testqp;
    protected Boolean sdrdata;    
    @XmlElement(name = "answerrollup", defaultValue="false")
    protected String answerRollUp;
    @XmlElement(name = "impliedphrase", defaultValue="false")
    protected String impliedPhrase;
    @XmlElement(name = "autotopicrecognition", defaultValue="false")    
    protected Boolean autoTopicRecognition;
    @XmlElement(name = "autoentityrecognition", defaultValue="false")        
    protected Boolean autoEntityRecognition;
    @XmlElement(name = "retrievalendpoints")    
    protected String retrievalEndpoints;
    protected String menus;
    @XmlElement(name = "testclient", defaultValue="false")
    protected Boolean testClient;
    @XmlElement(name = "inputvalidation", defaultValue="true")    
    protected Boolean inputValidation;
    protected String context;
    @XmlElement(name = "showfiltercount", defaultValue="true")    
    protected Boolean showFilterCount;
    @XmlElement(name = "tocsearch", defaultValue="false")    
    protected Boolean tocSearch;
    protected String tocpid;
    /**
     * The element name ignore-cr contains a hyphen, which a Java field name cannot hold, so the
     * explicit name is needed.
     */
    @XmlElement(name = "ignore-cr")    
    protected Boolean ignoreCr;
    @XmlElement(name = "resultclustering")
    protected String resultClustering;

    /**
     * Collects attributes on the searchoptions element that no field maps, keyed by qualified
     * name.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Join point descriptions for the setters routed through the HTML sanitizing advice
    private static JoinPoint.StaticPart setThreadingPart;
    private static JoinPoint.StaticPart setVernacularPart;
    private static JoinPoint.StaticPart setBilingualPart;
    private static JoinPoint.StaticPart setTestqpPart;
    private static JoinPoint.StaticPart setAnswerRollUpPart;
    private static JoinPoint.StaticPart setImpliedPhrasePart;
    private static JoinPoint.StaticPart setRetrievalEndpointsPart;
    private static JoinPoint.StaticPart setMenusPart;
    private static JoinPoint.StaticPart setContextPart;
    private static JoinPoint.StaticPart setTocpidPart;
    private static JoinPoint.StaticPart setResultClusteringPart;

    static {
        // Runs during class initialization, so every static part is assigned before any routed
        // setter can pass it to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Leaves every option field null; only otherAttributes starts out as an empty map.
     */
    public SearchOptionsDTO() {
        super();
    }

    public BigInteger getHal() {
        return hal;
    }

    public void setHal(BigInteger hal) {
        this.hal = hal;
    }

    public Boolean isAdvancedentityrecognition() {
        return advancedEntityRecognition;
    }

    public void setAdvancedEntityRecognition(Boolean advancedEntityRecognition) {
        this.advancedEntityRecognition = advancedEntityRecognition;
    }

    public BigInteger getsNavDepth() {
        return sNavDepth;
    }

    public void setsNavDepth(BigInteger sNavDepth) {
        this.sNavDepth = sNavDepth;
    }

    public Boolean isRsd() {
        return rsd;
    }

    public void setRsd(Boolean rsd) {
        this.rsd = rsd;
    }

    public String getThreading() {
        return threading;
    }

    /**
     * Does not assign threading itself: setThreadingBody does, and only when the advice runs the
     * closure, so otherwise the old value stays. For setThreading("max") the join point carries
     * this DTO as both this and target with "max" as its argument, the state becomes {dto, "max",
     * point}, and running the closure calls setThreadingBody(dto, "max", point), which sets
     * threading to "max".
     */
    public void setThreading(String threading) {
        try {
            // Uses the static part from initJoinPoints that describes setThreading as taking one
            // String and returning void.
            JoinPoint point = Factory.makeJP(setThreadingPart, this, this, threading);
            // Obtains the aspect instance through aspectOf rather than constructing one.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // SetThreadingClosure.run casts this array by position as DTO, String, JoinPoint, so
            // this order must match those casts.
            Object[] state = new Object[] { this, threading, point };
            // Whatever sanitizeHtml returns is not used here; the field receives the value held in
            // the closure's state.
            advice.sanitizeHtml(new SearchOptionsDTO$SetThreadingClosure(state).linkClosureAndJoinPoint(69648), threading);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isDebug() {
        return debug;
    }

    public void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public String getVernacular() {
        return vernacular;
    }

    /**
     * Routed like setThreading; a null argument goes to the advice unchanged and is stored as null
     * if the closure runs.
     */
    public void setVernacular(String vernacular) {
        try {
            JoinPoint point = Factory.makeJP(setVernacularPart, this, this, vernacular);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, vernacular, point };
            // SetVernacularClosure and setVernacularPart must both belong to vernacular, or the
            // wrong field would be written or described.
            advice.sanitizeHtml(new SearchOptionsDTO$SetVernacularClosure(state).linkClosureAndJoinPoint(69648), vernacular);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBilingual() {
        return bilingual;
    }

    /**
     * Routed like setThreading; the closure class, static part and body method must all match
     * bilingual for the value to reach this field.
     */
    public void setBilingual(String bilingual) {
        try {
            JoinPoint point = Factory.makeJP(setBilingualPart, this, this, bilingual);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, bilingual, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetBilingualClosure(state).linkClosureAndJoinPoint(69648), bilingual);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTestqp() {
        return testqp;
    }

    /**
     * Routed like setThreading, with SetTestqpClosure calling setTestqpBody once the advice runs
     * the closure.
     */
    public void setTestqp(String testqp) {
        try {
            JoinPoint point = Factory.makeJP(setTestqpPart, this, this, testqp);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, testqp, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetTestqpClosure(state).linkClosureAndJoinPoint(69648), testqp);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isSdrdata() {
        return sdrdata;
    }

    public void setSdrdata(Boolean sdrdata) {
        this.sdrdata = sdrdata;
    }

    public String getAnswerRollUp() {
        return answerRollUp;
    }

    /**
     * answerRollUp is a String even though its XML default reads false, so it goes through the
     * advice like the other String setters.
     */
    public void setAnswerRollUp(String answerRollUp) {
        try {
            JoinPoint point = Factory.makeJP(setAnswerRollUpPart, this, this, answerRollUp);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, answerRollUp, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetAnswerRollUpClosure(state).linkClosureAndJoinPoint(69648), answerRollUp);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getImpliedPhrase() {
        return impliedPhrase;
    }

    /**
     * Routed like setThreading; impliedPhrase is also a String despite its false default.
     */
    public void setImpliedPhrase(String impliedPhrase) {
        try {
            JoinPoint point = Factory.makeJP(setImpliedPhrasePart, this, this, impliedPhrase);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, impliedPhrase, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetImpliedPhraseClosure(state).linkClosureAndJoinPoint(69648), impliedPhrase);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isAutotopicrecognition() {
        return autoTopicRecognition;
    }

    /**
     * Plain assignment like the other Boolean setters: no join point and no advice.
     */
    public void setAutoTopicRecognition(Boolean autoTopicRecognition) {
        this.autoTopicRecognition = autoTopicRecognition;
    }

    public Boolean isAutoentityrecognition() {
        return autoEntityRecognition;
    }

    public void setAutoEntityRecognition(Boolean autoEntityRecognition) {
        this.autoEntityRecognition = autoEntityRecognition;
    }

    public String getRetrievalEndpoints() {
        return retrievalEndpoints;
    }

    /**
     * Routed like setThreading; if the advice throws before running the closure,
     * retrievalEndpoints keeps its previous value.
     */
    public void setRetrievalEndpoints(String retrievalEndpoints) {
        try {
            JoinPoint point = Factory.makeJP(setRetrievalEndpointsPart, this, this, retrievalEndpoints);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, retrievalEndpoints, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetRetrievalEndpointsClosure(state).linkClosureAndJoinPoint(69648), retrievalEndpoints);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMenus() {
        return menus;
    }

    /**
     * Routed like setThreading; menus binds to an element of the same name, and a value
     * unmarshalled into it skips this setter.
     */
    public void setMenus(String menus) {
        try {
            JoinPoint point = Factory.makeJP(setMenusPart, this, this, menus);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, menus, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetMenusClosure(state).linkClosureAndJoinPoint(69648), menus);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isTestclient() {
        return testClient;
    }

    public void setTestClient(Boolean testClient) {
        this.testClient = testClient;
    }

    public Boolean isInputvalidation() {
        return inputValidation;
    }

    public void setInputValidation(Boolean inputValidation) {
        this.inputValidation = inputValidation;
    }

    public String getContext() {
        return context;
    }

    /**
     * Routed like setThreading through SetContextClosure and setContextBody.
     */
    public void setContext(String context) {
        try {
            JoinPoint point = Factory.makeJP(setContextPart, this, this, context);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, context, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetContextClosure(state).linkClosureAndJoinPoint(69648), context);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isShowfiltercount() {
        return showFilterCount;
    }

    public void setShowFilterCount(Boolean showFilterCount) {
        this.showFilterCount = showFilterCount;
    }

    public Boolean isTocsearch() {
        return tocSearch;
    }

    public void setTocSearch(Boolean tocSearch) {
        this.tocSearch = tocSearch;
    }

    public String getTocpid() {
        return tocpid;
    }

    /**
     * Routed like setThreading through SetTocpidClosure and setTocpidBody.
     */
    public void setTocpid(String tocpid) {
        try {
            JoinPoint point = Factory.makeJP(setTocpidPart, this, this, tocpid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, tocpid, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetTocpidClosure(state).linkClosureAndJoinPoint(69648), tocpid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean isIgnoreCr() {
        return ignoreCr;
    }

    public void setIgnoreCr(Boolean ignoreCr) {
        this.ignoreCr = ignoreCr;
    }

    public String getResultClustering() {
        return resultClustering;
    }

    /**
     * Routed like setThreading; its static part is built third in initJoinPoints, and that order
     * has no effect because all eleven are assigned before any setter runs.
     */
    public void setResultClustering(String resultClustering) {
        try {
            JoinPoint point = Factory.makeJP(setResultClusteringPart, this, this, resultClustering);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, resultClustering, point };
            advice.sanitizeHtml(new SearchOptionsDTO$SetResultClusteringClosure(state).linkClosureAndJoinPoint(69648), resultClustering);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the live map rather than a copy, so entries added by a caller become extra
     * attributes when the DTO is marshalled.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    // Plain assignments run by the closures once the advice proceeds
    static final void setThreadingBody(SearchOptionsDTO dto, String threading, JoinPoint point) {
        // Package-private and static so the closure classes in this package can call them with the
        // DTO passed explicitly; the join point argument is carried along but never read.
        dto.threading = threading;
    }

    static final void setVernacularBody(SearchOptionsDTO dto, String vernacular, JoinPoint point) {
        // Assigns without any check, so whatever the closure state holds, including null, becomes
        // the field value.
        dto.vernacular = vernacular;
    }

    static final void setBilingualBody(SearchOptionsDTO dto, String bilingual, JoinPoint point) {
        dto.bilingual = bilingual;
    }

    static final void setTestqpBody(SearchOptionsDTO dto, String testqp, JoinPoint point) {
        dto.testqp = testqp;
    }

    static final void setAnswerRollUpBody(SearchOptionsDTO dto, String answerRollUp, JoinPoint point) {
        dto.answerRollUp = answerRollUp;
    }

    static final void setImpliedPhraseBody(SearchOptionsDTO dto, String impliedPhrase, JoinPoint point) {
        dto.impliedPhrase = impliedPhrase;
    }

    static final void setRetrievalEndpointsBody(SearchOptionsDTO dto, String retrievalEndpoints, JoinPoint point) {
        dto.retrievalEndpoints = retrievalEndpoints;
    }

    static final void setMenusBody(SearchOptionsDTO dto, String menus, JoinPoint point) {
        dto.menus = menus;
    }

    static final void setContextBody(SearchOptionsDTO dto, String context, JoinPoint point) {
        dto.context = context;
    }

    static final void setTocpidBody(SearchOptionsDTO dto, String tocpid, JoinPoint point) {
        dto.tocpid = tocpid;
    }

    static final void setResultClusteringBody(SearchOptionsDTO dto, String resultClustering, JoinPoint point) {
        dto.resultClustering = resultClustering;
    }

    /**
     * Builds one method-execution static part for each of the eleven routed setters. Each
     * signature names the setter, this class as declaring type, one java.lang.String parameter
     * called value, no exceptions and a void return. A new routed setter needs its own static part
     * here, plus a closure class and a body method.
     */
    private static void initJoinPoints() {
        // The Factory is tied to this class and its source file name, and it is kept only long
        // enough to produce the static parts.
        Factory factory = new Factory("SearchOptionsDTO.java", SearchOptionsDTO.class);
        setThreadingPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setThreading",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 229);
        setVernacularPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVernacular",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 277);
        setResultClusteringPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setResultClustering",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 685);
        setBilingualPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBilingual",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 301);
        setTestqpPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTestqp",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 325);
        setAnswerRollUpPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnswerRollUp",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 373);
        setImpliedPhrasePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setImpliedPhrase",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 397);
        setRetrievalEndpointsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetrievalEndpoints",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 469);
        setMenusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMenus",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 493);
        setContextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContext",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 565);
        setTocpidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTocpid",
                "com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest.SearchOptionsDTO",
                "java.lang.String", "value", "", "void"), 637);
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable is thrown as is;
        // at each call site T is inferred as RuntimeException, which lets the setters throw
        // checked exceptions without declaring them.
        throw (T) thrown;
    }
}
