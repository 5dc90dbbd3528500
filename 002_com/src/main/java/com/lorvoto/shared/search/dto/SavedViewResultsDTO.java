/*
 * Holds the search results, column settings and labels for one saved view as a serializable bean.
 * The title and view type display name are not assigned directly. Each of those setters packs the
 * instance, the argument and a per-call join point into a closure and hands it to
 * SanitizeHtmlAdvice. The field is written only when that closure's run method calls the matching
 * static apply method. The static join point descriptions are built once in the class initializer,
 * so they exist before any setter runs.
 */
package com.lorvoto.shared.search.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DTO to encapsulate the {@code SearchResultsDTO} specific to a {@code SavedView}
 */
@SuppressWarnings("unused")
public class SavedViewResultsDTO implements Serializable {

    private SearchResultsDTO searchResults;
    private Long savedViewId;

    private String title;

    private boolean analyticsIndicator;
    /**
     * Stored and returned as the same list reference with no copy, so changes made through either
     * side show up here.
     */
    private List<SearchColumnConfig> searchColumnConfigs;

    private String viewTypeDisplayName;

    /**
     * Shared by all instances and built once; each setter call turns its description into a fresh
     * join point.
     */
    private static JoinPoint.StaticPart setTitleJoinPoint;
    private static JoinPoint.StaticPart setViewTypeDisplayNameJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * default empty constructor
     */
    @SuppressWarnings("unused")
    public SavedViewResultsDTO() {
    }

    public SearchResultsDTO getSearchResults() {
        return searchResults;
    }

    public void setSearchResults(SearchResultsDTO searchResults) {
        this.searchResults = searchResults;
    }

    @SuppressWarnings("unused")
    public Long getSavedViewId() {
        return savedViewId;
    }

    public void setSavedViewId(Long savedViewId) {
        this.savedViewId = savedViewId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setTitleJoinPoint, this, this, title);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads this array by position (instance, value, join point), so its
            // layout must match SavedViewSetTitleClosure.run.
            Object[] state = new Object[] {this, title, point};
            advice.sanitizeHtml(new SavedViewSetTitleClosure(state).linkClosureAndJoinPoint(69648), title);
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice, checked or not, reach the caller unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * This field describes if any of the search results for a search request should show analytics in the UI
     * @return the boolean field
     */
    @SuppressWarnings("unused")
    public boolean getAnalyticsIndicator() {
        return analyticsIndicator;
    }

    public void setAnalyticsIndicator(boolean analyticsIndicator) {
        this.analyticsIndicator = analyticsIndicator;
    }

    public List<SearchColumnConfig> getSearchColumnConfigs() {
        return searchColumnConfigs;
    }

    public void setSearchColumnConfigs(List<SearchColumnConfig> searchColumnConfigs) {
        this.searchColumnConfigs = searchColumnConfigs;
    }

    @SuppressWarnings("unused")
    public String getViewTypeDisplayName() {
        return viewTypeDisplayName;
    }

    public void setViewTypeDisplayName(String viewTypeDisplayName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setViewTypeDisplayNameJoinPoint, this, this, viewTypeDisplayName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, viewTypeDisplayName, point};
            advice.sanitizeHtml(new SavedViewSetViewTypeDisplayNameClosure(state).linkClosureAndJoinPoint(69648),
                    viewTypeDisplayName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Plain field write, reached through the closure's run method; the join point argument is not
     * read.
     */
    static final void applySetTitle(SavedViewResultsDTO dto, String title, JoinPoint point) {
        dto.title = title;
    }

    static final void applySetViewTypeDisplayName(SavedViewResultsDTO dto, String viewTypeDisplayName,
            JoinPoint point) {
        dto.viewTypeDisplayName = viewTypeDisplayName;
    }

    /**
     * Each static part describes the execution of a setter that takes one String parameter and
     * returns void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SavedViewResultsDTO.java", SavedViewResultsDTO.class);
        setTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTitle", "com.lorvoto.shared.search.dto.SavedViewResultsDTO",
                "java.lang.String", "title", "", "void"), 39);
        setViewTypeDisplayNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setViewTypeDisplayName", "com.lorvoto.shared.search.dto.SavedViewResultsDTO",
                "java.lang.String", "viewTypeDisplayName", "", "void"), 57);
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable is thrown as is. The RuntimeException return type only lets callers write throw
     * rethrow(...), so the compiler treats the catch block as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
