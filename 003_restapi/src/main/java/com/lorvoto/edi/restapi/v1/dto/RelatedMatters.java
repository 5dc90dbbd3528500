/*
 * Links a parent matter number to the numbers of its child matters. The constructor sets both, and
 * there are no setters.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

public class RelatedMatters {
        private String parentMatterNumber;
        private List<String> childMatterNumbers;


    public RelatedMatters() {
    }

    /**
     * Keeps the given list reference, so changes made by the caller show through
     * getChildMatterNumbers.
     */
    public RelatedMatters(String parentMatterNumber, List<String> childMatterNumbers) {
            this.parentMatterNumber = parentMatterNumber;
            this.childMatterNumbers = childMatterNumbers;
        }

        public String getParentMatterNumber() {
            return parentMatterNumber;
        }

        public List<String> getChildMatterNumbers() {
            return childMatterNumbers;
        }
    }
