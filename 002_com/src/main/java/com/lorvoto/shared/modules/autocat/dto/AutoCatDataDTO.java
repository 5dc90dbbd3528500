/*
 * Bundles the four lists that make up one set of auto-categorisation data: components,
 * human-readable regular expressions, exceptions and category entries. Each list has a plain
 * getter and setter with no copying and no null checks. The stored references are the same ones
 * that are returned, so callers share a list and can change it through either side.
 */
package com.lorvoto.shared.modules.autocat.dto;

import java.util.List;

public class AutoCatDataDTO
{
    private List<AutoCatComponentDTO>       autoCatComponents;
    private List<AutoCatHumanReadableRegularExpressionDTO> autoCatExpressions;
    private List<AutoCatExceptionDTO>       autoCatExceptions;
    private List<AutoCatInfoDTO>            autoCatCategories;

    public List<AutoCatComponentDTO> getAutoCatComponents()
    {
        return autoCatComponents;
    }

    public void setAutoCatComponents(List<AutoCatComponentDTO> autoCatComponents)
    {
        this.autoCatComponents = autoCatComponents;
    }

    public List<AutoCatHumanReadableRegularExpressionDTO> getAutoCatExpressions()
    {
        return autoCatExpressions;
    }

    public void setAutoCatExpressions(List<AutoCatHumanReadableRegularExpressionDTO> autoCatExpressions)
    {
        this.autoCatExpressions = autoCatExpressions;
    }

    public List<AutoCatExceptionDTO> getAutoCatExceptions()
    {
        return autoCatExceptions;
    }

    public void setAutoCatExceptions(List<AutoCatExceptionDTO> autoCatExceptions)
    {
        this.autoCatExceptions = autoCatExceptions;
    }

    public List<AutoCatInfoDTO> getAutoCatCategories()
    {
        return autoCatCategories;
    }

    public void setAutoCatCategories(List<AutoCatInfoDTO> autoCatCategories)
    {
        this.autoCatCategories = autoCatCategories;
    }
}
