/*
 * Adds one boolean flag, false until set, to the shared search configuration, read by
 * isLexMachinaConfigEnabled and written by its setter.
 */
package com.lorvoto.shared.modules.lawfirm.search;

import com.lorvoto.shared.search.dto.SearchConfig;

public class LawFirmSearchConfig extends SearchConfig {

    private boolean isLexMachinaConfigEnabled;

    public boolean isLexMachinaConfigEnabled() {
        return isLexMachinaConfigEnabled;
    }

    public void setIsLexMachinaConfigEnabled(boolean lexMachinaConfigEnabled) {
        isLexMachinaConfigEnabled = lexMachinaConfigEnabled;
    }
}
