package com.lorvoto.edi.restapi.v1.dto;

/**
 * Jurisdiction of a fee offer, listed in the fee offer jurisdiction response.
 */
public class FeeOfferJurisdiction {
}
