/*
 * Binds an Atom entry element to an object through JAXB field access, and shapes its JSON through
 * Jackson getters that flatten the nested summary and jurisdictions wrappers. The title, id and
 * jurisdiction setters never assign directly. Each one builds a join point from a static part made
 * once at class load and packs the object, value and join point into a closure. It then hands the
 * closure and the value to SanitizeHtmlAdvice.sanitizeHtml, so the field changes only when that
 * advice runs the closure. JAXB writes the fields itself, without calling these setters.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@XmlRootElement(namespace = "http://www.w3.org/2005/Atom", name = "entry")
@XmlAccessorType(XmlAccessType.FIELD)
public class EntryDTO{

  /**
   * These hold signature data for the three routed setters; each must be set by initJoinPoints
   * before its setter runs, because Factory.makeJP receives it.
   */
  private static JoinPoint.StaticPart setTitlePart;
  private static JoinPoint.StaticPart setIdPart;
  private static JoinPoint.StaticPart setJurisdictionPart;

  static {
    // Class loading runs this before any instance exists, so no setter can see a null static part.
    initJoinPoints();
  }

  public String getTitle() {
    return title;
  }

  // The assignment runs inside SanitizeHtmlAdvice.
  public void setTitle(String title) {
    try {
      // Records this object as both the executing object and the target, with the new title as the
      // only argument.
      JoinPoint point = Factory.makeJP(setTitlePart, this, this, title);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      // The positions are a contract with EntryDTO$SetTitleClosure.run: 0 is the entry, 1 the
      // value and 2 the join point; reordering them breaks its casts.
      Object[] state = new Object[] {this, title, point};
      // The title travels twice, inside the closure state and as the advice's own argument; run
      // reads only the captured copy, so the stored title is the one passed to setTitle.
      advice.sanitizeHtml(new EntryDTO$SetTitleClosure(state).linkClosureAndJoinPoint(69648), title);
    } catch (Throwable thrown) {
      // Checked throwables from the advice propagate unchanged rather than being wrapped, although
      // setTitle declares none.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * With field access JAXB sets this directly during unmarshalling, so a title read from XML does
   * not pass through setTitle.
   */
  @XmlElement(name = "title", namespace = "http://www.w3.org/2005/Atom")
  protected String title;

  public String getId() {
    return id;
  }

  // The assignment runs inside SanitizeHtmlAdvice.
  public void setId(String id) {
    try {
      // Follows the same sequence as setTitle, using the id static part and EntryDTO$SetIdClosure.
      JoinPoint point = Factory.makeJP(setIdPart, this, this, id);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, id, point};
      advice.sanitizeHtml(new EntryDTO$SetIdClosure(state).linkClosureAndJoinPoint(69648), id);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @XmlElement(name = "id", namespace = "http://www.w3.org/2005/Atom")
  protected String id;

  public LinkDTO getLink() {
    return link;
  }

  public void setLink(LinkDTO link) {
    this.link = link;
  }

  /**
   * Bound as a nested LinkDTO element; its setter assigns directly, with no advice.
   */
  @XmlElement(name = "link", namespace = "http://www.w3.org/2005/Atom")
  protected LinkDTO link;

  public Date getLastUpdatedDate() {
    return lastUpdatedDate;
  }

  public void setLastUpdatedDate(Date lastUpdatedDate) {
    this.lastUpdatedDate = lastUpdatedDate;
  }

  @XmlElement(name = "updated", namespace = "http://www.w3.org/2005/Atom")
  protected Date lastUpdatedDate;

  @JsonGetter(value="teasers")
  public String getTeasers() {
    // Flattens the summary for JSON: the result is null when no summary was bound, and otherwise
    // the teaser's text after TeaserDTO.getContent strips the XML declaration.
    if (teasers == null) {
      return null;
    }
    return teasers.getContent();
  }

  public void setTeasers(TeaserDTO teasers) {
    this.teasers = teasers;
  }

  /**
   * JsonIgnore keeps the TeaserDTO object itself out of JSON, and getTeasers, named explicitly by
   * JsonGetter, supplies the teasers value as text.
   */
  @XmlElement(name = "summary", namespace = "http://www.w3.org/2005/Atom")
  @JsonIgnore
  protected TeaserDTO teasers;

  @JsonGetter(value="jurisdictions")
  public List<String> getJurisdictions() {
    // Unwraps the StringItemList so that JSON gets a flat list; a bound wrapper whose item list is
    // null still yields null.
    if (jurisdictions != null){
      return jurisdictions.getStringItem();
    } else {
      // Returns a fresh empty list on each call when no jurisdictions element was bound, so JSON
      // shows an empty array; adding to it changes nothing stored.
      return new ArrayList<String>();
    }
  }

  public String getJurisdiction() {
    return jurisdiction;
  }

  // The assignment runs inside SanitizeHtmlAdvice.
  public void setJurisdiction(String jurisdiction) {
    try {
      // Follows the same sequence as setTitle with the jurisdiction static part; only this
      // singular field is routed, while setJurisdictions assigns the wrapper directly.
      JoinPoint point = Factory.makeJP(setJurisdictionPart, this, this, jurisdiction);
      SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
      Object[] state = new Object[] {this, jurisdiction, point};
      advice.sanitizeHtml(new EntryDTO$SetJurisdictionClosure(state).linkClosureAndJoinPoint(69648), jurisdiction);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public void setJurisdictions(StringItemList jurisdictions) {
    this.jurisdictions = jurisdictions;
  }

  /**
   * The plural wrapper here and the singular jurisdiction below are separate elements held in
   * separate fields, and neither getter reads the other.
   */
  @XmlElement(name = "jurisdictions", namespace = "http://services.rallevio.com/shared/xmlschema/documentlist/1/")
  protected StringItemList jurisdictions;

  @XmlElement(name = "jurisdiction", namespace = "http://services.rallevio.com/shared/xmlschema/documentlist/1/")
  protected String jurisdiction;

  /**
   * Performs the plain assignment for the title closure. It is package-private and static so the
   * closure class in this package can reach it, whereas calling setTitle would enter the advice
   * again.
   */
  static final void setTitleBody(EntryDTO entry, String title, JoinPoint point) {
    entry.title = title;
  }

  static final void setIdBody(EntryDTO entry, String id, JoinPoint point) {
    entry.id = id;
  }

  static final void setJurisdictionBody(EntryDTO entry, String jurisdiction, JoinPoint point) {
    entry.jurisdiction = jurisdiction;
  }

  /**
   * Makes one method-execution static part per routed setter from signature strings, in
   * Factory.makeMethodSig order: modifiers, name, declaring type, parameter type, parameter name,
   * exception types (none) and return type.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("EntryDTO.java", EntryDTO.class);
    setTitlePart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setTitle",
            "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.EntryDTO", "java.lang.String",
            "title", "", "void"), 43);
    setIdPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setId",
            "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.EntryDTO", "java.lang.String", "id",
            "", "void"), 51);
    setJurisdictionPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "setJurisdiction",
            "com.lorvoto.shared.modules.practicalguidance.dto.contentstoreresponse.EntryDTO", "java.lang.String",
            "jurisdiction", "", "void"), 92);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
