package com.lorvoto.shared.modules.paperprocessing.dto;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A law firm office with the patterns that find its name in scanned text. Cached, hence
 * Serializable.
 */
public class LawFirmPatternDTO implements Serializable {

    private ScanLawFirmDTO lawfirm;
    private List<Pattern> patterns;

    public ScanLawFirmDTO getLawfirm() {
        return lawfirm;
    }

    public void setLawfirm(ScanLawFirmDTO lawfirm) {
        this.lawfirm = lawfirm;
    }

    public List<Pattern> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<Pattern> patterns) {
        this.patterns = patterns;
    }
}
