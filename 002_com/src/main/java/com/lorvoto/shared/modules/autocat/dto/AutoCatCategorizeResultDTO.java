/*
 * Plain holder for an auto-categorization outcome: a list of regular expression entries and a
 * final result. Both stay null until their setters are called.
 */
package com.lorvoto.shared.modules.autocat.dto;

import java.util.List;

public class AutoCatCategorizeResultDTO {

    //############################################################
    //# 0. VARIABLES
    //############################################################

    private List<AutoCatRegularExpressionDTO> expressions;
    private AutoCatResultDTO finalResult;


    //############################################################
    //# 4. GETTERS AND SETTERS
    //############################################################

    public List<AutoCatRegularExpressionDTO> getExpressions() {
        return expressions;
    }

    public void setExpressions(List<AutoCatRegularExpressionDTO> expressions) {
        // Stores the caller's list reference without copying, so later changes to that list are
        // visible through this object.
        this.expressions = expressions;
    }

    public AutoCatResultDTO getFinalResult() {
        return finalResult;
    }

    public void setFinalResult(AutoCatResultDTO finalResult) {
        this.finalResult = finalResult;
    }
}
