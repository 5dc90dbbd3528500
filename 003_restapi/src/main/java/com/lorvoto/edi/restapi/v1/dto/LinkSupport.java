package com.lorvoto.edi.restapi.v1.dto;

import java.util.List;

import javax.ws.rs.core.Link;

/**
 * Base of resources that carry links, written as "links" beside their other properties.
 */
public class LinkSupport {

    private List<Link> links;

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }
}
