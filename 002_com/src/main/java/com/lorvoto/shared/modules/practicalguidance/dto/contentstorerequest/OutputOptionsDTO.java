/*
 * Holds the output options of a content-store request as a JAXB bean bound to an outputoptions
 * root element. Because access is by field, JAXB reads and writes the protected fields directly,
 * while the public getters and setters give Java callers the same values. Attributes on the root
 * element that match no field go into a separate map. No method checks or combines values, so each
 * accessor only reads or writes its own field.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import com.lorvoto.shared.security.SanitizeHtml;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;

/**
 * Request element OutputOptions.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "outputoptions")
public class OutputOptionsDTO {

	/**
	 * Every option is a wrapper type with no initializer, so a new instance, or a parsed document
	 * without this element, leaves the field null. The defaultValue is JAXB metadata, and this
	 * class's own code never assigns it. With no name given, the element name is the field name,
	 * so this binds to start.
	 */
	@XmlElement(defaultValue = "1")
	protected BigInteger start;
	@XmlElement(defaultValue = "10")
	protected BigInteger num;
	/**
	 * An explicit name maps a camelCase field to a lowercase element, so showFilter is read from
	 * and written to showfilt.
	 */
	@XmlElement(name = "showfilt")
    protected String showFilter;
	@XmlElement(defaultValue = "true")
	protected Boolean teasers;
	/**
	 * No name is given, so this element keeps the mixed-case field name
	 * citationToDocumentOverride, unlike the lowercase names of the fields around it.
	 */
	@XmlElement(defaultValue = "false")
	protected Boolean citationToDocumentOverride;
	@XmlElement(name = "expandedteasers", defaultValue = "false")
	protected Boolean expandedTeasers;
	@XmlElement(name = "teaserssize")
    protected String teasersSize;
	/**
	 * Field access binds these two fields even without annotations, as elements named
	 * featureIdentifier and featureReferenceIdentifier.
	 */
	protected String featureIdentifier;
	protected String featureReferenceIdentifier;
	@XmlElement(defaultValue = "true")
	protected Boolean signals;
	@XmlElement(name = "casebasesignals", defaultValue = "false")
	protected Boolean caseBaseSignals;
	@XmlElement(name = "filtersonly", defaultValue = "false")
	protected Boolean filtersOnly;
	@XmlElement(name = "orderby")
    protected String orderBy;
	@XmlElement(defaultValue = "false")
	protected Boolean pricing;
	@XmlElement(name = "workfolders", defaultValue = "false")
	protected Boolean workFolders;
	@XmlElement(name = "citelistoverview", defaultValue = "false")
	protected Boolean citeListOverview;
	@XmlElement(name = "browsetopicview", defaultValue = "false")
	protected Boolean browseTopicView;
	@XmlElement(name = "staticteaser", defaultValue = "false")
	protected Boolean staticTeaser;
	/**
	 * BigInteger places no bound on size, and nothing in this class limits the range or sign of
	 * numfiltvals.
	 */
	@XmlElement(name = "numfiltvals")
    protected BigInteger numFiltVals;
	@XmlElement(name = "hitsteasers", defaultValue = "false")
	protected Boolean hitsTeasers;
	@XmlElement(name = "staticteasersize")
    protected String staticTeaserSize;
	/**
	 * This size is numeric, while teaserssize and staticteasersize are Strings and so accept any
	 * text.
	 */
	@XmlElement(name = "citelistoverviewsize")
	protected BigInteger citeListOverviewSize;
	@XmlElement(name = "findqueryentities", defaultValue = "true")
	protected Boolean findQueryEntities;
	@XmlElement(name = "termlocationstart", defaultValue = "1")
	protected BigInteger termLocationStart;
	@XmlElement(name = "termlocationnum", defaultValue = "0")
	protected BigInteger termLocationNum;
	@XmlElement(name = "termlocationsegments")
    protected String termLocationSegments;
	@XmlElement(name = "sectionheaderview", defaultValue = "false")
	protected Boolean sectionHeaderView;
	@XmlElement(name = "searchfeedback", defaultValue = "false")
	protected Boolean searchFeedback;
	@XmlElement(name = "viewfields")
    protected String viewFields;
	
    /**
     * Collects each attribute on outputoptions that no field maps. Keys are qualified names, so
     * attributes that share a local name but sit in different namespaces stay separate. On
     * marshalling, the entries are written back as attributes.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();
    
	public BigInteger getStart() {
		return start;
	}
	
	/**
	 * Numeric setters store the value as given, so null, zero or a negative BigInteger is kept
	 * without any check.
	 */
	public void setStart(BigInteger value) {
		this.start = value;
	}
	
	public BigInteger getNum() {
		return num;
	}
	
	public void setNum(BigInteger value) {
		this.num = value;
	}
	
	public String getShowFilter() {
		return showFilter;
	}
	
	@SanitizeHtml
	public void setShowFilter(String showFilter) {
		this.showFilter = showFilter;
	}
	
	/**
	 * Boolean getters use the is prefix but return the wrapper type. A null result means the
	 * option was never set, and unboxing it into a primitive boolean throws NullPointerException.
	 */
	public Boolean isTeasers() {
		return teasers;
	}
	
	public void setTeasers(Boolean value) {
		this.teasers = value;
	}
	
	public Boolean isCitationToDocumentOverride() {
		return citationToDocumentOverride;
	}
	
	public void setCitationToDocumentOverride(Boolean citationToDocumentOverride) {
		this.citationToDocumentOverride = citationToDocumentOverride;
	}

	/**
	 * Renaming these accessors leaves the XML unchanged, because JAXB binds the field and not the
	 * method.
	 */
	public Boolean isExpandedteasers() {
		return expandedTeasers;
	}

	public void setExpandedTeasers(Boolean expandedTeasers) {
		this.expandedTeasers = expandedTeasers;
	}

	public String getTeasersSize() {
		return teasersSize;
	}
	
	@SanitizeHtml
	public void setTeasersSize(String teasersSize) {
		this.teasersSize = teasersSize;
	}
	
	public String getFeatureIdentifier() {
        return featureIdentifier;
    }

	@SanitizeHtml
    public void setFeatureIdentifier(String featureIdentifier) {
        this.featureIdentifier = featureIdentifier;
    }

	public String getFeatureReferenceIdentifier() {
		return featureReferenceIdentifier;
	}

	@SanitizeHtml
	public void setFeatureReferenceIdentifier(String value) {
		this.featureReferenceIdentifier = value;
	}
	
	public Boolean isSignals() {
        return signals;
    }

    public void setSignals(Boolean value) {
        this.signals = value;
    }
    
    public Boolean isCasebasesignals() {
		return caseBaseSignals;
	}

	public void setCaseBaseSignals(Boolean caseBaseSignals) {
		this.caseBaseSignals = caseBaseSignals;
	}

	public Boolean isFiltersonly() {
        return filtersOnly;
    }

    public void setFiltersOnly(Boolean value) {
        this.filtersOnly = value;
    }
    
    public String getOrderBy() {
        return orderBy;
    }

	@SanitizeHtml
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
    
    public Boolean isPricing() {
		return pricing;
	}
	
	public void setPricing(Boolean pricing) {
		this.pricing = pricing;
	}

	public Boolean isWorkfolders() {
		return workFolders;
	}

	public void setWorkFolders(Boolean workFolders) {
		this.workFolders = workFolders;
	}

	public Boolean isCitelistoverview() {
		return citeListOverview;
	}

	public void setCiteListOverview(Boolean citeListOverview) {
		this.citeListOverview = citeListOverview;
	}

	public Boolean isBrowsetopicview() {
		return browseTopicView;
	}

	public void setBrowseTopicView(Boolean browseTopicView) {
		this.browseTopicView = browseTopicView;
	}

	public Boolean isStaticteaser() {
		return staticTeaser;
	}

	public void setStaticTeaser(Boolean staticTeaser) {
		this.staticTeaser = staticTeaser;
	}

	public BigInteger getNumFiltVals() {
		return numFiltVals;
	}
	
	public void setNumFiltVals(BigInteger value) {
		this.numFiltVals = value;
	}
	
	public Boolean isHitsteasers() {
		return hitsTeasers;
	}

	public void setHitsTeasers(Boolean hitsTeasers) {
		this.hitsTeasers = hitsTeasers;
	}

	public String getStaticTeaserSize() {
		return staticTeaserSize;
	}
	
	@SanitizeHtml
	public void setStaticTeaserSize(String staticTeaserSize) {
		this.staticTeaserSize = staticTeaserSize;
	}
	
	public BigInteger getCiteListOverviewSize() {
		return citeListOverviewSize;
	}
	
	public void setCiteListOverviewSize(BigInteger value) {
		this.citeListOverviewSize = value;
	}

	public Boolean isFindqueryentities() {
		return findQueryEntities;
	}

	public void setFindQueryEntities(Boolean findQueryEntities) {
		this.findQueryEntities = findQueryEntities;
	}
	
	public BigInteger getTermLocationStart() {
		return termLocationStart;
	}
	
	public void setTermLocationStart(BigInteger value) {
		this.termLocationStart = value;
	}
	
	/**
	 * Like every other option, termLocationNum stays null until it is set, even though its element
	 * declares a default of 0.
	 */
	public BigInteger getTermLocationNum() {
		return termLocationNum;
	}
	
	public void setTermLocationNum(BigInteger value) {
		this.termLocationNum = value;
	}
	
	public String getTermLocationSegments() {
		return termLocationSegments;
	}
	
	@SanitizeHtml
	public void setTermLocationSegments(String value) {
		this.termLocationSegments = value;
	}

	public Boolean isSectionheaderview() {
		return sectionHeaderView;
	}

	public void setSectionHeaderView(Boolean sectionHeaderView) {
		this.sectionHeaderView = sectionHeaderView;
	}

	public Boolean isSearchfeedback() {
		return searchFeedback;
	}

	public void setSearchFeedback(Boolean searchFeedback) {
		this.searchFeedback = searchFeedback;
	}

	public String getViewFields() {
		return viewFields;
	}
	
	@SanitizeHtml
	public void setViewFields(String viewFields) {
		this.viewFields = viewFields;
	}
	
    /**
     * Returns the live map, not a copy, so entries a caller adds or removes here appear the next
     * time this object is marshalled.
     */
    public Map<QName, String> getOtherAttributes(){
    	return otherAttributes;
    }
}
