package com.lorvoto.shared.modules.paperprocessing.dto;

import com.lorvoto.shared.modules.common.client.ClientDTO;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A client with the patterns that find its name in scanned text. Cached, hence Serializable.
 */
public class ClientPatternDTO implements Serializable {

    private ClientDTO client;
    private List<Pattern> patterns;

    public ClientDTO getClient() {
        return client;
    }

    public void setClient(ClientDTO client) {
        this.client = client;
    }

    public List<Pattern> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<Pattern> patterns) {
        this.patterns = patterns;
    }
}
