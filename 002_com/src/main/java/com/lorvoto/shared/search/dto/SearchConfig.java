/*
 * Bundles the column, saved view, facet and search-within settings for the search UI with a fixed
 * column limit and a faceting switch, as plain getters and setters.
 */
package com.lorvoto.shared.search.dto;

import java.io.Serializable;
import java.util.List;

/**
 * This class wraps the column, saved view, and faceting config
 *
 */
public class SearchConfig implements Serializable {
    /**
     * Initialised to 50 and has no setter, so every instance reports 50.
     */
    private final Integer maxNumberColumnsToDisplay = 50;
    /**
     * All four lists start null and are stored and returned by reference, with no copying or
     * checks.
     */
    private List<SearchColumnConfig> searchColumnConfig;
    private List<SavedViewDTO> savedViewConfig;
    private List<SearchFacetConfig> searchFacetConfigs;
    private List<SearchWithinConfig> searchWithinConfigs;
    /**
     * False until setAdvancedFacetingEnabled is called.
     */
    private boolean advancedFacetingEnabled;

    public List<SearchColumnConfig> getSearchColumnConfig() {
        return searchColumnConfig;
    }

    public void setSearchColumnConfig(List<SearchColumnConfig> searchColumnConfig) {
        this.searchColumnConfig = searchColumnConfig;
    }

    public List<SavedViewDTO> getSavedViewConfig() {
        return savedViewConfig;
    }

    public void setSavedViewConfig(List<SavedViewDTO> savedViewConfig) {
        this.savedViewConfig = savedViewConfig;
    }

    public List<SearchFacetConfig> getSearchFacetConfigs() {
        return searchFacetConfigs;
    }

    public void setSearchFacetConfigs(List<SearchFacetConfig> searchFacetConfigs) {
        this.searchFacetConfigs = searchFacetConfigs;
    }

    public List<SearchWithinConfig> getSearchWithinConfigs() {
        return searchWithinConfigs;
    }

    public void setSearchWithinConfigs(List<SearchWithinConfig> searchWithinConfigs) {
        this.searchWithinConfigs = searchWithinConfigs;
    }

    /**
     * Returns the boxed limit, which is never null because the field is final and initialised.
     */
    public Integer getMaxNumberColumnsToDisplay() {
        return maxNumberColumnsToDisplay;
    }

    public boolean isAdvancedFacetingEnabled() {
        return advancedFacetingEnabled;
    }

    public void setAdvancedFacetingEnabled(boolean advancedFacetingEnabled) {
        this.advancedFacetingEnabled = advancedFacetingEnabled;
    }
}
